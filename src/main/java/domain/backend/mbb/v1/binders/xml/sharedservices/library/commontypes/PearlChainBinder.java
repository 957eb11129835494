/*
 * Builds a PearlChain from an XML element, collecting its location children into a list in
 * document order. parse steps through the element's events after its start tag and sends each
 * location child to a LocationBinder, which consumes it through its end tag. Any other child is
 * skipped. The first end tag reached is this element's own, and the model is stored on the
 * caller's context and returned. Failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.PearlChain;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PearlChainBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Shared by every nested LocationBinder call; the namespace stays fixed and only the
            // name is updated per child.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/commonTypes", parser.getName());

            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            PearlChain model = new PearlChain();
            boolean isEmptyElement = parser.isEmptyElementTag();             
            boolean finished = false;
            boolean elementHasTextValue = false;              

            while (!finished) {

                int eventType = parser.next();
                String elementText = parser.getText();
                
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        
                        // Updated before dispatch so that LocationBinder's require matches this
                        // child's name.
                        childContext.name = parser.getName();
                        String fullTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (fullTypeName != null) {
                            int length = fullTypeName.indexOf(':');
                            if (length > -1) {
                                
                                fullTypeName = fullTypeName.substring(length + 1);
                            }
                        }
                        
                        if ("location".equals(parser.getName())) {
                                // The list is created only when the first location child arrives,
                                // so an element with no location children never has a list set by
                                // this binder.
                                if (model.getLocation() == null)
                                {
                                    model.setLocation(new ArrayList<Location>());
                                }
                                
                                IModelBinder innerBinder = new LocationBinder();
                                // LocationBinder consumes the child through its end tag and
                                // returns a new Location; three location children give a
                                // three-element list in the same order.
                                Object locationObj = innerBinder.parse(childContext);
                                
                                model.getLocation().add((Location) locationObj);
                                
                            
                        } else {
                                                                        
                            String elementName = parser.getName();
                            // Other children are skipped whole and logged rather than treated as
                            // errors.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + elementName);
                        }
                        
                        break;

                    case XmlPullParser.TEXT:
                        elementHasTextValue = true;
                                                
                        break;

                    case XmlPullParser.END_TAG:

                        // Reached only for this element's end tag, since each child was consumed
                        // fully above; for an empty element it is the first event.
                        finished = true;
                        break;
                }
            }

            // Verifies that the stop point is this element's end tag.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        }
        catch(NumberFormatException nex) {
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
}
