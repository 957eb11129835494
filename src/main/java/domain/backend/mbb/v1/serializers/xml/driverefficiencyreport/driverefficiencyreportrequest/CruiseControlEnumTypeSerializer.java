package domain.backend.mbb.v1.serializers.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlEnumType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * CruiseControlEnumTypeSerializer class defines methods for CruiseControlEnumType serializer method which is used to form a XML structure from the CruiseControlEnumType model
 */
public class CruiseControlEnumTypeSerializer implements IModelSerializer
{
    /**
     * CruiseControlEnumTypeSerializer method is used to form serialized data of model of CruiseControlEnumType class to SerializationContext object
     *
     * @param context SerializationContext object which contains required details like model object, XmlSerializer, namespace & namespace prefix
     * @exception SerializerException throws when the xml element was mandatory and was not set or when an I/O error occurs while serializing
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        CruiseControlEnumType model = (CruiseControlEnumType) ctx.model;
        KXmlSerializer writer = ctx.writer;

        try
        {
            if ((ctx.namespace != null) && (ctx.namespacePrefix != null))
            {
               writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
            }
            writer.startTag(ctx.namespace, ctx.name);
            // The element text is the enum's toString; a null result is refused after startTag has
            // been written.
            if(model.toString() == null)
            {
                Log.d(this.getClass().getName(), "Missing required element cruiseControlEnumType");
                throw new SerializerException("Missing required element cruiseControlEnumType");
            }
            // Renaming an enum constant, or overriding toString, changes the value written to the
            // XML.
            writer.text(model.toString());

            writer.endTag(ctx.namespace, ctx.name);
        }
        catch (IOException ioe)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }

        // The output goes into ctx.writer; null is always returned.
        return null;
    }
}
