/*
 * Binds a cruise control XML element into a CruiseControlType. Its cruiseControlType attribute
 * becomes the enum field, and a cruiseControlUsageTimeList child is passed to
 * CruiseControlUsageTimeListTypeBinder, which shares this parser. parse walks the pull events
 * after the start tag until it reaches the element's own end tag. Other child elements are skipped
 * whole and logged. Each child binder, and skipSubTree, must leave the parser on the child's end
 * tag so that the loop's next END_TAG belongs to this element. Number, I/O and XML errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class CruiseControlTypeBinder implements IModelBinder {

	
    public CruiseControlTypeBinder() {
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

            // The caller must already have the parser on this element's start tag, with the
            // namespace and name held in its context. Otherwise require throws and the call ends
            // in BinderException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            CruiseControlType model = new CruiseControlType();

            // Attributes are read before any next call, while the parser is still on the start
            // tag, because attribute accessors only apply to a START_TAG event.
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

                // One pass per pull event. A child start tag is consumed completely by its binder
                // or by skipSubTree, so only this element's own end tag can set endTagReached.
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

                        // Example: an xsi:type of "ns:Foo" is reduced to "Foo". A value without a
                        // colon is kept unchanged, and a missing attribute leaves null.
                        int pos = childNodeTypeName.indexOf(':');
                        // childNodeTypeName is still not null since we take a
                        // substring
                        childNodeTypeName = childNodeTypeName
                                            .substring(pos + 1);
                    }

                    if ("cruiseControlUsageTimeList".equals(parser
                            .getName())) {
                    
                        // namespaceContext now carries this child's tag name, so the child
                        // binder's require on its start tag matches. A repeated
                        // cruiseControlUsageTimeList child is bound again and passed to the setter
                        // once more.
                        IModelBinder binder = new CruiseControlUsageTimeListTypeBinder();

                        Object cruiseControlUsageTimeList = binder
                                .parse(namespaceContext);

                        model
                                .setCruiseControlUsageTimeList(
                                 (domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlUsageTimeListType) cruiseControlUsageTimeList);
                    } else {
                        // Any child with an unknown name is read past as one subtree, whatever it
                        // contains, so its nested tags never reach this loop.
                        String name = parser.getName();
                        // just ignore
                        parser.skipSubTree();

                        Log
                                .d(getClass().getName(),
                                        "Unknown element: " + name);
                    }

                    break;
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

            // Confirms that the loop stopped on this element's end tag, with the same namespace
            // and name that were required on the start tag.
            parser
                    .require(KXmlParser.END_TAG, xmlContext.namespace,
                            xmlContext.name);

            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Each failure path logs under this class name and wraps the cause in BinderException,
            // keeping the cause's message.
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
     * Handles one attribute by index. Only cruiseControlType is bound, through
     * CruiseControlEnumType.fromString. Attributes with any other name are ignored without
     * logging.
     */
    private void handleAttribute(KXmlParser parser,
            domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlType model,
            int attributeNumber) throws XmlPullParserException, IOException {
       
        String attributeName = parser.getAttributeName(attributeNumber);
    
        if ("cruiseControlType".equals(attributeName)) {
            
            String attributeValue = parser.getAttributeValue(attributeNumber);

            model
                    .setCruiseControlType(domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlEnumType
                            .fromString(attributeValue));
        }
        
    }
    
}
