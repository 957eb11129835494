/*
 * Builds a BatteryStateReport from its XML element. The numeric attributes remainingChargingTime
 * and SOC are read from the start tag, then the child elements are walked one by one and each
 * known child is handed to its own binder. All children share one child context whose name is
 * reset per element, and each child binding must leave the parser on that child's end tag. Unknown
 * children are skipped whole, and the loop stops at the report's own end tag. Number, I/O and
 * parser errors are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RangeType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.RemainingChargingTimeTargetSOC;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BatteryStateReportBinder implements IModelBinder {

    public Object parse(BindingContext ctxt) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) ctxt;
        
            KXmlParser parser = context.parser;
            
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // One context is reused for every child. Its namespace is fixed to the remote-battery
            // URI, so a child in another namespace fails its binder's require. Its name is
            // overwritten before each child is bound.
            XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remoteBattery", parser.getName());
        
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);
        
            BatteryStateReport model = new BatteryStateReport();

            // Attributes are only readable while the parser sits on the start tag, so they are
            // taken before the loop calls next.
            int count = parser.getAttributeCount();

            for (int i = 0; i < count; ++i) {
                handleAttribute(parser, model, i);
            }
        
            boolean elementRead = parser.isEmptyElementTag();
            boolean foundEndTag = false;
            boolean elementHasText = false;
            int event;

            // For <report SOC="80"><cruisingRangeCombined>350</cruisingRangeCombined></report>,
            // next returns the child's start tag and the child binder is expected to consume
            // through its end tag. The following next returns the report's end tag, which ends the
            // loop. For an empty <report/>, the first next already yields that end tag.
            while (!foundEndTag) {
                event = parser.next();
                String text = parser.getText();

                switch (event) {
                    case XmlPullParser.START_TAG:
                        // Setting the name first gives the child binder's require this exact
                        // element to match.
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

                        if ("cruisingRangeCombined".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                        
                            Object member = binder.parse(childContext);

                            // Long.parseLong rejects text like "350.5", an empty string or a null
                            // result with NumberFormatException, which the catch below wraps into
                            // BinderException.
                            model.setCruisingRangeCombined(Long.parseLong((String) member));
                        } else if ("cruisingRangeFirst".equals(parser.getName())) {
                            // cruisingRangeFirst and cruisingRangeSecond use the same binder and
                            // differ only in which setter receives the result.
                            IModelBinder binder = new RangeTypeBinder();
                        
                            Object member = binder.parse(childContext);

                            model.setCruisingRangeFirst((RangeType) member);
                        } else if ("cruisingRangeSecond".equals(parser.getName())) {
                            IModelBinder binder = new RangeTypeBinder();
                        
                            Object member = binder.parse(childContext);

                            model.setCruisingRangeSecond((RangeType) member);
                        } else if ("remainingChargingTimeTargetSOC".equals(parser.getName())) {
                            IModelBinder binder = new RemainingChargingTimeTargetSOCBinder();
                        
                            Object member = binder.parse(childContext);

                            model.setRemainingChargingTimeTargetSOC((RemainingChargingTimeTargetSOC) member);
                        } else {
                            String name = parser.getName();

                            // skipSubTree moves past the unknown element's whole subtree to its
                            // end tag, so nested end tags cannot end this loop early.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: "+name);
                        }

                        break;
                    // Text between children, such as indentation whitespace, is ignored.
                    case XmlPullParser.TEXT:
                        elementHasText = true;
                        break;
                    // Because children consume their own end tags, the first END_TAG seen here
                    // belongs to the report itself.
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
     * Parses the two known attributes as long: SOC="80" gives 80, while SOC="80.5" throws
     * NumberFormatException. Any other attribute name is ignored.
     */
    private void handleAttribute(KXmlParser parser,
                                 BatteryStateReport model,                                  
                                 int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);
        
        if ("remainingChargingTime".equals(name)) {
            model.setRemainingChargingTime(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("SOC".equals(name)) {
            model.setSOC(Long.parseLong(parser.getAttributeValue(index)));
        }
    }        
}
