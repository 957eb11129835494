/*
 * Binds an ActivateVehicleTracking model from one element, reading its attributes first and then
 * its child elements. Attributes must be handled before the first next() call, because the parser
 * exposes them only while it stands on the start tag. The triggerMileage and triggerTime
 * attributes become longs, trackingJobType and triggerMode children are delegated to their binders
 * through a child context, and other children are skipped whole. The parser enters on the start
 * tag and leaves on the matching end tag; parser, I/O and number failures surface as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TrackingJobType;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TriggerMode;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ActivateVehicleTrackingBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser nativeParser = xmlContext.parser;
            nativeParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Built before require runs, so it starts with the current element's name; the loop
            // replaces that name for each child.
            BindingContext childContext = new XmlBindingContext(nativeParser, null, "http://www.vw.com/mbb/vehicleTracking", nativeParser.getName());
            nativeParser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            ActivateVehicleTracking model = new ActivateVehicleTracking();

            String text = null;

            // Every attribute index is offered to handleAttribute; for an element without
            // attributes the loop body never runs.
            for (int i = 0; i < nativeParser.getAttributeCount(); i++) {
                handleAttribute(nativeParser, model, i);
            }

            boolean done = false;
            boolean isEmptyElement = nativeParser.isEmptyElementTag();
            while (!done) {
                // Child binders return on their child's end tag, so each event here is this
                // element's text, another child's start tag or this element's own end tag.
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
                    
                    if ("trackingJobType".equals(nativeParser.getName())) {
                        IModelBinder binder = new TrackingJobTypeBinder();
                        Object object = binder.parse(childContext);
                        model.setTrackingJobType((TrackingJobType) object);
                        // Leaves the switch only; the loop keeps reading siblings.
                        break;
                    } else if ("triggerMode".equals(nativeParser.getName())) {
                        IModelBinder binder = new TriggerModeBinder();
                        Object object = binder.parse(childContext);
                        model.setTriggerMode((TriggerMode) object);
                        break;
                    } else {
                        String elemName = nativeParser.getName();
                        // skipSubTree ends on the unknown child's matching end tag, so nested end
                        // tags cannot stop the loop.
                        nativeParser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elemName);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // All child end tags were consumed above, so the first one the loop sees
                    // belongs to this element.
                    done = true;
                    break;
                case XmlPullParser.TEXT:
                    isEmptyElement = false;
                    break;
                }
            }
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
     * Sets the model field that matches the attribute's local name at the given index; for example
     * triggerMileage="1500" calls setTriggerMileage(1500L), while "15.5" or an empty value throws
     * NumberFormatException, which parse wraps in a BinderException. Other names fall through both
     * tests and leave the model unchanged.
     */
    private void handleAttribute(KXmlParser parser,
            ActivateVehicleTracking model, int index)
            throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);

        if ("triggerMileage".equals(name)) {
            model.setTriggerMileage(java.lang.Long.parseLong(parser
                    .getAttributeValue(index)));
        } else if ("triggerTime".equals(name)) {
            model.setTriggerTime(java.lang.Long.parseLong(parser
                    .getAttributeValue(index)));
        }
    }

}
