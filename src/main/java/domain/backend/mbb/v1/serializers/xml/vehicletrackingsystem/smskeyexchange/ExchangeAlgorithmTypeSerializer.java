/*
 * Writes an algorithm-type value as a single element whose text is the model's string form. The
 * name and namespace come from the caller. Only the caller's prefix is bound, since nothing in
 * another namespace is written inside the element.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.smskeyexchange;

import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.ExchangeAlgorithmType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * The serializer for the {@link ExchangeAlgorithmType} model.
 */
public class ExchangeAlgorithmTypeSerializer implements IModelSerializer {

    @Override
    public Object serialize(SerializationContext context) throws SerializerException {
        XmlSerializationContext xmlContext = (XmlSerializationContext) context;
        // The model must be non-null, because toString is called on it below.
        ExchangeAlgorithmType model = (ExchangeAlgorithmType) xmlContext.model;

        KXmlSerializer xmlSerializer = xmlContext.writer;

        try {
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
                xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }

            // The name and namespace come entirely from the caller's context, so this serializer
            // works wherever the type appears.
            xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);

            // A null string form counts as a missing required value. The start tag is already
            // written when the exception is thrown.
            if(model.toString() != null)
            {
                xmlSerializer.text(model.toString());
            }
            else
            {   Log.d(getClass().getName(), "Missing required element exchangeAlgorithmType");
                throw new SerializerException("Missing required element exchangeAlgorithmType");
            }

            xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
        } catch (IOException e) {
	        Log.e(getClass().getName(), "I/O error while serializing", e);
	        throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
