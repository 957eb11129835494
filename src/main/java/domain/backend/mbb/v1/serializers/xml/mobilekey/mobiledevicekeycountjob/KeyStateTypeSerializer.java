/*
 * Writes a KeyStateType as a single element whose text is the model's toString value, using the
 * element name and namespace from the context. MobileDeviceKeyCountJobTypeSerializer calls it with
 * the name keyState. A null toString result raises SerializerException, and writer I/O errors are
 * logged and rethrown wrapped in one.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeycountjob;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.KeyStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class KeyStateTypeSerializer implements IModelSerializer {

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        KeyStateType model = (KeyStateType) context.model;
        //The writer to be used for writing XML
        KXmlSerializer writer = context.writer;

        try {
            if ( context.namespace != null && context.namespacePrefix != null )
            {
                writer.setPrefix(context.namespacePrefix, context.namespace);
            }

            writer.startTag(context.namespace, context.name);

            // Checked after startTag, so on failure the element is left open in the writer.
            if ( model.toString() == null )
            {
                Log.d( this.getClass().getName(), "Missing required element keyStateType");
                throw new SerializerException("Missing required element keyStateType");
            }

            // The string form of the model becomes the element content, so changing toString
            // changes the XML output.
            writer.text(model.toString());

            writer.endTag(context.namespace, context.name);
        }
        catch (IOException e)
        {
            Log.e(this.getClass().getName(),"I/O error while serializing",e);
            //Chain the Exception, so the depth of the exception is discovered
            throw new SerializerException(e.getMessage(),e);
        }

        return null;

    }

}
