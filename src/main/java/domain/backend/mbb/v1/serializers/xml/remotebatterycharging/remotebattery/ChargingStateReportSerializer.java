/*
 * Writes a ChargingStateReport model as one XML element, streaming through the kXML writer held in
 * the incoming context. serialize opens the element under the caller's namespace and name and
 * writes up to two attributes. It then emits the child elements in a fixed order. Two numeric
 * children are written inline; every other child is passed to its own type serializer through one
 * shared sub-context. A missing required child aborts with SerializerException, and I/O failures
 * are wrapped in the same exception; the result is only the writer's output, since the method
 * returns null.
 */
package domain.backend.mbb.v1.serializers.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Stateless apart from the model field, so a new instance per report or a reused one behaves the
 * same for sequential calls.
 */
public class ChargingStateReportSerializer implements IModelSerializer
{
    /**
     * Overwritten at the start of every serialize call and read only within that call.
     */
    private ChargingStateReport model = null;

    public Object serialize(SerializationContext ctx)
            throws SerializerException
    {
        // A context that is not an XmlSerializationContext fails here with ClassCastException,
        // before anything is written.
        XmlSerializationContext xmlCtx = (XmlSerializationContext)ctx;

        // The model must be a ChargingStateReport; any other type fails with ClassCastException at
        // this cast.
        this.model = ((ChargingStateReport) xmlCtx.model);
        KXmlSerializer writer = xmlCtx.writer;
        String defaultNs = "http://www.vw.com/mbb/remoteBattery";
        String defaultNsPrefix = "remoteBattery";
        // One sub-context is reused for every object-typed child, and they all share the parent's
        // writer so they stream inside the still-open parent element. Its namespace and prefix
        // stay fixed at remoteBattery. Before each child call the code replaces both model and
        // name, so no child sees the values set for the previous one.
        XmlSerializationContext newSubCtx = 
            new XmlSerializationContext(xmlCtx.writer, null, "remoteBattery", 
            "http://www.vw.com/mbb/remoteBattery", xmlCtx.name);

        try
        {
            // Prefixes are declared only when the caller supplied both a namespace and a prefix;
            // otherwise the writer's current bindings are used unchanged.
            if ((xmlCtx.namespace != null) && (xmlCtx.namespacePrefix != null))
            {
                // Bindings set before startTag are declared on the element that the next startTag
                // opens, so this must precede it.
                writer.setPrefix(xmlCtx.namespacePrefix, xmlCtx.namespace);
                // When the caller's namespace is already remoteBattery, the first binding covers
                // the children too. Only a different outer namespace needs a second declaration
                // for the remoteBattery prefix.
                if (!xmlCtx.namespace.equals("http://www.vw.com/mbb/remoteBattery")) {
                    writer.setPrefix(newSubCtx.namespacePrefix, newSubCtx.namespace);
                }
            }

            //startTag
            writer.startTag(xmlCtx.namespace, xmlCtx.name);
            //print attributes
            if (this.model.hasChargingStateErrorCode()) {
                // Attributes must be written before any child element or text, which is why both
                // attributes come straight after startTag. The value is the decimal text of the
                // code, e.g. 3 becomes "3".
                writer.attribute(newSubCtx.namespace, "chargingStateErrorCode", String.valueOf(this.model.getChargingStateErrorCode()));
            }
            // The value is the prefix joined to the caller's type name; for example, xsiType
            // "ChargingStateReport" gives "remoteBattery:ChargingStateReport". That value is only
            // meaningful where the remoteBattery prefix is bound.
            if (xmlCtx.xsiType != null) writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("remoteBattery:").append(xmlCtx.xsiType).toString());

            //print elements

            //Element actualChargeRate
            if (this.model.hasActualChargeRate())
            {
                // Optional numeric children are written directly as text elements in the
                // remoteBattery namespace, and they are skipped entirely when absent. The order of
                // all the child blocks below sets the child order in the output, so moving a block
                // changes the document.
                String es_actualChargeRate = "actualChargeRate";
                writer.startTag("http://www.vw.com/mbb/remoteBattery", es_actualChargeRate);
                // Boxing and then String.valueOf gives the same decimal text as the raw number;
                // for example, 11 becomes "11".
                Long temp_actualChargeRate = new Long(this.model.getActualChargeRate());
                writer.text(String.valueOf(temp_actualChargeRate));
                writer.endTag("http://www.vw.com/mbb/remoteBattery", es_actualChargeRate);
            }
            //Object batteryConditioningState
            if ( ! this.model.hasBatteryConditioningState())
            {
                // The throw happens after the start tag and the earlier children have already
                // reached the writer. The output stream is left with an unclosed element, and the
                // caller should not use it.
                Log.d(getClass().getName(), "Missing required Element batteryConditioningState");
                throw new SerializerException("Missing required Element batteryConditioningState");
            }
            // Every child serializer is created fresh and receives the sub-context after its model
            // and name have been set, because the child reads both when it writes its own element.
            IModelSerializer mbatteryConditioningStateSerializer = new BatteryConditioningStateTypeSerializer();
            newSubCtx.model = this.model.getBatteryConditioningState();
            newSubCtx.name = "batteryConditioningState";
            mbatteryConditioningStateSerializer.serialize(newSubCtx);
            //Object chargeRateUnit
            if (this.model.hasChargeRateUnit())
            {
                // Optional object children follow the same call pattern, and no element at all is
                // written when the flag says the value is absent.
                IModelSerializer mchargeRateUnitSerializer = new ChargeRateUnitTypeSerializer();
                newSubCtx.model = this.model.getChargeRateUnit();
                newSubCtx.name = "chargeRateUnit";
                mchargeRateUnitSerializer.serialize(newSubCtx);
            }
            //Object chargeTargetTime
            if (this.model.hasChargeTargetTime())
            {
                IModelSerializer mchargeTargetTimeSerializer = new ChargeTargetTimeTypeSerializer();
                newSubCtx.model = this.model.getChargeTargetTime();
                newSubCtx.name = "chargeTargetTime";
                mchargeTargetTimeSerializer.serialize(newSubCtx);
            }
            //Object chargingMode
            if ( ! this.model.hasChargingMode())
            {
                Log.d(getClass().getName(), "Missing required Element chargingMode");
                throw new SerializerException("Missing required Element chargingMode");
            }
            IModelSerializer mchargingModeSerializer = new ChargingModeTypeSerializer();
            newSubCtx.model = this.model.getChargingMode();
            newSubCtx.name = "chargingMode";
            mchargingModeSerializer.serialize(newSubCtx);
            //Object chargingPlugConnState
            if ( ! this.model.hasChargingPlugConnState())
            {
                Log.d(getClass().getName(), "Missing required Element chargingPlugConnState");
                throw new SerializerException("Missing required Element chargingPlugConnState");
            }
            IModelSerializer mchargingPlugConnStateSerializer = new ChargingPlugConnStateTypeSerializer();
            newSubCtx.model = this.model.getChargingPlugConnState();
            newSubCtx.name = "chargingPlugConnState";
            mchargingPlugConnStateSerializer.serialize(newSubCtx);
            //Object chargingPlugLockState
            if ( ! this.model.hasChargingPlugLockState())
            {
                Log.d(getClass().getName(), "Missing required Element chargingPlugLockState");
                throw new SerializerException("Missing required Element chargingPlugLockState");
            }
            IModelSerializer mchargingPlugLockStateSerializer = new ChargingPlugLockStateTypeSerializer();
            newSubCtx.model = this.model.getChargingPlugLockState();
            newSubCtx.name = "chargingPlugLockState";
            mchargingPlugLockStateSerializer.serialize(newSubCtx);
            //Element chargingPower
            if (this.model.hasChargingPower())
            {
                String es_chargingPower = "chargingPower";
                writer.startTag("http://www.vw.com/mbb/remoteBattery", es_chargingPower);
                // Same inline pattern as actualChargeRate; for example, a power of 7 is written as
                // the text "7".
                Long temp_chargingPower = new Long(this.model.getChargingPower());
                writer.text(String.valueOf(temp_chargingPower));
                writer.endTag("http://www.vw.com/mbb/remoteBattery", es_chargingPower);
            }
            //Object chargingState
            if ( ! this.model.hasChargingState())
            {
                // Every required child uses the same check: log at debug level, then throw before
                // any tag for that child is written.
                Log.d(getClass().getName(), "Missing required Element chargingState");
                throw new SerializerException("Missing required Element chargingState");
            }
            IModelSerializer mchargingStateSerializer = new ChargingStateTypeSerializer();
            newSubCtx.model = this.model.getChargingState();
            newSubCtx.name = "chargingState";
            mchargingStateSerializer.serialize(newSubCtx);
            //Object energyFlow
            if ( ! this.model.hasEnergyFlow())
            {
                Log.d(getClass().getName(), "Missing required Element energyFlow");
                throw new SerializerException("Missing required Element energyFlow");
            }
            IModelSerializer menergyFlowSerializer = new EnergyFlowTypeSerializer();
            newSubCtx.model = this.model.getEnergyFlow();
            newSubCtx.name = "energyFlow";
            menergyFlowSerializer.serialize(newSubCtx);
            //Object extPowerSupplyState
            if ( ! this.model.hasExtPowerSupplyState())
            {
                Log.d(getClass().getName(), "Missing required Element extPowerSupplyState");
                throw new SerializerException("Missing required Element extPowerSupplyState");
            }
            IModelSerializer mextPowerSupplyStateSerializer = new ExtPowerSupplyStateTypeSerializer();
            newSubCtx.model = this.model.getExtPowerSupplyState();
            newSubCtx.name = "extPowerSupplyState";
            mextPowerSupplyStateSerializer.serialize(newSubCtx);
            //Object flapErrorState
            if (this.model.hasFlapErrorState())
            {
                IModelSerializer mflapErrorStateSerializer = new FlapErrorStateTypeSerializer();
                newSubCtx.model = this.model.getFlapErrorState();
                newSubCtx.name = "flapErrorState";
                mflapErrorStateSerializer.serialize(newSubCtx);
            }
            //Object flapLockState
            if (this.model.hasFlapLockState())
            {
                IModelSerializer mflapLockStateSerializer = new FlapLockStateTypeSerializer();
                newSubCtx.model = this.model.getFlapLockState();
                newSubCtx.name = "flapLockState";
                mflapLockStateSerializer.serialize(newSubCtx);
            }
            //Object flapState
            if (this.model.hasFlapState())
            {
                IModelSerializer mflapStateSerializer = new FlapStateTypeSerializer();
                newSubCtx.model = this.model.getFlapState();
                newSubCtx.name = "flapState";
                mflapStateSerializer.serialize(newSubCtx);
            }
            //Object LED_Color
            if ( ! this.model.hasLED_Color())
            {
                Log.d(getClass().getName(), "Missing required Element LED_Color");
                throw new SerializerException("Missing required Element LED_Color");
            }
            IModelSerializer mLED_ColorSerializer = new LEDColorTypeSerializer();
            newSubCtx.model = this.model.getLED_Color();
            newSubCtx.name = "LED_Color";
            mLED_ColorSerializer.serialize(newSubCtx);
            //Object LED_State
            if ( ! this.model.hasLED_State())
            {
                Log.d(getClass().getName(), "Missing required Element LED_State");
                throw new SerializerException("Missing required Element LED_State");
            }
            IModelSerializer mLED_StateSerializer = new LEDStateTypeSerializer();
            newSubCtx.model = this.model.getLED_State();
            newSubCtx.name = "LED_State";
            mLED_StateSerializer.serialize(newSubCtx);
            //Object plugAutoUnlock
            if (this.model.hasPlugAutoUnlock())
            {
                IModelSerializer mplugAutoUnlockSerializer = new PlugAutoUnlockTypeSerializer();
                newSubCtx.model = this.model.getPlugAutoUnlock();
                newSubCtx.name = "plugAutoUnlock";
                mplugAutoUnlockSerializer.serialize(newSubCtx);
            }
            //Object plugLockState
            if (this.model.hasPlugLockState())
            {
                IModelSerializer mplugLockStateSerializer = new PlugLockStateTypeSerializer();
                newSubCtx.model = this.model.getPlugLockState();
                newSubCtx.name = "plugLockState";
                mplugLockStateSerializer.serialize(newSubCtx);
            }
            //Object plugState
            if (this.model.hasPlugState())
            {
                IModelSerializer mplugStateSerializer = new PlugStateTypeSerializer();
                newSubCtx.model = this.model.getPlugState();
                newSubCtx.name = "plugState";
                mplugStateSerializer.serialize(newSubCtx);
            }
            //Object trigger
            if ( ! this.model.hasTrigger())
            {
                Log.d(getClass().getName(), "Missing required Element trigger");
                throw new SerializerException("Missing required Element trigger");
            }
            // trigger is the last child; the parent's end tag follows only after it has been
            // written successfully.
            IModelSerializer mtriggerSerializer = new TriggerSerializer();
            newSubCtx.model = this.model.getTrigger();
            newSubCtx.name = "trigger";
            mtriggerSerializer.serialize(newSubCtx);

            //endTag
            writer.endTag(xmlCtx.namespace, xmlCtx.name);
        }
        catch (IOException e)
        {
            // Only IOException is caught here. SerializerException thrown by the checks or by the
            // child serializers passes through unchanged, while the I/O error is rethrown with its
            // message and cause kept.
            Log.e(getClass().getName(), "I/O error while serializing", e);
            throw new SerializerException(e.getMessage(), e);
        }
        // Nothing is produced as a return value; the XML exists only in the writer's output.
        return null;
    }
}
