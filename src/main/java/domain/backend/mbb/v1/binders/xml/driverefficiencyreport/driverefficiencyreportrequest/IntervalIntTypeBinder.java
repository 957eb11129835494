/*
 * Binds an element into an IntervalIntType: its interval attribute is kept as a string and its
 * text as a whole number. parse reads the attribute on the start tag and then walks the pull
 * events. Text that arrives before any child start tag has replaced the shared context's name is
 * parsed as a long into the model's primitive value, and child elements are skipped and logged. At
 * the end tag the value is parsed again when the element was self-closing or produced no text
 * event. Non-numeric text, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class IntervalIntTypeBinder implements IModelBinder {

	
    public IntervalIntTypeBinder() {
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

            // The parser must be on this element's start tag, with the namespace and name taken
            // from the caller's context.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            IntervalIntType model = new IntervalIntType();

            int attributeCount = parser.getAttributeCount();

            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }

            // Captured now, because isEmptyElementTag may only be called on a START_TAG. It is
            // true for the self-closing form, such as an element written with "/>".
            boolean elementEmpty = parser.isEmptyElementTag();

            boolean bodyEmpty = true;

            // init loop variable
            boolean endTagReached = false;

            // loop until the end tag of this element is reached
            while (endTagReached == false) {
                // next event
                int eventType = parser.next();

                // determine shortcuts for properties of current pull event
                String eventText = parser.getText();

                // namespaceContext.name starts as this element's own name. The branches below
                // compare it with xmlContext.name to tell whether a child start tag has been seen
                // yet.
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

                    
                        // Each child is skipped through its end tag. Its name is still left in
                        // namespaceContext.name, so after a child with a different name the TEXT
                        // and END_TAG branches no longer set the value.
                        String name = parser.getName();
                        // just ignore
                        parser.skipSubTree();

                        Log
                                .d(getClass().getName(),
                                        "Unknown element: " + name);
                    

                    break;
                case KXmlParser.END_TAG:
                    // an empty element or one without text takes its value here
                    if ((elementEmpty || bodyEmpty)
                            && xmlContext.name
                                          .equals(namespaceContext.name)) {
                        // Applies only when no text event was seen or the element was
                        // self-closing, and no differently named child came first. The value is
                        // parsed from eventText, read from the parser at this END_TAG event.
                        model
                                .setPrimitiveTypeValue(java.lang.Long
                                        .parseLong(eventText));
                    }
                    endTagReached = true;
                    break;
                case KXmlParser.TEXT:
                    if (xmlContext.name.equals(namespaceContext.name)) {
                        // Example: an element with text "42" produces a TEXT event "42" and sets
                        // 42L. The END_TAG that follows does not parse again, because bodyEmpty is
                        // now false.
                        model
                                .setPrimitiveTypeValue(java.lang.Long
                                        .parseLong(eventText));
                    }
                    bodyEmpty = false;
                    break;
                default:
                    break;
                }
            }

            // Confirms that the loop stopped on this element's own end tag, with the namespace and
            // name required at entry.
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
     * Only the interval attribute is bound, stored as a string, with null turned into an empty
     * string. Other attributes are ignored.
     */
    private void handleAttribute(KXmlParser parser,
            domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.IntervalIntType model,
            int attributeNumber) throws XmlPullParserException, IOException {
       
        String attributeName = parser.getAttributeName(attributeNumber);
    
        if ("interval".equals(attributeName)) {
            
            String attributeValue = parser.getAttributeValue(attributeNumber);

            if (attributeValue == null)
               attributeValue = "";
            model
                    .setInterval(attributeValue);
        }
        
    }
    
}
