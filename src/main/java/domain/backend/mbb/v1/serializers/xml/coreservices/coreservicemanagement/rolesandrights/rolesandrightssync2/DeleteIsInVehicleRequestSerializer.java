/*
 * Binds XML namespace prefixes on a shared kXML writer for a delete-is-in-vehicle request, and
 * reports the request's media type. serialize casts the generic context to its XML form and keeps
 * the model in a field. It then binds the parent's prefix and, when the parent's namespace
 * differs, this element's own prefix. It writes no tags or text. getDataFormat reads the stored
 * model, so it must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.DeleteIsInVehicleRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DeleteIsInVehicleRequestSerializer implements IModelSerializer {

    /**
     * Overwritten on every serialize call and read by getDataFormat; it is null until the first
     * call.
     */
    private DeleteIsInVehicleRequest model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace=null;
        String currentNamespacePrefix=null;
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (DeleteIsInVehicleRequest) ctx.model;
        KXmlSerializer writer = ctx.writer;
        XmlSerializationContext childContext = null;

        // set namespace and prefix for this element
        currentNamespace = "http://www.vw.com/mbb/deleteIsInVehicleRequest";
        currentNamespacePrefix = "deleteIsInVehicleRequest";
        // Built only to carry this element's prefix and namespace into the second setPrefix call;
        // its model slot is null and it is not passed on.
        childContext = new XmlSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);

                // if super component namespace is not the namespace of this element set namespace and prefix
                if (!ctx.namespace.equals(currentNamespace)) {
                    // Adds a second binding only when the parent's namespace differs from this
                    // one, so a parent already in this namespace yields one binding.
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Writer I/O failures are logged and rethrown as SerializerException with the original
            // exception as cause.
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }

    @Override
    public String getDataFormat() {
        // Joins the fixed vendor prefix, the model's schema name and "+xml"; a schema name abc
        // yields the prefix, then abc, then +xml. A NullPointerException follows if serialize has
        // not run yet.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
