/*
 * Writes a VoiceConnectionParametersType as an element with a required serviceId attribute and any
 * number of voiceConnectionParameter children. Each child is written by a new
 * VoiceConnectionParameterTypeSerializer through a shared child context on the same writer.
 * VoiceConnectionParametersSetTypeSerializer reaches this class through its own child context, so
 * three levels of elements flow into one stream. A missing serviceId raises SerializerException,
 * I/O errors are wrapped in one, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParameterType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.VoiceConnectionParametersType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class VoiceConnectionParametersTypeSerializer implements IModelSerializer {

    private VoiceConnectionParametersType model = null;

    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        this.model = (VoiceConnectionParametersType)serializationContext.model;

        KXmlSerializer writer = serializationContext.writer;
        String localNamespace = "http://www.vw.com/mbb/communicationConf";
        String localPrefix = "communicationConf";
        // The child context starts with this level's element name, and it is renamed to
        // voiceConnectionParameter before each nested call.
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, localPrefix, localNamespace, serializationContext.name);

        try {

            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                if ( !serializationContext.namespace.equals(localNamespace)){
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            writer.startTag(serializationContext.namespace, serializationContext.name);
            // serviceId is checked only after the element is opened, because it must be written as
            // an attribute directly after startTag and before any child.
            if ( !this.model.hasServiceId() ) {
                Log.d(getClass().getName(), "Missing required attribute serviceId");
                throw new SerializerException("Missing required attribute serviceId");
            }
            // serviceId goes into the child context's namespace, which keeps it apart from the
            // xsi:type attribute in the XML Schema instance namespace.
            writer.attribute(childContext.namespace, "serviceId", this.model.getServiceId());
            if (serializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type","communicationConf:".concat(serializationContext.xsiType));
            }

            // The voiceConnectionParameter list is optional; when the model reports it absent, the
            // element carries only its attributes.
            if ( this.model.hasVoiceConnectionParameter() ) {
                List elementList = this.model.getVoiceConnectionParameter();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()){
                    childContext.model = (VoiceConnectionParameterType)itr.next();
                    childContext.name = "voiceConnectionParameter";
                    // A fresh serializer per item keeps one item's model field from holding
                    // another's. The item's own required checks for type, checksum and value can
                    // stop the whole write.
                    IModelSerializer accessTypeSerializer = new VoiceConnectionParameterTypeSerializer();
                    accessTypeSerializer.serialize(childContext);
                }

            }

            // The end tag is written after every child, so all voiceConnectionParameter elements
            // are nested inside this element.
            writer.endTag(serializationContext.namespace, serializationContext.name);
            return null;
        } catch (IOException ioException) {
            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);

        }

    }
}
