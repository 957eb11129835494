/*
 * Writes a License model as one XML element whose name and namespace come from the caller's
 * context, with its children in the licenseManagement namespace under the "lic" prefix. Children
 * are written in a fixed order: id, ltype and state first, then the optional activation, expires,
 * duration and warn. ltype and state go through LtypeSerializer and StateSerializer, which share
 * one child context whose name is switched before each call. A missing required child throws
 * SerializerException, and writer IOExceptions are rewrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.licensemanagement.license;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class LicenseSerializer implements IModelSerializer {

    private License model = null;

    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext ctxt = (XmlSerializationContext) context;
        model = (License) ctxt.model;
        final KXmlSerializer writer = ctxt.writer;

        final String currentNamespace = "http://www.vw.com/mbb/licenseManagement";
        final String currentNamespacePrefix = "lic";
        // Shared by both delegated children; its name is overwritten per child, so any further
        // delegated child must set its own name before serializing.
        XmlSerializationContext ectxt = new XmlSerializationContext(ctxt.writer, null, "lic", "http://www.vw.com/mbb/licenseManagement", ctxt.name);

        try {
            // bind namespace/prefix
            if (ctxt.namespace != null && ctxt.namespacePrefix != null) {
                // The lic binding is only declared when the caller supplied both a namespace and a
                // prefix, and it attaches to the root start tag written next.
                writer.setPrefix(ctxt.namespacePrefix, ctxt.namespace);
                if (!ctxt.namespace.equals("http://www.vw.com/mbb/licenseManagement")) {
                    writer.setPrefix(ectxt.namespacePrefix, ectxt.namespace);
                }
            }

            // serialize root element
            writer.startTag(ctxt.namespace, ctxt.name);

            // serialize xsi:type attribute
            if (ctxt.xsiType != null) {
                // The attribute value is the context's xsiType qualified with the lic prefix, so
                // an xsiType of T is written as lic:T.
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("lic").append(":").append(ctxt.xsiType).toString());
            }

            // serialize "id"
            if (model.hasId()) {
                writer.startTag("http://www.vw.com/mbb/licenseManagement", "id");
                writer.text(model.getId());
                writer.endTag("http://www.vw.com/mbb/licenseManagement", "id");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element id");
                throw new SerializerException("Missing required Element id");
            }

            // serialize "ltype"
            if (model.hasLtype()) {
                IModelSerializer serializer = new LtypeSerializer();
                ectxt.model = model.getLtype();
                // Needed because the shared context still carries the caller's element name from
                // its construction.
                ectxt.name = "ltype";
                serializer.serialize(ectxt);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element ltype");
                throw new SerializerException("Missing required Element ltype");
            }

            // serialize "state"
            if (model.hasState()) {
                IModelSerializer serializer = new StateSerializer();
                ectxt.model = model.getState();
                // Replaces the "ltype" name left by the previous child.
                ectxt.name = "state";
                serializer.serialize(ectxt);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element state");
                throw new SerializerException("Missing required Element state");
            }

            // serialize "activation"
            if (model.hasActivation()) {
                writer.startTag("http://www.vw.com/mbb/licenseManagement", "activation");
                writer.text(model.getActivation());
                writer.endTag("http://www.vw.com/mbb/licenseManagement", "activation");
            }

            // serialize "expires"
            if (model.hasExpires()) {
                writer.startTag("http://www.vw.com/mbb/licenseManagement", "expires");
                writer.text(model.getExpires());
                writer.endTag("http://www.vw.com/mbb/licenseManagement", "expires");
            }

            // serialize "duration"
            if (model.hasDuration()) {
                writer.startTag("http://www.vw.com/mbb/licenseManagement", "duration");
                writer.text(model.getDuration());
                writer.endTag("http://www.vw.com/mbb/licenseManagement", "duration");
            }

            // serialize "warn"
            if (model.hasWarn()) {
                writer.startTag("http://www.vw.com/mbb/licenseManagement", "warn");
                // A boolean is written as the text true or false.
                writer.text(Boolean.toString(model.getWarn()));
                writer.endTag("http://www.vw.com/mbb/licenseManagement", "warn");
            }

            // Closes the root element with the same namespace and name it was opened with.
            writer.endTag(ctxt.namespace, ctxt.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
