package domain.backend.mbb.v1.serializers.xml.dealermaintenancescheduling.triggerdealermaintenancejob;

import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.DataModeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * DataModeTypeSerializer class defines methods for DataModeTypeSerializer method which is used to form a XML structure from the DataMode Type model
 */
public class DataModeTypeSerializer implements IModelSerializer
{
    /**
     * DataModeTypeSerializer method is used to form serialized data of model of DataModeType class to SerializationContext object
     *
     * @param context SerializationContext object which contains required details like model object, XmlSerializer, namespace & namespace prefix
     * @exception SerializerException throws when the xml element was mandatory and was not set or when an I/O error occurs while serializing
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext ctx = (XmlSerializationContext) context;
        DataModeType model = (DataModeType) ctx.model;
        KXmlSerializer writer = ctx.writer;

        try
        {
            // The prefix is bound before startTag so that the element and everything below it are
            // written with this prefix; a prefix bound after the tag has opened only applies to
            // later tags.
            if ((ctx.namespace != null) && (ctx.namespacePrefix != null))
            {
               writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
            }
            writer.startTag(ctx.namespace, ctx.name);
            // A null text is refused here, after startTag has already been written, so a failure
            // leaves an open element in the writer's output.
            if(model.toString() == null)
            {
                Log.d(this.getClass().getName(), "Missing required element dataModeType");
                throw new SerializerException("Missing required element dataModeType");
            }
            // The element content is whatever the model's toString returns, so changing that
            // method changes the XML.
            writer.text(model.toString());

            writer.endTag(ctx.namespace, ctx.name);
        }
        catch (IOException ioe)
        {
            Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
            throw new SerializerException(ioe.getMessage(), ioe);
        }

        // The XML goes straight into the shared writer; the return value is always null.
        return null;
    }
}
