/*
 * Binds namespace prefixes on the shared kXML writer for a set-is-in-vehicle request and supplies
 * its media type. serialize records the cast model and binds the parent's namespace prefix. If
 * that namespace is not this request's own, it also binds this request's prefix. It writes no
 * element. getDataFormat uses the recorded model, so callers must invoke serialize before it.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.SetIsInVehicleRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetIsInVehicleRequestSerializer implements IModelSerializer {

    /**
     * Written by serialize and consumed by getDataFormat; it is null until serialize is called.
     */
    private SetIsInVehicleRequest model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace=null;
        String currentNamespacePrefix=null;
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (SetIsInVehicleRequest) ctx.model;
        KXmlSerializer writer = ctx.writer;
        XmlSerializationContext childContext = null;

        // set namespace and prefix for this element
        currentNamespace = "http://www.vw.com/mbb/setIsInVehicleRequest";
        currentNamespacePrefix = "setIsInVehicleRequest";
        // This context exists only to pass this element's prefix and namespace to the second
        // setPrefix call.
        childContext = new XmlSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Requires both parent namespace and parent prefix; with either missing, the
                // method binds nothing.
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);

                // if super component namespace is not the namespace of this element set namespace and prefix
                if (!ctx.namespace.equals(currentNamespace)) {
                    // Only runs when the parent namespace differs from this request's namespace,
                    // so a matching parent gets a single binding.
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // The logged IOException is rethrown inside a SerializerException as its cause.
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }

    @Override
    public String getDataFormat() {
        // Schema name from the stored model, placed between the vendor prefix and "+xml"; for abc
        // the result ends in abc+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
