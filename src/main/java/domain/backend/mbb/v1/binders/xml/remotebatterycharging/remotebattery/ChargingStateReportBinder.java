/*
 * Reads one charging-state report element from a pull parser into a ChargingStateReport model.
 * parse first checks that the parser sits on the expected start tag and copies the error-code
 * attribute through handleAttribute. It then walks the child events, handing each known child
 * element to its own binder; all of them share one second context, and each consumes its child
 * through that child's end tag. Unknown children are skipped with a debug log. The first end tag
 * the loop sees is the report's own, after which the model is stored on the caller's context and
 * returned, and number and XML errors surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryConditioningStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeRateUnitType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeTargetTimeType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingModeType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingPlugConnStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingPlugLockStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.EnergyFlowType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ExtPowerSupplyStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.FlapErrorStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.FlapLockStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.FlapStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.LEDColorType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.LEDStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugAutoUnlockType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugLockStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.PlugStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.Trigger;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; every parse call builds its own model, child context and child binders.
 */
public class ChargingStateReportBinder
    implements IModelBinder
{

    public ChargingStateReportBinder()
    {
    }

    /**
     * Expects an XmlBindingContext whose parser is positioned on the report's start tag; any other
     * context type fails the cast with a ClassCastException, which the catches below do not wrap.
     * On success the parser is left on the report's end tag.
     */
    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            XmlBindingContext context = (XmlBindingContext)bindingContext;
            KXmlParser parser = context.parser;
            // Namespace processing makes getName return local names and lets the namespace URIs
            // given to require and getAttributeValue be matched.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // One context serves every child binder. Its namespace is fixed, so each child element
            // must be in that namespace to pass the child binder's require check, and its name is
            // rewritten before each delegation.
            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remoteBattery", parser.getName());
            // Event 2 is START_TAG: this throws XmlPullParserException unless the parser is on a
            // start tag matching context.namespace and context.name, where a null value in the
            // context matches anything.
            parser.require(2, context.namespace, context.name);
            ChargingStateReport model = new ChargingStateReport();
            // Attributes belong to the current start tag, so they must be read here, before next()
            // moves the parser away from it.
            int attCount = parser.getAttributeCount();
            for(int index = 0; index < attCount; index++)
                handleAttribute(parser, model, index);

            parser.isEmptyElementTag();
            boolean done = false;
            boolean hasText = false;
            do
            {
                if(done)
                    break;
                // Each next() yields one event at this element's depth: child binders return with
                // the parser on the child's end tag and skipSubTree does the same, so a child's
                // inner events never reach this switch.
                int eventType = parser.next();
                parser.getText();
                // Only START_TAG (2), TEXT (4) and END_TAG (3) are acted on; any other event type
                // is ignored.
                switch(eventType)
                {
                default:
                    continue;

                case 2: // '\002'
                    // Set before delegating, because each child binder requires the current
                    // element name to equal its context name.
                    nextContext.name = parser.getName();
                    String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if(type != null)
                    {
                        // strip the namespace prefix from the xsi:type value
                        int prefixIndex = type.indexOf(':');
                        if(prefixIndex > -1)
                            type = type.substring(prefixIndex + 1);
                    }
                    // Names are compared exactly, case-sensitive and by local name only; the first
                    // matching test wins, and an element repeated in the input calls the same
                    // setter again.
                    if("actualChargeRate".equals(parser.getName()))
                    {
                        SimpleTypeBinder actualChargeRateBinder = new SimpleTypeBinder();
                        Object actualChargeRate = actualChargeRateBinder.parse(nextContext);
                        // The simple binder's result is cast to String and parsed as a decimal
                        // long, so text like 12.5 or an empty value raises NumberFormatException,
                        // which the catch below turns into BinderException.
                        model.setActualChargeRate(Long.parseLong((String)actualChargeRate));
                        continue;
                    }
                    if("batteryConditioningState".equals(parser.getName()))
                    {
                        BatteryConditioningStateTypeBinder batteryConditioningStateBinder = new BatteryConditioningStateTypeBinder();
                        Object batteryConditioningState = batteryConditioningStateBinder.parse(nextContext);
                        // The cast must match what the child binder returns; a different type
                        // would throw ClassCastException, which parse does not catch.
                        model.setBatteryConditioningState((BatteryConditioningStateType)batteryConditioningState);
                        continue;
                    }
                    if("chargeRateUnit".equals(parser.getName()))
                    {
                        ChargeRateUnitTypeBinder chargeRateUnitBinder = new ChargeRateUnitTypeBinder();
                        Object chargeRateUnit = chargeRateUnitBinder.parse(nextContext);
                        model.setChargeRateUnit((ChargeRateUnitType)chargeRateUnit);
                        continue;
                    }
                    if("chargeTargetTime".equals(parser.getName()))
                    {
                        ChargeTargetTimeTypeBinder chargeTargetTimeBinder = new ChargeTargetTimeTypeBinder();
                        Object chargeTargetTime = chargeTargetTimeBinder.parse(nextContext);
                        model.setChargeTargetTime((ChargeTargetTimeType)chargeTargetTime);
                        continue;
                    }
                    if("chargingMode".equals(parser.getName()))
                    {
                        ChargingModeTypeBinder chargingModeBinder = new ChargingModeTypeBinder();
                        Object chargingMode = chargingModeBinder.parse(nextContext);
                        model.setChargingMode((ChargingModeType)chargingMode);
                        continue;
                    }
                    if("chargingPlugConnState".equals(parser.getName()))
                    {
                        ChargingPlugConnStateTypeBinder chargingPlugConnStateBinder = new ChargingPlugConnStateTypeBinder();
                        Object chargingPlugConnState = chargingPlugConnStateBinder.parse(nextContext);
                        model.setChargingPlugConnState((ChargingPlugConnStateType)chargingPlugConnState);
                        continue;
                    }
                    if("chargingPlugLockState".equals(parser.getName()))
                    {
                        ChargingPlugLockStateTypeBinder chargingPlugLockStateBinder = new ChargingPlugLockStateTypeBinder();
                        Object chargingPlugLockState = chargingPlugLockStateBinder.parse(nextContext);
                        model.setChargingPlugLockState((ChargingPlugLockStateType)chargingPlugLockState);
                        continue;
                    }
                    if("chargingPower".equals(parser.getName()))
                    {
                        SimpleTypeBinder chargingPowerBinder = new SimpleTypeBinder();
                        Object chargingPower = chargingPowerBinder.parse(nextContext);
                        // Parsed like actualChargeRate; a number outside the long range also
                        // raises NumberFormatException.
                        model.setChargingPower(Long.parseLong((String)chargingPower));
                        continue;
                    }
                    if("chargingState".equals(parser.getName()))
                    {
                        ChargingStateTypeBinder chargingStateBinder = new ChargingStateTypeBinder();
                        Object chargingState = chargingStateBinder.parse(nextContext);
                        model.setChargingState((ChargingStateType)chargingState);
                        continue;
                    }
                    if("energyFlow".equals(parser.getName()))
                    {
                        EnergyFlowTypeBinder energyFlowBinder = new EnergyFlowTypeBinder();
                        Object energyFlow = energyFlowBinder.parse(nextContext);
                        model.setEnergyFlow((EnergyFlowType)energyFlow);
                        continue;
                    }
                    if("extPowerSupplyState".equals(parser.getName()))
                    {
                        ExtPowerSupplyStateTypeBinder extPowerSupplyStateBinder = new ExtPowerSupplyStateTypeBinder();
                        Object extPowerSupplyState = extPowerSupplyStateBinder.parse(nextContext);
                        model.setExtPowerSupplyState((ExtPowerSupplyStateType)extPowerSupplyState);
                        continue;
                    }
                    if("flapErrorState".equals(parser.getName()))
                    {
                        FlapErrorStateTypeBinder flapErrorStateBinder = new FlapErrorStateTypeBinder();
                        Object flapErrorState = flapErrorStateBinder.parse(nextContext);
                        model.setFlapErrorState((FlapErrorStateType)flapErrorState);
                        continue;
                    }
                    if("flapLockState".equals(parser.getName()))
                    {
                        FlapLockStateTypeBinder flapLockStateBinder = new FlapLockStateTypeBinder();
                        Object flapLockState = flapLockStateBinder.parse(nextContext);
                        model.setFlapLockState((FlapLockStateType)flapLockState);
                        continue;
                    }
                    if("flapState".equals(parser.getName()))
                    {
                        FlapStateTypeBinder flapStateBinder = new FlapStateTypeBinder();
                        Object flapState = flapStateBinder.parse(nextContext);
                        model.setFlapState((FlapStateType)flapState);
                        continue;
                    }
                    if("LED_Color".equals(parser.getName()))
                    {
                        LEDColorTypeBinder ledColorBinder = new LEDColorTypeBinder();
                        Object ledColor = ledColorBinder.parse(nextContext);
                        model.setLED_Color((LEDColorType)ledColor);
                        continue;
                    }
                    if("LED_State".equals(parser.getName()))
                    {
                        LEDStateTypeBinder ledStateBinder = new LEDStateTypeBinder();
                        Object ledState = ledStateBinder.parse(nextContext);
                        model.setLED_State((LEDStateType)ledState);
                        continue;
                    }
                    if("plugAutoUnlock".equals(parser.getName()))
                    {
                        PlugAutoUnlockTypeBinder plugAutoUnlockBinder = new PlugAutoUnlockTypeBinder();
                        Object plugAutoUnlock = plugAutoUnlockBinder.parse(nextContext);
                        model.setPlugAutoUnlock((PlugAutoUnlockType)plugAutoUnlock);
                        continue;
                    }
                    if("plugLockState".equals(parser.getName()))
                    {
                        PlugLockStateTypeBinder plugLockStateBinder = new PlugLockStateTypeBinder();
                        Object plugLockState = plugLockStateBinder.parse(nextContext);
                        model.setPlugLockState((PlugLockStateType)plugLockState);
                        continue;
                    }
                    if("plugState".equals(parser.getName()))
                    {
                        PlugStateTypeBinder plugStateBinder = new PlugStateTypeBinder();
                        Object plugState = plugStateBinder.parse(nextContext);
                        model.setPlugState((PlugStateType)plugState);
                        continue;
                    }
                    if("trigger".equals(parser.getName()))
                    {
                        TriggerBinder triggerBinder = new TriggerBinder();
                        Object trigger = triggerBinder.parse(nextContext);
                        model.setTrigger((Trigger)trigger);
                        continue;
                    }
                    // The name is read first because skipSubTree moves the parser to the skipped
                    // element's end tag; skipping the whole subtree keeps unrecognised children
                    // from breaking the parse.
                    String tag = parser.getName();
                    parser.skipSubTree();
                    Log.d(getClass().getName(), (new StringBuffer()).append("Unknown element: ").append(tag).toString());
                    continue;

                case 4: // '\004'
                    hasText = true;
                    continue;

                case 3: // '\003'
                    // END_TAG (3): because every child is consumed whole, the first end tag seen
                    // here closes the report itself, and the check at the top of the loop then
                    // exits.
                    done = true;
                    continue;
                }
            } while(true);
            // Confirms that the loop stopped on the report's own closing tag, throwing
            // XmlPullParserException if the end tag has a different name or namespace.
            parser.require(3, context.namespace, context.name);
            // The model is also written to the caller's context, replacing whatever model it held
            // before.
            context.model = model;
            return model;
        }
        catch(NumberFormatException e)
        {
            // NumberFormatException can come from either numeric child or from the error-code
            // attribute, since handleAttribute also runs inside this try.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Only chargingStateErrorCode is mapped, and every other attribute is ignored. Its value is
     * parsed as a decimal long, so a value like E4 throws NumberFormatException back into parse.
     */
    private void handleAttribute(KXmlParser parser, ChargingStateReport model, int index)
        throws XmlPullParserException, IOException
    {
        String attributeName = parser.getAttributeName(index);
        if("chargingStateErrorCode".equals(attributeName))
            model.setChargingStateErrorCode(Long.parseLong(parser.getAttributeValue(index)));
    }
}
