/*
 * Builds a Location from an XML element: the altitude attribute is read as a number, and three
 * kinds of child element are bound by their own binders into the confidence, coordinate and
 * heading parts. parse walks the element's events after the start tag. It dispatches each child
 * start tag by local name to a nested binder that consumes the child through its end tag, and
 * skips any other child. The loop ends at the first end tag it sees, which is this element's own,
 * and the model is stored on the caller's context and returned. Failures are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Heading;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LocationBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // One child context is shared by all nested binders; only its name changes per child.
            // Its namespace is fixed, so a child in another namespace fails the nested binder's
            // require.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/commonTypes", parser.getName());

            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            Location model = new Location();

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
                        
                        // Set before dispatch so that the nested binder's require expects exactly
                        // this child's name.
                        childContext.name = parser.getName();
                        String fullTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (fullTypeName != null) {
                            int length = fullTypeName.indexOf(':');
                            if (length > -1) {
                                
                                fullTypeName = fullTypeName.substring(length + 1);
                            }
                        }
                        
                        if ("aggregatedConfidence".equals(parser.getName())) {
                                
                                IModelBinder innerBinder = new AggregatedConfidenceBinder();
                                // The nested binder reads the child through its end tag, so the
                                // loop's next call sees what follows the child; a repeated
                                // aggregatedConfidence child replaces the earlier value.
                                Object aggregatedConfidenceObj = innerBinder.parse(childContext);
                                
                                model.setAggregatedConfidence( (AggregatedConfidence) aggregatedConfidenceObj);
                                
                            
                        } else if ("geoCoordinate".equals(parser.getName())) {
                                
                                IModelBinder innerBinder = new GeoCoordinateBinder();
                                Object geoCoordinateObj = innerBinder.parse(childContext);
                                
                                // As with the other children, a second geoCoordinate overwrites
                                // the first.
                                model.setGeoCoordinate( (GeoCoordinate) geoCoordinateObj);
                                
                            
                        } else if ("heading".equals(parser.getName())) {
                                
                                IModelBinder innerBinder = new HeadingBinder();
                                Object headingObj = innerBinder.parse(childContext);
                                
                                model.setHeading( (Heading) headingObj);
                                
                            
                        } else {
                                                                        
                            String elementName = parser.getName();
                            // Unrecognised children are skipped whole and only logged, so unknown
                            // content does not fail the parse.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + elementName);
                        }
                        
                        break;

                    case XmlPullParser.TEXT:
                        elementHasTextValue = true;
                                                
                        break;

                    case XmlPullParser.END_TAG:

                        // Any end tag reached here is this element's own, because every child was
                        // consumed to its end tag above.
                        finished = true;
                        break;
                }
            }

            // Checks that the loop stopped on this element's own end tag.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        }
        catch(NumberFormatException nex) {
            // Raised by Long.parseLong for a non-numeric altitude such as '12.5'.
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
     * Only altitude is taken from attributes, and other attributes are ignored; altitude="350"
     * gives setAltitude(350).
     */
    private void handleAttribute(KXmlParser parser, Location model, int index) throws XmlPullParserException, IOException {
        
        String attributeName = parser.getAttributeName(index);
        /* Process the attributes. Only handled for primitive types
           otherwise the content will be handled by one of the "if" blocks
           handling child elements */

        if ("altitude".equals(attributeName)) {
            
            model.setAltitude(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}
