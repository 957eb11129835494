/*
 * Wraps an ActivateVehicleTracking in an MbbInternalActivateVehicleTracking without advancing the
 * parser first: when the context names an activateVehicleTracking element,
 * ActivateVehicleTrackingBinder parses that same element in place and its result is stored on the
 * wrapper. The nested binder returns with the parser on that element's end tag, which the final
 * require checks against the same name. Attributes are visited but none is stored.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTracking;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.MbbInternalActivateVehicleTracking;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalActivateVehicleTrackingBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser nativeParser = xmlContext.parser;
            nativeParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Created before the require below, so it carries the current element's name, which is
            // the name the nested binder will in turn require.
            BindingContext childContext = new XmlBindingContext(nativeParser, null, "http://www.vw.com/mbb/vehicleTracking", nativeParser.getName());
            nativeParser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            MbbInternalActivateVehicleTracking model = new MbbInternalActivateVehicleTracking();

            for (int i = 0; i < nativeParser.getAttributeCount(); i++) {
                handleAttribute(nativeParser, model, i);
            }

            // the wrapped element is the current one, so the child binder reads it in place
            if ("activateVehicleTracking".equals(xmlContext.name)) {
                // For any other context name this block is skipped, the parser stays on the start
                // tag, and the end-tag require below throws, reaching the caller as a
                // BinderException.
                IModelBinder binder = new ActivateVehicleTrackingBinder();
                Object object = binder.parse(childContext);
                model.setActivateVehicleTracking((ActivateVehicleTracking) object);
            }

            // Succeeds only because the nested binder consumed the whole element, including all
            // its children, and stopped on its end tag.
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
     * Reads the attribute name at the index and discards it; no attribute affects the wrapper
     * model.
     */
    private void handleAttribute(KXmlParser parser,
            MbbInternalActivateVehicleTracking model, int index)
            throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }

}
