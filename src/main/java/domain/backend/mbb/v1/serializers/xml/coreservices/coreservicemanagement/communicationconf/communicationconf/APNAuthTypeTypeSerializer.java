/*
 * Writes an APN authentication-type value as a single XML element whose text is the model's string
 * form. It uses the writer, element name and namespace from the context, so the parent chooses the
 * tag, and the only output is what goes to the shared writer.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.APNAuthTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class APNAuthTypeTypeSerializer implements IModelSerializer
{
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
        APNAuthTypeType typeValueModel = (APNAuthTypeType) xmlSerializationContext.model;
        KXmlSerializer writer = xmlSerializationContext.writer;

        try {
            /*
             * If the default namespace contained on the XmlSerializationContext is not null
             * and the corresponding namespace prefix is not null, add the
             * namespace prefix to the serializer.
             */
            if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
                // Binding the prefix before startTag lets the element below carry this prefix; the
                // binding is skipped when either value is null.
                writer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
            }      
            writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
            // A null string form counts as a missing value; the start tag is already on the
            // writer, so the exception leaves it without an end tag.
            if (typeValueModel.toString() != null) {
                writer.text(typeValueModel.toString());
            } else {
                Log.d(getClass().getName(), "Missing required element APNAuthTypeType");
                throw new SerializerException("Missing required element APNAuthTypeType");
            }
            writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while serializing", ioe);
            // Writer I/O failures are rewrapped with the original kept as cause, so callers handle
            // only SerializerException.
            throw new SerializerException(ioe.getMessage(), ioe);
        }

        // The result is what was written to the writer, not a return value.
        return null;
    }
}
