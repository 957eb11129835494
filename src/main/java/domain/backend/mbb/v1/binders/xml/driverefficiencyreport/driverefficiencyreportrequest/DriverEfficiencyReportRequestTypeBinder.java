/*
 * Binds the top-level driver efficiency report request element into a
 * DriverEfficiencyReportRequestType. The drivingTime and kickdownTime attributes are parsed as
 * longs, and timestamp goes through DatatypeHandler.parseDateTime. Five known child elements are
 * each handed to their own binder, which shares this parser and one child context; the returned
 * object is cast to the matching model type and set. Unknown children are skipped and logged, and
 * the loop ends at this element's own end tag. Number, I/O and XML failures are logged and
 * rethrown as BinderException, so one bad attribute value aborts the whole request.
 */
package domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class DriverEfficiencyReportRequestTypeBinder implements IModelBinder {

	
    public DriverEfficiencyReportRequestTypeBinder() {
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

            // The parser must already be on the request's start tag, with the namespace and name
            // given in the caller's context. Otherwise require throws before any model is built.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            DriverEfficiencyReportRequestType model = new DriverEfficiencyReportRequestType();

            // All attributes are bound first, while the parser is still on the start tag, because
            // the next call below moves it away.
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

                // Each loop pass handles one pull event. Children are consumed through their end
                // tags, so END_TAG only arrives for the request element itself.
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

                        // Example: an xsi:type of "tns:SomeType" leaves "SomeType". A value
                        // without a colon is left unchanged.
                        int pos = childNodeTypeName.indexOf(':');
                        // childNodeTypeName is still not null since we take a
                        // substring
                        childNodeTypeName = childNodeTypeName
                                            .substring(pos + 1);
                    }

                    // Dispatch is by the child's local tag name. A fresh binder is created for
                    // each occurrence and parses through namespaceContext, whose name was just set
                    // to this tag. The Object it returns is cast to the model type, so a result of
                    // another type raises ClassCastException.
                    if ("accelerationDistributionList".equals(parser
                            .getName())) {
                    
                        IModelBinder binder = new AccelerationDistributionListTypeBinder();

                        Object accelerationDistributionList = binder
                                .parse(namespaceContext);

                        model
                                .setAccelerationDistributionList(
                                 (domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.AccelerationDistributionListType) accelerationDistributionList);

                                
                    } else if ("connectedVanScoring".equals(parser.getName())) {
                        
                        // The same pattern applies to connectedVanScoring. Its binder's require on
                        // the child start tag uses namespaceContext, which now names this child.
                        IModelBinder binder = new ConnectedVanScoringTypeBinder();

                        Object connectedVanScoring = binder.parse(namespaceContext);

                        model.setConnectedVanScoring(
                                (domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.ConnectedVanScoringType) connectedVanScoring);

                        
                    } else if ("cruiseControl".equals(parser.getName())) {
                        
                        // CruiseControlTypeBinder binds this child's cruiseControlType attribute
                        // and its nested usage-time list.
                        IModelBinder binder = new CruiseControlTypeBinder();

                        Object cruiseControl = binder.parse(namespaceContext);

                        model.setCruiseControl(
                                (domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlType) cruiseControl);

                        
                    }

                    
                    else if ("gearSwitchingBehaviour".equals(parser.getName())) {
                        
                        // GearSwitchingBehaviourTypeBinder takes only the three gear-time
                        // attributes of this child and skips anything nested inside it.
                        IModelBinder binder = new GearSwitchingBehaviourTypeBinder();

                        Object gearSwitchingBehaviour = binder.parse(namespaceContext);

                        model.setGearSwitchingBehaviour(
                                (domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.GearSwitchingBehaviourType) gearSwitchingBehaviour);

                        
                    }

                    
                    else if ("speedDistributionList".equals(parser
                            .getName())) {
                    
                        // A repeated child name is bound again and passed to the setter again,
                        // just like a single occurrence.
                        IModelBinder binder = new SpeedDistributionListTypeBinder();

                        Object speedDistributionList = binder
                                .parse(namespaceContext);

                        model
                                .setSpeedDistributionList(
                                 (domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.SpeedDistributionListType) speedDistributionList);

                                
                    } else {
                        // Unrecognised children are skipped as a whole subtree and logged at debug
                        // level. Their content never reaches the model.
                        String name = parser.getName();
                        // just ignore
                        parser.skipSubTree();

                        Log
                                .d(getClass().getName(),
                                        "Unknown element: " + name);
                    }

                    break;
                // Because every child was consumed through its own end tag, this END_TAG closes
                // the request element.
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

            // Confirms that the loop ended on the request's own end tag, with the same namespace
            // and name required at the start.
            parser
                    .require(KXmlParser.END_TAG, xmlContext.namespace,
                            xmlContext.name);

            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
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
     * Each attribute is compared against all three names in turn, and at most one matches.
     * Attributes with other names are ignored.
     */
    private void handleAttribute(KXmlParser parser,
            domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType model,
            int attributeNumber) throws XmlPullParserException, IOException {
       
        String attributeName = parser.getAttributeName(attributeNumber);
    
        if ("drivingTime".equals(attributeName)) {
            
            String attributeValue = parser.getAttributeValue(attributeNumber);

            // Example: drivingTime="3600" sets 3600L. drivingTime="1h" throws
            // NumberFormatException, which parse logs and turns into BinderException.
            model
                    .setDrivingTime(
                            java.lang.Long.parseLong(attributeValue));
        }
    
        if ("kickdownTime".equals(attributeName)) {
            
            String attributeValue = parser.getAttributeValue(attributeNumber);

            model
                    .setKickdownTime(
                            java.lang.Long.parseLong(attributeValue));
        }
    
        if ("timestamp".equals(attributeName)) {
            
            String attributeValue = parser.getAttributeValue(attributeNumber);

            // The text of timestamp is converted by DatatypeHandler.parseDateTime, which decides
            // the accepted format and what happens on bad input.
            model
                    .setTimestamp(DatatypeHandler
                            .parseDateTime(attributeValue));
        }
        
    }
    
}
