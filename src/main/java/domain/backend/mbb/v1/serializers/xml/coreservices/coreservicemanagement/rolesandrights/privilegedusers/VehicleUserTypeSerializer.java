/*
 * Writes a VehicleUserType as one element whose text is the model's toString value, under the
 * namespace and name from the context. Unlike the other serializers here, it keeps the model in a
 * local rather than a field, binds only the caller's own prefix and writes no xsi:type attribute.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUserType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleUserTypeSerializer implements IModelSerializer {

    /**
     * Serialisieren des Models über dem übergebenen Kontext
     */
    @Override
	public Object serialize(final SerializationContext context) throws SerializerException {

        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        VehicleUserType model = (VehicleUserType)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;

        try {

            // Declared only when both values are non-null, and before startTag so the binding
            // lands on this element.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null)
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

            writer.startTag(xmlContext.namespace, xmlContext.name);

            // A null toString result throws after the start tag is already written, leaving the
            // element open in the output.
            if (model.toString() != null) {

                writer.text(model.toString());

            } else {

                Log.d(getClass().getName(), "Missing required element vehicleUserType");
                throw new SerializerException("Missing required element vehicleUserType");

            }

            writer.endTag(xmlContext.namespace, xmlContext.name);

        } catch (IOException ioException) {

            Log.e(getClass().getName(), "I/O error while serializing", ioException);
            // Wraps writer failures with message and cause; the SerializerException above bypasses
            // this catch.
            throw new SerializerException(ioException.getMessage(), ioException);

        }

        return null;

    }

}
