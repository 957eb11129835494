/*
 * Writes a VoiceConnectionParameterType as an element with a required type attribute and two
 * required text children, checksum and then value, both in the communicationConf namespace. Each
 * required part is checked just before it is written, and the first missing one stops
 * serialization with SerializerException. VoiceConnectionParametersTypeSerializer calls it once
 * per list item under the name voiceConnectionParameter. It returns null and wraps writer I/O
 * errors.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VoiceConnectionParameterTypeSerializer implements IModelSerializer {

    private VoiceConnectionParameterType model = null;

    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        this.model = (VoiceConnectionParameterType)serializationContext.model;

        KXmlSerializer writer = serializationContext.writer;
        String localNamespace = "http://www.vw.com/mbb/communicationConf";
        String localPrefix = "communicationConf";
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, localPrefix, localNamespace, serializationContext.name);

        try {

            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                if ( !serializationContext.namespace.equals(localNamespace)){
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            // Both the model's type attribute and the optional xsi:type attribute must be written
            // here, directly after startTag and before the checksum and value children.
            writer.startTag(serializationContext.namespace, serializationContext.name);
            if ( !this.model.hasType() ) {
                Log.d(getClass().getName(), "Missing required attribute type");
                throw new SerializerException("Missing required attribute type");
            }
            // The model's type attribute goes into the child context's namespace, so it does not
            // clash with the xsi:type attribute below, which lives in the XML Schema instance
            // namespace.
            writer.attribute(childContext.namespace, "type", this.model.getType());
            if (serializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type","communicationConf:".concat(serializationContext.xsiType));
            }

            if ( !this.model.hasChecksum() ) {
                Log.d(getClass().getName(), "Missing required Element checksum");
                throw new SerializerException("Missing required Element checksum");
            }
            // The children use the communicationConf namespace directly; checksum is written
            // before value, and that order is the order seen in the output.
            writer.startTag("http://www.vw.com/mbb/communicationConf", "checksum");
            writer.text(this.model.getChecksum());
            writer.endTag("http://www.vw.com/mbb/communicationConf", "checksum");

            if ( !this.model.hasValue() ) {
                Log.d(getClass().getName(), "Missing required Element value");
                throw new SerializerException("Missing required Element value");
            }
            writer.startTag("http://www.vw.com/mbb/communicationConf", "value");
            writer.text(this.model.getValue());
            writer.endTag("http://www.vw.com/mbb/communicationConf", "value");

            // The element is closed only after both children are written, so they appear nested
            // inside it.
            writer.endTag(serializationContext.namespace, serializationContext.name);
            return null;
        } catch (IOException ioException) {
            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);

        }

    }
}
