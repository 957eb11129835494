/*
 * Binds a gear switching behaviour element into a GearSwitchingBehaviourType using only its
 * attributes: correctGearTime, higherGearTime and lowerGearTime are each parsed with
 * Long.parseLong. parse then advances through the element's content until its own end tag. It
 * skips every child element whole and logs its name at debug level, so nested content never
 * reaches the model. Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.GearSwitchingBehaviourType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class GearSwitchingBehaviourTypeBinder implements IModelBinder {

	
    public GearSwitchingBehaviourTypeBinder() {
     }
    
    public Object parse(BindingContext context) throws BinderException {
        try {
            
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            org.kxml2.io.KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // create the namespaceContext and initialize with current element
            // to represent local nodes
            BindingContext namespaceContext = new XmlBindingContext(parser,
                    null, "http://www.vw.com/mbb/driverEfficiencyReportRequest",
                    parser.getName());

            // The parser must be on this element's start tag, matching the namespace and name
            // given by the caller's context.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            GearSwitchingBehaviourType model = new GearSwitchingBehaviourType();

            // Attributes are read while the parser still sits on the start tag. This is the only
            // place the model receives any values.
            int attributeCount = parser.getAttributeCount();

            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();

            boolean bodyEmpty = true;

            // init loop variable
            boolean endTagReached = false;

            // loop until the end tag of this element is reached
            while (endTagReached == false) {
                // next event
                int eventType = parser.next();

                // determine shortcuts for properties of current pull event
                String eventText = parser.getText();

                // Each pass handles one pull event until the element's own end tag is met.
                switch (eventType) {
                case KXmlParser.START_TAG:
                    // starttag typename is needed for unique binding decision
                    namespaceContext.name = parser.getName();

                    String childNodeTypeName = parser
                            .getAttributeValue(
                                    "http://www.w3.org/2001/XMLSchema-instance",
                                    "type");

                    // if childNodeTypeName != null
                    // and has substring (i.e.:)
                    // remove everything until the substring including it.
                    if (childNodeTypeName != null
                            && childNodeTypeName.indexOf(':') > -1) {

                        int pos = childNodeTypeName.indexOf(':');
                        // childNodeTypeName is still not null since we take a
                        // substring
                        childNodeTypeName = childNodeTypeName
                                            .substring(pos + 1);
                    }

                        // Every child start tag takes this path, whatever its name. skipSubTree
                        // moves the parser to that child's matching end tag, so the loop's next
                        // END_TAG belongs to this element.
                        String name = parser.getName();
                        // just ignore
                        parser.skipSubTree();

                        Log
                                .d(getClass().getName(),
                                        "Unknown element: " + name);
                    
                    break;
                // Reached only for this element's end tag, because each child was skipped through
                // its own end tag.
                case KXmlParser.END_TAG:
                    endTagReached = true;
                    break;
                case KXmlParser.TEXT:
                    bodyEmpty = false;
                    break;
                default:
                    break;
                }
            }

            // Verifies that the loop stopped on the end tag matching the start tag that was
            // required at entry.
            parser
                    .require(KXmlParser.END_TAG, xmlContext.namespace,
                            xmlContext.name);

            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            // This catch covers the Long.parseLong calls in handleAttribute, for example
            // higherGearTime="abc".
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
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
     * Example: lowerGearTime="45" sets 45L. "4.5" or a value above Long.MAX_VALUE throws
     * NumberFormatException, which parse converts into BinderException. Attributes with other
     * names are ignored.
     */
    private void handleAttribute(KXmlParser parser,
            domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.GearSwitchingBehaviourType model,
            int attributeNumber) throws XmlPullParserException, IOException {
       
        String attributeName = parser.getAttributeName(attributeNumber);
    
        if ("correctGearTime".equals(attributeName)) {
            
            String attributeValue = parser.getAttributeValue(attributeNumber);

            model
                    .setCorrectGearTime(
                            java.lang.Long.parseLong(attributeValue));
        }
    
        if ("higherGearTime".equals(attributeName)) {
            
            String attributeValue = parser.getAttributeValue(attributeNumber);

            model
                    .setHigherGearTime(
                            java.lang.Long.parseLong(attributeValue));
        }
    
        if ("lowerGearTime".equals(attributeName)) {
            
            String attributeValue = parser.getAttributeValue(attributeNumber);

            model
                    .setLowerGearTime(
                            java.lang.Long.parseLong(attributeValue));
        }
        
    }
    
}
