/*
 * Writes a TimerType as an XML element whose children use the rptCommonTypes namespace, in a fixed
 * order: climatisationElementSettings, cycle, hour, minute, timerActivationState,
 * timerChargeOption, timerClimaOption, timerDate, timerID, timerTargetSOC, weekdayBitmask. Scalar
 * children are written inline. Each nested type goes through a fresh child serializer, and all of
 * them share one sub-context that is pointed at that child's model and element name before the
 * call. A missing required child raises SerializerException, and writer IOExceptions are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class TimerTypeSerializer implements IModelSerializer {

    /**
     * Holds the model of the latest serialize call. It is overwritten on each call, so one
     * instance must not serialize two models at the same time.
     */
    private TimerType model = null;
    
    public TimerTypeSerializer() {
    }
    
    public Object serialize(SerializationContext arg) throws SerializerException {
        XmlSerializationContext ctx = (XmlSerializationContext) arg;
        model = (TimerType) ctx.model;
        KXmlSerializer writer = ctx.writer;
        
        String SUB_NS = "http://www.vw.com/mbb/rptCommonTypes";
        String SUB_NS_PREFIX = "rptCommonTypes";
        // One sub-context serves every nested child. It shares the parent writer and carries the
        // rptCommonTypes prefix and namespace, while its model and name are reassigned before each
        // child serializer runs.
        XmlSerializationContext subCtx = new XmlSerializationContext(ctx.writer, null, SUB_NS_PREFIX, SUB_NS, ctx.name);
        
        try {
            if (ctx.namespace != null && ctx.namespacePrefix != null) {
                writer.setPrefix(ctx.namespacePrefix, ctx.namespace);
                // When the parent element already uses the rptCommonTypes namespace, its binding
                // covers the children, so a second binding is added only for a different parent
                // namespace.
                if (!ctx.namespace.equals(SUB_NS)) {
                    writer.setPrefix(subCtx.namespacePrefix, subCtx.namespace);
                }
            }
            
            writer.startTag(ctx.namespace, ctx.name);
            
            // Attributes must be written right after startTag and before any child. The value
            // carries the rptCommonTypes prefix, so an xsiType of TimerType becomes
            // rptCommonTypes:TimerType.
            if (ctx.xsiType != null) {
                writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",  SUB_NS_PREFIX + ":" + ctx.xsiType);
            }

            // climatisationElementSettings is optional and is simply left out when absent, unlike
            // the required children that follow.
            if (model.hasClimatisationElementSettings()) {
                IModelSerializer climatisationElementSettingsSerializer = new ClimatisationElementSettingsTypeSerializer();
                subCtx.model = model.getClimatisationElementSettings();
                subCtx.name = "climatisationElementSettings";
                climatisationElementSettingsSerializer.serialize(subCtx);
            }
            // A missing required child throws after the start tag and any earlier children are
            // already in the writer, so the output of a failed call is incomplete.
            if (model.hasCycle()) {
                writer.startTag(SUB_NS, "cycle");
                writer.text(Boolean.toString(model.getCycle()));
                writer.endTag(SUB_NS, "cycle");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element cycle");
                throw new SerializerException("Missing required Element cycle");
            }
            // Numeric fields are written as decimal text, so an hour of 7 becomes the text 7
            // inside the hour element.
            if (model.hasHour()) {
                writer.startTag(SUB_NS, "hour");
                writer.text(Long.toString(model.getHour()));
                writer.endTag(SUB_NS, "hour");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element hour");
                throw new SerializerException("Missing required Element hour");
            }
            if (model.hasMinute()) {
                writer.startTag(SUB_NS, "minute");
                writer.text(Long.toString(model.getMinute()));
                writer.endTag(SUB_NS, "minute");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element minute");
                throw new SerializerException("Missing required Element minute");
            }
            if (model.hasTimerActivationState()) {
                IModelSerializer timerActivationStateSerializer = new TimerActivationStateTypeSerializer();
                subCtx.model = model.getTimerActivationState();
                subCtx.name = "timerActivationState";
                timerActivationStateSerializer.serialize(subCtx);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element timerActivationState");
                throw new SerializerException("Missing required Element timerActivationState");
            }
            // The charge and clima options both use TimerOptionTypeSerializer and differ only in
            // the element name set on the sub-context.
            if (model.hasTimerChargeOption()) {
                IModelSerializer timerChargeOptionSerializer = new TimerOptionTypeSerializer();
                subCtx.model = model.getTimerChargeOption();
                subCtx.name = "timerChargeOption";
                timerChargeOptionSerializer.serialize(subCtx);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element timerChargeOption");
                throw new SerializerException("Missing required Element timerChargeOption");
            }
            if (model.hasTimerClimaOption()) {
                IModelSerializer timerClimaOptionSerializer = new TimerOptionTypeSerializer();
                subCtx.model = model.getTimerClimaOption();
                subCtx.name = "timerClimaOption";
                timerClimaOptionSerializer.serialize(subCtx);
            } else {
                Log.d(this.getClass().getName(), "Missing required Element timerClimaOption");
                throw new SerializerException("Missing required Element timerClimaOption");
            }
            // timerDate, timerTargetSOC and weekdayBitmask are optional and are left out entirely
            // when absent.
            if (model.hasTimerDate()) {
                IModelSerializer timerDateSerializer = new TimerDateTypeSerializer();
                subCtx.model = model.getTimerDate();
                subCtx.name = "timerDate";
                timerDateSerializer.serialize(subCtx);
            }
            if (model.hasTimerID()) {
                writer.startTag(SUB_NS, "timerID");
                writer.text(Long.toString(model.getTimerID()));
                writer.endTag(SUB_NS, "timerID");
            } else {
                Log.d(this.getClass().getName(), "Missing required Element timerID");
                throw new SerializerException("Missing required Element timerID");
            }
            if (model.hasTimerTargetSOC()) {
                writer.startTag(SUB_NS, "timerTargetSOC");
                writer.text(Long.toString(model.getTimerTargetSOC()));
                writer.endTag(SUB_NS, "timerTargetSOC");
            }
            // weekdayBitmask is written as its plain decimal value, not as separate day flags.
            if (model.hasWeekdayBitmask()) {
                writer.startTag(SUB_NS, "weekdayBitmask");
                writer.text(Long.toString(model.getWeekdayBitmask()));
                writer.endTag(SUB_NS, "weekdayBitmask");
            }

            // The end tag must match the namespace and name given to startTag, so both are read
            // from the parent context again here.
            writer.endTag(ctx.namespace, ctx.name);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        
        return null;
    }
}
