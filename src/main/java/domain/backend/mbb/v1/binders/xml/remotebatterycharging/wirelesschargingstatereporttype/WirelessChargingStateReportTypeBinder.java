/*
 * Binds a wireless charging state report XML element into a WirelessChargingStateReportType,
 * starting from a pull parser that the caller has placed on the element's start tag. The numeric
 * chargingStateErrorCode attribute is read first. Each child element is then routed by its local
 * name to its own binder, which consumes it and returns a model for the matching setter. All
 * binders share one KXmlParser, so each must leave it on its own end tag; the first end tag this
 * loop sees is therefore the report's own. Parser, I/O and number errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingstatereporttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ChargingStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ConnectionStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ErrorStateZMoverType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.LEDColorType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.LEDStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.PanelStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingMode;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WirelessChargingStateReportTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            // Callers must pass an XmlBindingContext; any other type causes a ClassCastException,
            // which none of the catch blocks below handle.
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // With namespace processing on, getName returns the local name and namespaces resolve
            // to URIs, which the name checks and require calls below rely on.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // One child context is reused for every child element: it shares the parser and
            // carries the report's namespace, and only its name changes per child.
            BindingContext bindingContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/wirelessChargingStateReportType", parser.getName());

            // Fails unless the parser sits on a start tag with the namespace and name the caller
            // expects; the XmlPullParserException becomes a BinderException.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            WirelessChargingStateReportType obj = new WirelessChargingStateReportType();

            // Attributes must be read now, while the parser is still on the start tag; after the
            // first next() they can no longer be read.
            int attributesCount = parser.getAttributeCount();
            for (int i = 0; i < attributesCount; i++) {
                handleAttribute(parser, obj, i);
            }

            boolean isEmpty = parser.isEmptyElementTag();
            boolean done = false;
            boolean isEmptyElementText = false;
            // For an empty tag such as <report/>, the first next() returns its END_TAG, so the
            // loop ends at once and every field stays unset. Text between children, such as
            // indentation, never reaches the model.
            while (!done) {
                int event = parser.next();
                String text = parser.getText();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        // Set before dispatch so the child binder checks the start tag against
                        // this element's name.
                        bindingContext.name = parser.getName();

                        // xsi:type value without its namespace prefix
                        String typeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        String elementType = null;
                        if (typeAttribute != null) {
                            // For example, "ns:Panel" gives separator 2 and elementType "Panel"; a
                            // value with no colon is used whole.
                            int separator = typeAttribute.indexOf(':');
                            if (separator > -1) {
                                elementType = typeAttribute.substring(separator + 1);
                            } else {
                                elementType = typeAttribute;
                            }
                        }

                        String name = parser.getName();

                        // Dispatch uses the local name only. The child binder consumes the element
                        // through its end tag, and continue then reads the next event without
                        // reaching the break. If an element repeats, its setter is called again
                        // with the later model.
                        if ("chargingState".equals(name)) {
                            IModelBinder binder = new ChargingStateTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setChargingState((ChargingStateType) childModel);
                            continue;
                        }

                        if ("connectionState".equals(name)) {
                            IModelBinder binder = new ConnectionStateTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setConnectionState((ConnectionStateType) childModel);
                            continue;
                        }

                        if ("errorStateZMover".equals(name)) {
                            IModelBinder binder = new ErrorStateZMoverTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setErrorStateZMover((ErrorStateZMoverType) childModel);
                            continue;
                        }

                        if ("ledColor".equals(name)) {
                            IModelBinder binder = new LEDColorTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setLedColor((LEDColorType) childModel);
                            continue;
                        }

                        if ("ledState".equals(name)) {
                            IModelBinder binder = new LEDStateTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setLedState((LEDStateType) childModel);
                            continue;
                        }

                        if ("panelState".equals(name)) {
                            IModelBinder binder = new PanelStateTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setPanelState((PanelStateType) childModel);
                            continue;
                        }

                        if ("temporaryDeactivation".equals(name)) {
                            IModelBinder binder = new TemporaryDeactivationTypeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setTemporaryDeactivation((TemporaryDeactivationType) childModel);
                            continue;
                        }

                        if ("wirelessChargingMode".equals(name)) {
                            IModelBinder binder = new WirelessChargingModeBinder();
                            Object childModel = binder.parse(bindingContext);

                            obj.setWirelessChargingMode((WirelessChargingMode) childModel);
                            continue;
                        }

                        // Unrecognised children are skipped whole, nested content included, so
                        // their end tags cannot be taken for the report's end tag.
                        String elementName = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementName);
                        break;

                    // Every child is consumed by a binder or by skipSubTree, so this END_TAG
                    // belongs to the report element itself.
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;
                    case XmlPullParser.TEXT:
                        isEmptyElementText = true;
                        break;
                    default:
                        break;
                }
            }
            // Confirms the loop stopped on the report's own closing tag before the model is
            // published.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The model is stored on the caller's context as well as returned.
            xmlContext.model = obj;
            return obj;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Handles one attribute by index; only chargingStateErrorCode is bound, and any other
     * attribute is ignored. Long.parseLong turns "42" into 42L, but "", "4.2" or a value beyond
     * Long.MAX_VALUE throws NumberFormatException, which parse turns into a BinderException.
     */
    private void handleAttribute(KXmlParser parser, WirelessChargingStateReportType obj, int i) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(i);

        if ("chargingStateErrorCode".equals(name)) {
            String string = parser.getAttributeValue(i);
            obj.setChargingStateErrorCode(Long.parseLong(string));
        }
    }

}
