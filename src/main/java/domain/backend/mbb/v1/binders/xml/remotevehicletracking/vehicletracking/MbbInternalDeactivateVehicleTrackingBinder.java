/*
 * Wraps a DeactivateVehicleTracking in an MbbInternalDeactivateVehicleTracking by letting
 * DeactivateVehicleTrackingBinder parse the current element in place when the context names a
 * deactivateVehicleTracking element. That nested binder skips every child and leaves the parser on
 * the element's end tag, which the final require then checks. The wrapper's own attributes are
 * visited but none is stored.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.DeactivateVehicleTracking;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.MbbInternalDeactivateVehicleTracking;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalDeactivateVehicleTrackingBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser nativeParser = xmlContext.parser;
            nativeParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Built before the require below, so it takes the current element's name, matching
            // what the nested binder requires on entry.
            BindingContext childContext = new XmlBindingContext(nativeParser, null, "http://www.vw.com/mbb/vehicleTracking", nativeParser.getName());
            nativeParser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            MbbInternalDeactivateVehicleTracking model = new MbbInternalDeactivateVehicleTracking();

            for (int i = 0; i < nativeParser.getAttributeCount(); i++) {
                handleAttribute(nativeParser, model, i);
            }

            // the wrapped element is the current one, so the child binder reads it in place
            if ("deactivateVehicleTracking".equals(xmlContext.name)) {
                // When the context names any other element this block does not run, the parser
                // remains on the start tag, and the end-tag require below throws as a
                // BinderException.
                IModelBinder binder = new DeactivateVehicleTrackingBinder();
                Object object = binder.parse(childContext);
                model.setDeactivateVehicleTracking((DeactivateVehicleTracking) object);
            }

            // Passes only after the nested binder has consumed the whole element and stopped on
            // its end tag.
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
     * Only the attribute name at the index is read, then discarded; the wrapper model is not
     * touched.
     */
    private void handleAttribute(KXmlParser parser,
            MbbInternalDeactivateVehicleTracking model, int index)
            throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }

}
