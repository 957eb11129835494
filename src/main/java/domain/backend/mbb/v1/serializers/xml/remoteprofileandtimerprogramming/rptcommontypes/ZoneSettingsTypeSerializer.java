/*
 * Writes a ZoneSettingsType as an XML element with two required children in the rptCommonTypes
 * namespace: the isEnabled flag as text, and the position, which is passed to
 * PositionTypeSerializer through a sub-context that shares the writer. If either child is missing,
 * the method raises SerializerException. Writer IOExceptions are logged and rethrown as
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ZoneSettingsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ZoneSettingsTypeSerializer implements IModelSerializer {

    /**
     * Holds the model of the latest call and stays set after the call returns.
     */
    private ZoneSettingsType model = null;
    
    public ZoneSettingsTypeSerializer() {
    }
    
    public Object serialize(SerializationContext arg) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) arg;
        model = (ZoneSettingsType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        
        String SUB_NS = "http://www.vw.com/mbb/rptCommonTypes";
        String SUB_NS_PREFIX = "rptCommonTypes";
        // The sub-context reuses the parent writer, so the position serializer appends to the same
        // output. Its name is replaced before use.
        XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, SUB_NS_PREFIX, SUB_NS, ctx.name);
        
        try {
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                if (!ctx.namespace.equals(SUB_NS)) {
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
            
            writer.startTag(ctx.namespace, ctx.name);
            
            // The type attribute carries the rptCommonTypes prefix, so an xsiType of
            // ZoneSettingsType is written as rptCommonTypes:ZoneSettingsType. It must come before
            // any child is written.
            if (ctx.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",  SUB_NS_PREFIX + ":" + ctx.xsiType);
            }

            // Boolean.toString gives the text true or false. If isEnabled is missing, nothing is
            // written after the start tag before the exception, which leaves the element open in
            // the writer.
            if (model.hasIsEnabled()) {
                writer.startTag(SUB_NS, "isEnabled");
                writer.text(Boolean.toString(model.getIsEnabled()));
                writer.endTag(SUB_NS, "isEnabled");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element isEnabled");
                throw new SerializerException("Missing required Element isEnabled");
            }
            if (model.hasPosition()) {
                IModelSerializer positionSerializer = new PositionTypeSerializer();
                subCtx.model = model.getPosition();
                subCtx.name = "position";
                positionSerializer.serialize(subCtx);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element position");
                throw new SerializerException("Missing required Element position");
            }

            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }
}
