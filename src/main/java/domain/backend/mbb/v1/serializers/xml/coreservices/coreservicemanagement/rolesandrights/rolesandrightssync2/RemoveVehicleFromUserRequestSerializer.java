/*
 * Prepares namespace prefix bindings on the shared kXML writer for a remove-vehicle-from-user
 * request, and exposes the matching media type. serialize stores the cast model and binds the
 * parent's prefix. When the parent namespace is not this request's namespace, it also binds this
 * request's own prefix. Nothing is written beyond these bindings. Because getDataFormat depends on
 * the model field, serialize has to run first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssync2.RemoveVehicleFromUserRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RemoveVehicleFromUserRequestSerializer implements IModelSerializer {

    /**
     * Shared state between serialize, which sets it, and getDataFormat, which reads it; it is null
     * before any serialize call.
     */
    private RemoveVehicleFromUserRequest model = null;

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        String currentNamespace=null;
        String currentNamespacePrefix=null;
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        model = (RemoveVehicleFromUserRequest) ctx.model;
        KXmlSerializer writer = ctx.writer;
        XmlSerializationContext childContext = null;

        // set namespace and prefix for this element
        currentNamespace = "http://www.vw.com/mbb/removeVehicleFromUserRequest";
        currentNamespacePrefix = "removeVehicleFromUserRequest";
        // The child context only supplies prefix and namespace to the second binding below; its
        // model is left null.
        childContext = new XmlSerializationContext(ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name);

        try {
            // if super component set namespace and namespace prefix
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                // Runs only when the parent supplied both a namespace and a prefix; if either is
                // null, no binding is made at all.
                writer.setPrefix( ctx.namespacePrefix, ctx.namespace);

                // if super component namespace is not the namespace of this element set namespace and prefix
                if (!ctx.namespace.equals(currentNamespace)) {
                    // Skipped when the parent already uses this namespace, so the same namespace
                    // is not bound twice.
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

        } catch (IOException ex) {
            Log.e(this.getClass().getName(), "I/O error while serializing", ex);
            // Logs, then wraps the IOException so callers only deal with SerializerException.
            throw new SerializerException(ex.getMessage(), ex);
        }

        return null;
    }

    @Override
    public String getDataFormat() {
        // The result depends on the model stored by the last serialize call; for a schema name abc
        // it ends in abc+xml.
        return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
    }

}
