/*
 * Consumes a deactivate-vehicle-tracking element and returns a new DeactivateVehicleTracking on
 * which no setter is called. It walks the element's events until its own end tag, skipping every
 * child subtree with a debug log entry, and reads no attribute values. The parser enters on the
 * start tag and leaves on the matching end tag, which is where an enclosing binder expects it
 * before checking that end tag itself.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DeactivateVehicleTrackingBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser nativeParser = xmlContext.parser;
            nativeParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext childContext = new XmlBindingContext(nativeParser, null, "http://www.vw.com/mbb/vehicleTracking", nativeParser.getName());
            
            nativeParser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            DeactivateVehicleTracking model = new DeactivateVehicleTracking();

            String text = null;

            // Each attribute index is passed to handleAttribute, which reads only the attribute's
            // name, so attribute values never reach the model.
            for (int i = 0; i < nativeParser.getAttributeCount(); i++) {
                handleAttribute(nativeParser, model, i);
            }

            boolean done = false;
            boolean isEmptyElement = nativeParser.isEmptyElementTag();
            while (!done) {
                int eventType = nativeParser.next();
                text = nativeParser.getText();

                switch (eventType) {
                case XmlPullParser.START_TAG:
                    childContext.name = nativeParser.getName();
                    // xsi:type without its namespace prefix
                    String type = nativeParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (type != null) {
                        int index = type.indexOf(':');
                        if (index > -1) {
                            type = type.substring(index + 1);
                        }
                    }
                    
                    {
                        String elemName = nativeParser.getName();
                        // Every child counts as unknown here; skipSubTree moves to the child's
                        // matching end tag so that nested end tags cannot end the loop early.
                        nativeParser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elemName);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // The first end tag met by the loop is this element's; for an empty element it
                    // arrives right after the start tag.
                    done = true;
                    break;
                case XmlPullParser.TEXT:
                    isEmptyElement = false;
                    break;
                }
            }
            // Checks that the parser stopped on this element's end tag, with the namespace and
            // name given by the caller's context.
            nativeParser.require(XmlPullParser.END_TAG, xmlContext.namespace,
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
     * Reads the attribute name at the given index and discards it, so no attribute changes the
     * model whatever its name.
     */
    private void handleAttribute(KXmlParser parser,
            DeactivateVehicleTracking model, int index)
            throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }

}
