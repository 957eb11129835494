/*
 * Builds an InstrumentClusterTime from one XML element whose date and time parts arrive as
 * attributes. parse checks that the parser sits on the expected start tag and hands each attribute
 * to handleAttribute. It then pulls events until the next end tag, skipping every child element.
 * The model is stored on the caller's context and returned, with the parser left on the element's
 * own end tag. Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.InstrumentClusterTime;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InstrumentClusterTimeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            // Namespace processing makes getName return local names and lets require and the xsi
            // type lookup match by namespace URI rather than by prefix.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Context for child elements: its namespace is fixed to the common-types namespace,
            // and its name is overwritten at each child start tag.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/commonTypes", parser.getName());

            // Throws XmlPullParserException unless the current event is a start tag with the name
            // and namespace held in the context; under the pull-parser contract a null in either
            // matches any value.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            InstrumentClusterTime model = new InstrumentClusterTime();

            /// Read all the attributes on the element.
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                // Attributes are read before next() is called, because they are only available
                // while the parser sits on the start tag.
                handleAttribute(parser, model, i);
            }

            boolean isEmptyElement = parser.isEmptyElementTag();             
            boolean finished = false;
            boolean elementHasTextValue = false;              

            while (!finished) {

                // Each child is consumed by skipSubTree, so the first END_TAG returned here
                // belongs to this element; an empty tag such as <x hour='1'/> yields its END_TAG
                // on the first call.
                int eventType = parser.next();
                String elementText = parser.getText();
                
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        
                        childContext.name = parser.getName();
                        String fullTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (fullTypeName != null) {
                            // Drops a namespace prefix: for 'tns:Time' the colon is at index 3,
                            // and substring(4) leaves 'Time'.
                            int length = fullTypeName.indexOf(':');
                            if (length > -1) {
                                
                                fullTypeName = fullTypeName.substring(length + 1);
                            }
                        }
                                                
                        String elementName = parser.getName();
                        // skipSubTree leaves the parser on the child's end tag, so the next call
                        // resumes with the following sibling or with this element's end tag.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementName);
                        break;

                    case XmlPullParser.TEXT:
                        elementHasTextValue = true;
                                                
                        break;

                    case XmlPullParser.END_TAG:

                        finished = true;
                        break;
                }
            }

            // Confirms that the loop stopped on this element's own end tag.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        }
        catch(NumberFormatException nex) {
            // Raised by Long.parseLong in handleAttribute for a value such as hour="14h"; the
            // cause is kept inside the BinderException.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nex);

            throw new BinderException(nex.getMessage(), nex);
        }
        catch(IOException ioex) {
            Log.e(getClass().getName(), "I/O error while binding", ioex);

            throw new BinderException(ioex.getMessage(), ioex);
        }
        catch(XmlPullParserException xppex) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppex);
            throw new BinderException(xppex.getMessage(), xppex);
        }
    }

    /**
     * Maps the attribute at the given index onto the model by exact, case-sensitive name. Every
     * part except daylightSavingsInEffect goes through Long.parseLong, so hour="14" calls
     * setHour(14). Unknown names leave the model unchanged.
     */
    private void handleAttribute(KXmlParser parser, InstrumentClusterTime model, int index) throws XmlPullParserException, IOException {
        
        String attributeName = parser.getAttributeName(index);
        /* Process the attributes. Only handled for primitive types
           otherwise the content will be handled by one of the "if" blocks
           handling child elements */

        if ("day_of_month".equals(attributeName)) {
            
            model.setDay_of_month(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("hour".equals(attributeName)) {
            
            model.setHour(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("millisecond".equals(attributeName)) {
            
            model.setMillisecond(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("minute".equals(attributeName)) {
            
            model.setMinute(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("month".equals(attributeName)) {
            
            model.setMonth(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("second".equals(attributeName)) {
            
            model.setSecond(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("year".equals(attributeName)) {
            
            model.setYear(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("daylightSavingsInEffect".equals(attributeName)) {
            
            model.setDaylightSavingsInEffect(Booleans.parseBoolean(parser.getAttributeValue(index)));
        } else if ("UTCOffset".equals(attributeName)) {
            
            model.setUTCOffset(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}
