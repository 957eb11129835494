/*
 * Binds a list element whose repeated speedIntervalUsageTime children each hold a whole number,
 * and collects them in document order as Long values in a CruiseControlUsageTimeListType. parse
 * walks the pull events after the start tag. It hands each speedIntervalUsageTime child to
 * SimpleTypeBinder through a shared child context and appends the parsed number. Any other child
 * is skipped and logged, and no attributes are bound. Non-numeric text raises
 * NumberFormatException, which is logged and rethrown as BinderException, as are I/O and XML
 * errors.
 */
package domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.CruiseControlUsageTimeListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class CruiseControlUsageTimeListTypeBinder implements
        IModelBinder {

	
    public CruiseControlUsageTimeListTypeBinder() {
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

            // The parser must be on this list element's start tag, matching the namespace and name
            // in the caller's context, before the loop begins.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            CruiseControlUsageTimeListType model = new CruiseControlUsageTimeListType();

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

                // Each START_TAG here is a direct child, because the code below consumes every
                // child through its own end tag before the loop continues.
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

                    if ("speedIntervalUsageTime".equals(parser
                            .getName())) {
                        // the list is created on the first occurrence
                        if (model.getSpeedIntervalUsageTime() == null) {
                            // The list is created lazily. An element with several children fills
                            // one shared list, and an element without any speedIntervalUsageTime
                            // child never has a list set here.
                            model
                                    .setSpeedIntervalUsageTime(new ArrayList<Long>());
                        }

                        
                        // SimpleTypeBinder receives the shared context, whose name was just set to
                        // this child's tag. Its result is cast to String, so it is expected to
                        // return the child's text.
                        SimpleTypeBinder binder = new SimpleTypeBinder();

                        Object childValue = binder.parse(namespaceContext);
                        // Example: text "120" becomes 120L and is appended. "12.5", " 120" or an
                        // empty string throws NumberFormatException, which ends the whole parse in
                        // BinderException.
                        Long typedValue = new Long((String)childValue);
                        
                        model.getSpeedIntervalUsageTime().add(typedValue);
                    } else {
                        // Unknown children are skipped as a whole subtree, so a stray element does
                        // not stop the numbers that follow it from being collected.
                        String name = parser.getName();
                        // just ignore
                        parser.skipSubTree();                        
                        Log
                                .d(getClass().getName(),
                                        "Unknown element: " + name);
                    }

                    break;
                // This branch is expected only for the list's own end tag. That relies on
                // SimpleTypeBinder, like skipSubTree, leaving the parser on each child's end tag.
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

            // Verifies that the event that ended the loop is the end tag of the same element that
            // was required at the start.
            parser
                    .require(KXmlParser.END_TAG, xmlContext.namespace,
                            xmlContext.name);

            // The finished model is published through the caller's context as well as returned, so
            // the caller can read it either way.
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
    
       
}
