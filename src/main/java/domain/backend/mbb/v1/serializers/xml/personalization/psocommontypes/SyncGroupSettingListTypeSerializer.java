/*
 * Writes a sync group setting list model as one XML element through the caller's KXmlSerializer,
 * then hands every item to SyncGroupSettingTypeSerializer as a syncGroupSetting child, in list
 * order. The caller's context supplies the element name, namespace, prefix and optional xsi:type.
 * One child context bound to the psoCommonTypes namespace is reused for all items, with its model
 * and name overwritten on each iteration. Output goes only to the writer, and the method returns
 * null.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SyncGroupSettingListTypeSerializer implements IModelSerializer 
{
    /**
     * Overwritten by every serialize call; it holds the model cast from the context for the rest
     * of that call.
     */
    private SyncGroupSettingListType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = ((SyncGroupSettingListType)context.model);
        KXmlSerializer writer = context.writer;
        String namespace = "http://www.vw.com/mbb/psoCommonTypes";
        String namespacePrefix = "psoCommonTypes";

        XmlSerializationContext childContext = new XmlSerializationContext(
            context.writer, null, namespacePrefix, namespace, context.name);

        try
        {
            // setPrefix must come before startTag for the binding to apply to this element. When
            // the caller's namespace differs, the psoCommonTypes prefix is bound as well, so child
            // elements can use it. With a null namespace or prefix, no binding is made.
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

            if (context.xsiType != null)
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
                    "psoCommonTypes:" + context.xsiType);

            // When the model reports no items, or the list is empty, only an empty element is
            // written. A SerializerException from an item propagates unchanged and leaves this
            // element unclosed.
            if (this.model.hasSyncGroupSetting())
            {
                List elementList = this.model.getSyncGroupSetting();
                Iterator itr = elementList.iterator();
                while (itr.hasNext())
                {
                    childContext.model = ((SyncGroupSettingType)itr.next());
                    childContext.name = "syncGroupSetting";
                    IModelSerializer serializer = new SyncGroupSettingTypeSerializer();
                    serializer.serialize(childContext);
                }
            }
            writer.endTag(context.namespace, context.name);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
