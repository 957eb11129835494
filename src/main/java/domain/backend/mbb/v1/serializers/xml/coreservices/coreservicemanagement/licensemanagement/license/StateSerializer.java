/*
 * Writes a State value as a single text-only element, using the element name, namespace and prefix
 * supplied in the context. LicenseSerializer calls it with the name "state" in the
 * licenseManagement namespace under the lic prefix.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.licensemanagement.license;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.State;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class StateSerializer implements IModelSerializer {

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctxt = (XmlSerializationContext) context;
        State model = (State) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        try {
            // bind namespace/prefix
            if (ctxt.namespace != null && ctxt.namespacePrefix != null) {
                // Binds only when both namespace and prefix are present; the binding attaches to
                // the start tag that follows.
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
            }

            // serialize start tag
            writer.startTag(ctxt.namespace, ctxt.name);

            // serialize value
            if (model.toString() != null) {
                writer.text(model.toString());
            } else {
                Log.d(this.getClass().getName(), "Missing required element state");
                throw new SerializerException("Missing required element state");
            }

            // serialize end tag
            writer.endTag(ctxt.namespace, ctxt.name);
        } catch (IOException e) {
            // Writer IOExceptions are rethrown as SerializerException, keeping the original as the
            // cause.
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
