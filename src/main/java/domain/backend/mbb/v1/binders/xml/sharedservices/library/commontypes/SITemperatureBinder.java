/*
 * Builds an SITemperature whose number comes from the element's text and whose state comes from
 * its state attribute. parse reads the attributes first, then walks events until the first end
 * tag, skipping and logging child elements. Text is parsed as a long only while childContext.name
 * still equals the element's own name, which holds until a child start tag renames it. The model
 * is stored on the caller's context and returned; bad numbers, I/O and XML errors become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.MeasurementState;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SITemperatureBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Created while the parser is on this element's start tag, so childContext.name starts
            // as the element's own name; the TEXT and END_TAG cases compare against it.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/commonTypes", parser.getName());

            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            SITemperature model = new SITemperature();

            /// Read all the attributes on the element.
            for (int i = 0; i < parser.getAttributeCount(); i++) {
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
                        
                        // Renaming here means that text after a child element is no longer bound
                        // as the value.
                        childContext.name = parser.getName();
                        String fullTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (fullTypeName != null) {
                            int length = fullTypeName.indexOf(':');
                            if (length > -1) {
                                
                                fullTypeName = fullTypeName.substring(length + 1);
                            }
                        }
                                                
                        String elementName = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementName);
                        break;

                    case XmlPullParser.TEXT:
                        elementHasTextValue = true;
                        
                        if (xmlContext.name.equals(childContext.name)) {
                            // For <t state="...">293</t> the single TEXT event gives elementText
                            // "293" and the value 293; surrounding whitespace or a decimal such as
                            // "293.5" makes parseLong throw.
                            model.setPrimitiveTypeValue(Long.parseLong(elementText));
                        }                    
                        break;

                    case XmlPullParser.END_TAG:
                        // Covers content with no TEXT event, such as an empty tag. The value is
                        // then taken from getText at the end tag, and any text that parseLong
                        // rejects ends in BinderException.
                        if ((isEmptyElement || !elementHasTextValue) && xmlContext.name.equals(childContext.name)) {
                            model.setPrimitiveTypeValue(Long.parseLong(elementText));
                        }                    
                        finished = true;
                        break;
                }
            }

            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        }
        catch(NumberFormatException nex) {
            // Raised by parseLong on the element's text; the state attribute is not parsed as a
            // number.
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
     * Only the state attribute is mapped, converted by MeasurementState.fromString; the
     * temperature number never comes from an attribute, and other attributes are ignored.
     */
    private void handleAttribute(KXmlParser parser, SITemperature model, int index) throws XmlPullParserException, IOException {
        
        String attributeName = parser.getAttributeName(index);
        /* Process the attributes. Only handled for primitive types
           otherwise the content will be handled by one of the "if" blocks
           handling child elements */

        if ("state".equals(attributeName)) {
            
            model.setState(MeasurementState.fromString(parser.getAttributeValue(index)));
        }
    }
}
