/*
 * Writes a vehicle status reason as a single XML element whose text is exactly the model's
 * toString. A null toString raises SerializerException. Writer I/O failures are logged and
 * rethrown as SerializerException with the original as cause.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusReason;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleStatusReasonSerializer implements IModelSerializer
{
    /**
     * Returns null, because output goes only to the context's writer.
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        VehicleStatusReason model =  (VehicleStatusReason)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        try
        {
            // Both namespace and prefix must be present to bind a prefix. Binding before startTag
            // makes it apply to this element; otherwise the writer handles the element's namespace
            // on its own.
            if (xmlContext.namespace != null && xmlContext.namespacePrefix != null)
            {
                writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
            }
            writer.startTag(xmlContext.namespace, xmlContext.name);
            if (model.toString() != null)
            {
                writer.text(model.toString());
            }
            else
            {
                // The start tag is already written when this throws, so the element is left open
                // in the writer.
                Log.d(this.getClass().getName(), "Missing required element vehicleStatusReason");
                throw new SerializerException("Missing required element vehicleStatusReason");
            }
            writer.endTag(xmlContext.namespace, xmlContext.name);
            return null;
        }
        catch (IOException ioEx)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioEx);
            throw new SerializerException(ioEx.getMessage(), ioEx);
        }
    }
}
