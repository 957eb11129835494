/*
 * Writes one sync group settings data record as an XML element whose children follow a fixed
 * order: clientTimestamp, processCode, revisionNumber, a nested settingDataList, and finally the
 * required syncGroupNumber. Optional values are written only when the model reports them present.
 * The nested list is delegated to SettingDataListTypeSerializer through a child context bound to
 * the psoCommonTypes namespace. A missing syncGroupNumber raises SerializerException after the
 * earlier children have already been written. Output goes to the caller's writer, and null is
 * returned.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SyncGroupSettingsDataTypeSerializer implements IModelSerializer 
{
    /**
     * Set from the context at the start of each call; later calls replace it.
     */
    private SyncGroupSettingsDataType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = ((SyncGroupSettingsDataType)context.model);
        KXmlSerializer writer = context.writer;
        String namespace = "http://www.vw.com/mbb/psoCommonTypes";
        String namespacePrefix = "psoCommonTypes";

        XmlSerializationContext childContext = new XmlSerializationContext(
            context.writer, null, namespacePrefix, namespace, context.name);

        try
        {
            // Binding must happen before startTag. If the caller's namespace is already
            // psoCommonTypes, one binding is enough; otherwise both prefixes are bound.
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

            // An absent optional value produces no element at all, not an empty one.
            if (this.model.hasClientTimestamp())
            {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "clientTimestamp");
                writer.text(DatatypeHandler.calendarToXsDateTime(this.model.getClientTimestamp()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "clientTimestamp");
            }
            if (this.model.hasProcessCode())
            {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "processCode");
                // Numeric fields are written in decimal via Long.toString, so a processCode of 7
                // yields the text 7.
                writer.text(Long.toString(this.model.getProcessCode()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "processCode");
            }
            if (this.model.hasRevisionNumber())
            {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "revisionNumber");
                writer.text(Long.toString(this.model.getRevisionNumber()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "revisionNumber");
            }
            if (this.model.hasSettingDataList())
            {
                // The nested serializer writes its own settingDataList element to the shared
                // writer, so that element appears between revisionNumber and syncGroupNumber.
                IModelSerializer serializer = new SettingDataListTypeSerializer();
                childContext.model = this.model.getSettingDataList();
                childContext.name = "settingDataList";
                serializer.serialize(childContext);
            }

            // The required check comes last, so a missing value is detected only after the
            // optional children and the nested list have been written, which leaves this element
            // open.
            if (this.model.hasSyncGroupNumber())
            {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "syncGroupNumber");
                writer.text(Long.toString(this.model.getSyncGroupNumber()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "syncGroupNumber");
            }
            else
            {
                Log.d(getClass().getName(), "Missing required Element syncGroupNumber");
                throw new SerializerException("Missing required Element syncGroupNumber");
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
