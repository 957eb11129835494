/*
 * Writes one sync group setting as an XML element holding two required numeric children,
 * dataDescription and then settingId, in the psoCommonTypes namespace. The element name,
 * namespace, prefix and optional xsi:type come from the caller's context, which
 * SyncGroupSettingListTypeSerializer fills in for each list item. If either value is missing,
 * serialization stops with a SerializerException. I/O failures are logged and rethrown as
 * SerializerException. The result goes to the writer, and null is returned.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SyncGroupSettingTypeSerializer implements IModelSerializer 
{
    private SyncGroupSettingType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = ((SyncGroupSettingType)context.model);
        KXmlSerializer writer = context.writer;
        String namespace = "http://www.vw.com/mbb/psoCommonTypes";
        String namespacePrefix = "psoCommonTypes";

        // Built the same way as in the sibling serializers, but here it only supplies the prefix
        // and namespace bound below; no child serializer is called.
        XmlSerializationContext childContext = new XmlSerializationContext(
            context.writer, null, namespacePrefix, namespace, context.name);

        try
        {
            if ((context.namespace != null) && (context.namespacePrefix != null))
            {
                writer.setPrefix(context.namespacePrefix, 
                    context.namespace); 
                if (!context.namespace.equals(namespace)) 
                {
                    writer.setPrefix(childContext.namespacePrefix, 
                        childContext.namespace);
                }

            }
            writer.startTag(context.namespace, context.name);

            // The attribute value always carries the psoCommonTypes prefix, whatever namespace the
            // element itself uses.
            if (context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                    "psoCommonTypes:" + context.xsiType);

            // The long is written in decimal, so 42 becomes the text 42. When the value is absent,
            // the exception is thrown after the start tag, which leaves the writer with an open
            // element.
            if (this.model.hasDataDescription())
            {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "dataDescription");
                writer.text(Long.toString(this.model.getDataDescription()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "dataDescription");
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element dataDescription");
                throw new SerializerException("Missing required Element dataDescription");
            }

            if (this.model.hasSettingId())
            {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "settingId");
                writer.text(Long.toString(this.model.getSettingId()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "settingId");
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element settingId");
                throw new SerializerException("Missing required Element settingId");
            }
            // Reached only when both required children were written.
            writer.endTag(context.namespace, context.name);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
