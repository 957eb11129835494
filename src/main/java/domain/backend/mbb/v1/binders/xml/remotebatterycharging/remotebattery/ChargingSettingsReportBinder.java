/*
 * Builds a ChargingSettingsReport from its XML element. The chargeMaxCurrent attribute is parsed
 * as a long from the start tag, then the children are walked. A wirelessChargingSystemState child
 * is bound by the binder from the wireless charging package, while other children are skipped
 * whole and logged. One child context is shared and renamed per child, each child binding must end
 * on that child's end tag, and the first end tag the loop meets closes the report. Number, I/O and
 * parser failures are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.WirelessChargingSystemStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ChargingSettingsReportBinder implements IModelBinder {

    public Object parse(BindingContext ctxt) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) ctxt;
        
            KXmlParser parser = context.parser;
            
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // The child namespace is fixed to the remote-battery URI, even for the wireless child,
            // whose binder receives this same context.
            XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remoteBattery", parser.getName());
        
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);
        
            ChargingSettingsReport model = new ChargingSettingsReport();

            // Attributes are read before the first call to next, while the start tag is still
            // current.
            int count = parser.getAttributeCount();

            for (int i = 0; i < count; ++i) {
                handleAttribute(parser, model, i);
            }
        
            boolean elementRead = parser.isEmptyElementTag();
            boolean foundEndTag = false;
            boolean elementHasText = false;
            int event;

            // Example: <r
            // chargeMaxCurrent="16"><wirelessChargingSystemState>...</wirelessChargingSystemState><other/></r>
            // sets chargeMaxCurrent to 16 and binds the wireless state. It then skips <other/> and
            // stops at </r>.
            while (!foundEndTag) {
                event = parser.next();
                String text = parser.getText();

                switch (event) {
                    case XmlPullParser.START_TAG:
                        childContext.name = parser.getName();
                    
                        String test = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance"
                                                               ,"type");

                        // strip the namespace prefix from the xsi:type value
                        if (test != null) {
                            int index = test.indexOf(':');
                            
                            if (index > -1) {
                                test = test.substring(index+1);
                            }
                        }

                        if ("wirelessChargingSystemState".equals(parser.getName())) {
                            IModelBinder binder = new WirelessChargingSystemStateTypeBinder();
                        
                            Object member = binder.parse(childContext);

                            // If the child appears twice, the setter is called twice, and the
                            // later element's result is the one passed last.
                            model.setWirelessChargingSystemState((WirelessChargingSystemStateType) member);
                        } else {
                            String name = parser.getName();

                            // Skipping the whole subtree keeps the nested end tags of an unknown
                            // child from being taken as the report's end.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: "+name);
                        }

                        break;
                    case XmlPullParser.TEXT:
                        elementHasText = true;
                        break;
                    // An empty report element such as <r/> reaches this case on the first call to
                    // next, leaving the model with only its attribute values.
                    case XmlPullParser.END_TAG:
                        foundEndTag = true;
                        break;
                    default:
                        break;
                }
            }
        
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);
        
            context.model = (Object) model;
        
            return model;
        } catch (NumberFormatException ex) {
            // A NumberFormatException from the chargeMaxCurrent attribute, for example "16A", ends
            // up here and is wrapped like the other failures.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    } 

    /**
     * Only chargeMaxCurrent is recognised, and its value must be a whole number such as "32".
     * Every other attribute is ignored.
     */
    private void handleAttribute(KXmlParser parser,
                                 ChargingSettingsReport model,                                  
                                 int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);
        
        if ("chargeMaxCurrent".equals(name)) {
            model.setChargeMaxCurrent(Long.parseLong(parser.getAttributeValue(index)));
        }
    }        
}
