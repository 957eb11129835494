/*
 * Writes an EcuRefType as one caller-named element in the fodState namespace, with a required
 * masterDA text child followed by an optional slaveDA text child. Prefix setup, the optional
 * xsi:type attribute and I/O error wrapping follow the same steps as the other serializers here.
 * FodMasterTypeSerializer calls it for its ecuRef element.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.models.functionondemand.fodstate.EcuRefType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class EcuRefTypeSerializer implements IModelSerializer {
    private EcuRefType model = null;

    public Object serialize(SerializationContext ctx) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) ctx;
        model = (EcuRefType) context.model;
        KXmlSerializer writer = context.writer;
        String currentNamespace = "http://www.vw.com/mbb/fodState";
        String currentNamespacePrefix = "fodState";
        // Only the namespace bindings are read from this context; it is never passed on, because
        // this type writes no nested complex children.
        XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fodState", "http://www.vw.com/mbb/fodState", context.name);
        try {
            if (context.namespace != null && context.namespacePrefix != null) {
                writer.setPrefix(context.namespacePrefix, context.namespace);
                if (!context.namespace.equals("http://www.vw.com/mbb/fodState")) {
                    writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
                }
            }
            writer.startTag(context.namespace, context.name);
            if (context.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "fodState:" + context.xsiType);
            }

            // masterDA is mandatory: without it the element is left open and SerializerException
            // is thrown.
            if (!model.hasMasterDA()) {
                Log.d(getClass().getName(), "Missing required Element masterDA");
                throw new SerializerException("Missing required Element masterDA");
            }
            writer.startTag("http://www.vw.com/mbb/fodState", "masterDA");
            writer.text(model.getMasterDA());
            writer.endTag("http://www.vw.com/mbb/fodState", "masterDA");

            // slaveDA is optional; when it is absent no empty slaveDA tag is written, and the
            // output holds masterDA alone.
            if (model.hasSlaveDA()) {
                writer.startTag("http://www.vw.com/mbb/fodState", "slaveDA");
                writer.text(model.getSlaveDA());
                writer.endTag("http://www.vw.com/mbb/fodState", "slaveDA");
            }
            // The writer emits children in call order, so masterDA always precedes slaveDA inside
            // this element.
            writer.endTag(context.namespace, context.name);
            return null;
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
    }
}
