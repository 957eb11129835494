/*
 * Writes a PDPTypeType model as one XML element whose text content is the model's toString()
 * value. The element name and namespace come from the XML serialization context. A prefix is bound
 * only when both namespace and prefix are present. Writer I/O errors are wrapped in
 * SerializerException, and the method returns null on success.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.communicationconf.communicationconf;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.communicationconf.communicationconf.PDPTypeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PDPTypeTypeSerializer implements IModelSerializer {

    public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext serializationContext = (XmlSerializationContext)context;

        PDPTypeType model = (PDPTypeType)serializationContext.model;

        KXmlSerializer writer = serializationContext.writer;
        try {

            // The binding has to be made before startTag, because in the XmlPull serializer API a
            // prefix binding takes effect from the next element that is started; if either value
            // is null, no prefix is bound.
            if (serializationContext.namespace != null && serializationContext.namespacePrefix != null) {
                writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
            }
            writer.startTag(serializationContext.namespace, serializationContext.name);

            // A null string from toString() is rejected with SerializerException, which the
            // IOException handler below does not catch, so it reaches the caller unchanged.
            if ( model.toString() == null ) {
                Log.d(getClass().getName(), "Missing required element PDPTypeType");
                throw new SerializerException("Missing required element PDPTypeType");
            }

            writer.text(model.toString());
            writer.endTag(serializationContext.namespace, serializationContext.name);
            return null;

        } catch (IOException ioException) {
            // Only I/O failures from the writer end up here; the original message and cause are
            // kept in the wrapping SerializerException.
            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            throw new SerializerException(ioException.getMessage(), ioException);

        }

    }
}
