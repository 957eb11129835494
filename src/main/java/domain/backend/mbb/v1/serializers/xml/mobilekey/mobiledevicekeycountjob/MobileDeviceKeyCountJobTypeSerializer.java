/*
 * Writes a MobileDeviceKeyCountJobType as an element whose name and namespace come from the
 * caller. The element carries an optional keyCount attribute, an optional xsi:type attribute and
 * one mandatory keyState child. KeyStateTypeSerializer writes the child through a sub-context in
 * the mobileDeviceKeyCountJob namespace, whose name is set to keyState before the call. The
 * attributes are written before the child because the writer accepts attributes only until content
 * starts. A missing keyState raises SerializerException, and writer I/O errors are wrapped the
 * same way.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.mobiledevicekeycountjob;

import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MobileDeviceKeyCountJobTypeSerializer implements IModelSerializer {
    private MobileDeviceKeyCountJobType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext) serializationContext;
        this.model = (MobileDeviceKeyCountJobType) context.model;
        //The writer to be used for writing XML
        KXmlSerializer writer = context.writer;

        {
            String namespace = "http://www.vw.com/mbb/mobileDeviceKeyCountJob";
            String prefix = "mobileDeviceKeyCountJob";

            XmlSerializationContext subContext1 = new XmlSerializationContext(context.writer,null,prefix,namespace,context.name);

            try {
                if ( context.namespace != null && context.namespacePrefix != null ) {
                    writer.setPrefix(context.namespacePrefix, context.namespace);

                    if(!context.namespace.equals( namespace )) {
                        writer.setPrefix(subContext1.namespacePrefix, subContext1.namespace);
                    }
                }


                writer.startTag(context.namespace, context.name);

                // keyCount is optional and is written in its String.valueOf form, so a count of 3
                // becomes keyCount="3". It is placed in the sub-context namespace, not the
                // caller's.
                if(model.hasKeyCount() )
                    writer.attribute(subContext1.namespace, "keyCount", String.valueOf(model.getKeyCount()));

                String namespaceXsi = "http://www.w3.org/2001/XMLSchema-instance";
                if (context.xsiType != null) {
                    writer.attribute(namespaceXsi, "type", subContext1.namespacePrefix + ":" + context.xsiType);
                }
                // a mandatory element
                if(model.hasKeyState() == false) {
                    Log.d( this.getClass().getName(), "Missing required Element keyState");
                    throw new SerializerException("Missing required Element keyState");
                }

                IModelSerializer serializer1 = new KeyStateTypeSerializer();
                // The sub-context was created with the caller's element name; renaming it here
                // makes the child element keyState instead of repeating the outer name.
                subContext1.model = model.getKeyState();
                subContext1.name = "keyState";
                serializer1.serialize(subContext1);

                // Closes the outer element after the child, so keyState sits inside it.
                writer.endTag(context.namespace, context.name);
            } catch (IOException e) {
                Log.e(this.getClass().getName(),"I/O error while serializing",e);
                //Chain the Exception, so the depth of the exception is discovered
                throw new SerializerException(e.getMessage(),e);
            }
        }

        return null;

    }

}
