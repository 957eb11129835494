/*
 * Builds a TimeOfDay whose hour and minute are read from attributes of one XML element. parse
 * requires the expected start tag and passes each attribute to handleAttribute. It then advances
 * to the element's end tag, skipping and logging any child elements and ignoring text. The model
 * is placed on the caller's context and returned, with the parser left on the end tag. Non-numeric
 * values, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimeOfDayBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            // Turns on namespace handling so that require compares local names within a namespace
            // URI.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/commonTypes", parser.getName());

            // The parser must be on a start tag with the context's name and namespace, or
            // XmlPullParserException is thrown and wrapped below.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            TimeOfDay model = new TimeOfDay();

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

                int eventType = parser.next();
                String elementText = parser.getText();
                
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        
                        childContext.name = parser.getName();
                        String fullTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (fullTypeName != null) {
                            int length = fullTypeName.indexOf(':');
                            if (length > -1) {
                                
                                fullTypeName = fullTypeName.substring(length + 1);
                            }
                        }
                                                
                        String elementName = parser.getName();
                        // Leaves the parser on the skipped child's end tag, so that end tag is
                        // never mistaken for this element's own.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementName);
                        break;

                    case XmlPullParser.TEXT:
                        elementHasTextValue = true;
                                                
                        break;

                    case XmlPullParser.END_TAG:

                        // The first end tag seen after skipping children is this element's, and it
                        // ends the loop.
                        finished = true;
                        break;
                }
            }

            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        }
        catch(NumberFormatException nex) {
            // Comes from parseLong on an attribute such as minute="05m"; minute="05" parses to 5.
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
     * Matches names exactly and case-sensitively: hour="7" calls setHour(7) and minute="30" calls
     * setMinute(30). Any other attribute, including a differently cased HOUR, is ignored.
     */
    private void handleAttribute(KXmlParser parser, TimeOfDay model, int index) throws XmlPullParserException, IOException {
        
        String attributeName = parser.getAttributeName(index);
        /* Process the attributes. Only handled for primitive types
           otherwise the content will be handled by one of the "if" blocks
           handling child elements */

        if ("hour".equals(attributeName)) {
            
            model.setHour(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("minute".equals(attributeName)) {
            
            model.setMinute(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}
