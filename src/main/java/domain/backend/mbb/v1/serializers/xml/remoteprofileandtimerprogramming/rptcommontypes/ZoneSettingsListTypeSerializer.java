/*
 * Writes a ZoneSettingsListType as an XML element that holds one zoneSettings child in the
 * rptCommonTypes namespace for each entry of the model's list. Each entry is written by a new
 * ZoneSettingsTypeSerializer through a shared sub-context, which is pointed at that entry before
 * each call. The list is optional: without it the element is written empty. Writer IOExceptions
 * are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsListType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class ZoneSettingsListTypeSerializer implements IModelSerializer {

    /**
     * Set from the context on each serialize call and not cleared afterwards.
     */
    private ZoneSettingsListType model = null;
    
    public ZoneSettingsListTypeSerializer() {
    }
    
    public Object serialize(SerializationContext arg) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) arg;
        model = (ZoneSettingsListType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        
        String SUB_NS = "http://www.vw.com/mbb/rptCommonTypes";
        String SUB_NS_PREFIX = "rptCommonTypes";
        XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, SUB_NS_PREFIX, SUB_NS, ctx.name);
        
        try {
            // Both prefixes are declared before startTag so they bind on this element. The sub
            // prefix is skipped when the parent namespace is the same.
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(SUB_NS)) {
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
            
            writer.startTag(ctx.namespace, ctx.name);
            
            if (ctx.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",  SUB_NS_PREFIX + ":" + ctx.xsiType);
            }

            if (model.hasZoneSettings()) {
                List elementList = model.getZoneSettings();
                Iterator itr = elementList.iterator();
                // Entries are written in list order. An empty list gives the same empty element as
                // an absent one, and an entry that is not a ZoneSettingsType fails the cast with
                // ClassCastException.
                while (itr.hasNext()) {
                    subCtx.model = (ZoneSettingsType) itr.next();
                    subCtx.name = "zoneSettings";
                    IModelSerializer zoneSettingsSerializer = new ZoneSettingsTypeSerializer();
                    zoneSettingsSerializer.serialize(subCtx);
                }
            }

            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }
}
