/*
 * Writes a window id as one XML element whose content is the model's toString. A null toString is
 * rejected with SerializerException. Writer I/O errors are logged and wrapped in
 * SerializerException, keeping the message and cause.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowId;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowIdSerializer implements IModelSerializer
{
    /**
     * Returns null, since the result is the text written into the context's writer.
     */
    public Object serialize(SerializationContext context) throws SerializerException
    {
        XmlSerializationContext xmlContext = (XmlSerializationContext)context;
        WindowId model =  (WindowId)xmlContext.model;
        KXmlSerializer writer = xmlContext.writer;
        try
        {
            // The prefix is bound only when both prefix and namespace are given, and it is bound
            // before the tag opens so that it covers this element.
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
                // By this point the start tag has gone out, and it stays in the writer after the
                // exception.
                Log.d(this.getClass().getName(), "Missing required element windowId");
                throw new SerializerException("Missing required element windowId");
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
