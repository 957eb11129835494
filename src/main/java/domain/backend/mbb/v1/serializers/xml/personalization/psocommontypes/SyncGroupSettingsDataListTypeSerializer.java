/*
 * Writes a list of sync group settings data as one XML element and serializes every entry, in list
 * order, through SyncGroupSettingsDataTypeSerializer as a syncGroupSettingsData child. The element
 * name, namespace, prefix and optional xsi:type come from the caller's context. All entries share
 * one child context in the psoCommonTypes namespace, and its model and name are replaced before
 * each call. The method writes only to the context's writer and returns null.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class SyncGroupSettingsDataListTypeSerializer implements IModelSerializer 
{
    private SyncGroupSettingsDataListType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = ((SyncGroupSettingsDataListType)context.model);
        KXmlSerializer writer = context.writer;
        String namespace = "http://www.vw.com/mbb/psoCommonTypes";
        String namespacePrefix = "psoCommonTypes";

        // The child context starts with a null model and the caller's element name. Both are
        // replaced for each entry before the child serializer reads them.
        XmlSerializationContext childContext = new XmlSerializationContext(
            context.writer, null, namespacePrefix, namespace, context.name);

        try
        {
            // Prefixes must be bound before startTag to be declared on this element. A caller in
            // another namespace also gets the psoCommonTypes prefix bound, so nested elements need
            // no new declaration.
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

            if (this.model.hasSyncGroupSettingsData())
            {
                List elementList = this.model.getSyncGroupSettingsData();
                Iterator itr = elementList.iterator();
                while (itr.hasNext())
                {
                    childContext.model = ((SyncGroupSettingsDataType)itr.next());
                    childContext.name = "syncGroupSettingsData";
                    // A new serializer for each entry ties each instance's model field to a single
                    // entry.
                    IModelSerializer serializer = new SyncGroupSettingsDataTypeSerializer();
                    serializer.serialize(childContext);
                }
            }
            // Any exception thrown while writing an entry skips this end tag; only IOException is
            // wrapped here.
            writer.endTag(context.namespace, context.name);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        return null;
    }
}
