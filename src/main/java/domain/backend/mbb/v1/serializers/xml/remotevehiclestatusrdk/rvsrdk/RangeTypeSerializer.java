/*
 * Writes a RangeType model as an element with an optional xsi:type and two required children in
 * fixed order. The first, engineType, is delegated to EngineTypeSerializer through a child context
 * in the rvsRdk namespace. The second, range, is written inline as decimal text. If either child
 * is missing, SerializerException is thrown partway through the output.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.RangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RangeTypeSerializer implements IModelSerializer {

    /**
     * Holds the model from the most recent serialize call and is overwritten each time.
     */
    private RangeType model = null;

    // invoke the serialization process
    public Object serialize(SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        model = (RangeType) xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        String namespace = "http://www.vw.com/mbb/rvsRdk";
        String namespacePrefix = "rvsRdk";
        // Shares the caller's writer and carries the rvsRdk prefix and namespace for the
        // engineType child.
        XmlSerializationContext xmlCtx = new XmlSerializationContext(
                xmlContext.writer,
                null, namespacePrefix,
                namespace, xmlContext.name);

        try {

            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
                // rvsRdk is also bound when the caller's namespace differs, so that the rvsRdk
                // children and the "rvsRdk:" xsi:type value resolve on this start tag.
                if (!xmlContext.namespace.equals(namespace)) {
                    writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
                }
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            // xsi:type has to be written before any child start tag, while this start tag still
            // accepts attributes; for example, "Foo" is written as "rvsRdk:Foo".
            if (xmlContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvsRdk:" + xmlContext.xsiType);
            }
            if (!model.hasEngineType()) {
                Log.d(getClass().getName(), "Missing required Element engineType");
                throw new SerializerException("Missing required Element engineType");
            }
            IModelSerializer modelSerializer0 = new EngineTypeSerializer();
            xmlCtx.model = model.getEngineType();
            xmlCtx.name = "engineType";
            // EngineTypeSerializer closes its own element, so the writer is back inside this
            // element when range is written.
            modelSerializer0.serialize(xmlCtx);

            if (!model.hasRange()) {
                Log.d(getClass().getName(), "Missing required Element range");
                throw new SerializerException("Missing required Element range");
            }
            // The range element always uses the rvsRdk namespace URI, whatever namespace the
            // caller used, and Long.toString writes plain decimal, so 1234 becomes "1234" and a
            // negative value keeps its leading minus.
            writer.startTag("http://www.vw.com/mbb/rvsRdk", "range");
            writer.text(Long.toString(model.getRange()));
            writer.endTag("http://www.vw.com/mbb/rvsRdk", "range");
            // This end tag closes the caller-named element opened above, after both children.
            writer.endTag(xmlContext.namespace, xmlContext.name);

            return null;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }

    }

}
