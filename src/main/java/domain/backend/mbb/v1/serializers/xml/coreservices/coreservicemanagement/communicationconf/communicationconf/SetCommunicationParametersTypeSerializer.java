/*
 * Writes a SetCommunicationParametersType as an element holding exactly one required
 * communicationParameters child, which is handed off to CommunicationParametersTypeSerializer. A
 * child context sharing this writer carries the child model and element name, so the nested output
 * lands inside this element in the same stream. A missing child raises SerializerException, I/O
 * errors are wrapped in one, and the method returns null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.SetCommunicationParametersType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SetCommunicationParametersTypeSerializer implements IModelSerializer {

    private SetCommunicationParametersType model = null;

    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        // The model is kept in a field for the rest of this call; the cast throws
        // ClassCastException if the context holds a different model type.
        this.model = (SetCommunicationParametersType)serializationContext.model;

        KXmlSerializer writer = serializationContext.writer;
        String localNamespace = "http://www.vw.com/mbb/communicationConf";
        String localPrefix = "communicationConf";
        XmlSerializationContext childContext = new XmlSerializationContext(serializationContext.writer, null, localPrefix, localNamespace, serializationContext.name);

        try {

            // Prefixes are bound before the element is opened; the communicationConf prefix is
            // bound only when the context namespace differs from it.
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
                if ( !serializationContext.namespace.equals(localNamespace)){
                    writer.setPrefix(childContext.namespacePrefix, childContext.namespace);
                }
            }

            writer.startTag(serializationContext.namespace, serializationContext.name);
            if (serializationContext.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type","communicationConf:".concat(serializationContext.xsiType));
            }

            // A model without communicationParameters is rejected with SerializerException, which
            // passes through the IOException handler untouched.
            if ( !this.model.hasCommunicationParameters() ) {
                Log.d(getClass().getName(), "Missing required Element communicationParameters");
                throw new SerializerException("Missing required Element communicationParameters");
            }
            // The child model and name are set right before the nested call. The nested serializer
            // finishes its element before this method writes the end tag, so the output is nested
            // as a child.
            IModelSerializer communicationParameterstypeSerializer = new CommunicationParametersTypeSerializer();
            childContext.model = this.model.getCommunicationParameters();
            childContext.name = "communicationParameters";
            communicationParameterstypeSerializer.serialize(childContext);

            writer.endTag(serializationContext.namespace, serializationContext.name);
            return null;
        } catch (IOException ioException) {
            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);

        }

    }
}
