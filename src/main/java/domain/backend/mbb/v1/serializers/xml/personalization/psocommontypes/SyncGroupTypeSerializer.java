/*
 * Writes one sync group as an XML element in the psoCommonTypes namespace, with every child
 * optional: expirationTimestamp, reportFailed, syncGroupNumber and a nested syncGroupSettingList,
 * in that order. Each scalar is written only when the model reports it present. The list is passed
 * to SyncGroupSettingListTypeSerializer, which in turn hands each entry to
 * SyncGroupSettingTypeSerializer. Because nothing here is required, a model with no values yields
 * an empty element.
 */
package domain.backend.mbb.v1.serializers.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SyncGroupTypeSerializer implements IModelSerializer 
{
    private SyncGroupType model = null;

    public Object serialize(SerializationContext serializationContext) throws SerializerException
    {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
        this.model = ((SyncGroupType)context.model);
        KXmlSerializer writer = context.writer;
        String namespace = "http://www.vw.com/mbb/psoCommonTypes";
        String namespacePrefix = "psoCommonTypes";

        // This child context is created up front but used only when the nested list is present.
        XmlSerializationContext childContext = new XmlSerializationContext(
            context.writer, null, namespacePrefix, namespace, context.name);

        try
        {
            // Prefix bindings must be set before startTag. With a null namespace or prefix, the
            // element is written without a binding, and the xsi:type value still names the
            // psoCommonTypes prefix.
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

            if (this.model.hasExpirationTimestamp())
            {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "expirationTimestamp");
                writer.text(DatatypeHandler.calendarToXsDateTime(this.model.getExpirationTimestamp()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "expirationTimestamp");
            }
            if (this.model.hasReportFailed())
            {
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "reportFailed");
                // Unlike the numeric fields, this value is written as text without conversion.
                writer.text(this.model.getReportFailed());
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "reportFailed");
            }
            if (this.model.hasSyncGroupNumber())
            {
                // Written in decimal, so 1200 gives the text 1200.
                writer.startTag("http://www.vw.com/mbb/psoCommonTypes", "syncGroupNumber");
                writer.text(Long.toString(this.model.getSyncGroupNumber()));
                writer.endTag("http://www.vw.com/mbb/psoCommonTypes", "syncGroupNumber");
            }
            if (this.model.hasSyncGroupSettingList())
            {
                // A SerializerException from the nested serializer, such as a missing settingId in
                // one of its entries, propagates unchanged and leaves this element unclosed.
                IModelSerializer serializer = new SyncGroupSettingListTypeSerializer();
                childContext.model = this.model.getSyncGroupSettingList();
                childContext.name = "syncGroupSettingList";
                serializer.serialize(childContext);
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
