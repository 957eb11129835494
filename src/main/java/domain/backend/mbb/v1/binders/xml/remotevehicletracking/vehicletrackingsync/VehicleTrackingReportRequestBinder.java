package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletrackingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking.VehicleTrackingReportBinder;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReport;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync.VehicleTrackingReportRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class is a helper class for parsing an xml document with binder
 * <code>VehicleTrackingReportRequestBinder</code> into the corresponding model
 * <code>VehicleTrackingReportRequest</code>
 */
@SuppressWarnings({"FinalStaticMethod", "HardcodedFileSeparator"})
public class VehicleTrackingReportRequestBinder implements IModelBinder {

    /**
     * This method handles all attributes that can occur.
     *
     * @param xpp
     *            the xml parser
     * @param model
     *            the Model for this attribute
     * @param attributeIndex
     *            the used attribute
     * @throws XmlPullParserException
     *             thrown if the xml parser has encountered an error
     * @throws IOException
     *             thrown in case of an I/O error within the xml parser
     */
    private void handleAttribute(KXmlParser xpp, VehicleTrackingReportRequest model, int attributeIndex)
            throws XmlPullParserException, IOException {

        xpp.getAttributeName(attributeIndex);
    }

    /**
     * Binder method
     *
     * @param bindingContext
     *            contains the xml document model
     *
     * @throws BinderException
     *             thrown if the binder has encountered an error
     */
    @Override
    @SuppressWarnings("ChainOfInstanceofChecks")
    public Object parse(BindingContext bindingContext) throws BinderException {
        // InstantiateModel
        VehicleTrackingReportRequest model = null;

        // The context must be an XmlBindingContext; any other type fails the cast with an uncaught
        // ClassCastException.
        try {
            XmlBindingContext bindingCtx = (XmlBindingContext) bindingContext;
            KXmlParser xpp = bindingCtx.parser;
            xpp.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true); //$NON-NLS-1S

            BindingContext bc;
            // The child context takes the current element name and the vehicleTracking namespace,
            // not the namespace of the outer element.
            bc = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/vehicleTracking", xpp.getName());
            // The parser must be on the expected start tag before attributes are read and before
            // any child binding starts.
            xpp.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);
            // Instantiate bindable siple type / class

            model = new VehicleTrackingReportRequest();

            // If we are at a START_TAG, look for an attribute
            int cnt = xpp.getAttributeCount();

            for (int i = 0; i < cnt; i++) {
                handleAttribute(xpp, model, i);
            }

            // The nested binder is used only when the context's own element name is
            // "vehicleTrackingReport". It then parses that same element without advancing the
            // parser first, so the report binder's require() runs against the current start tag.
            if ("vehicleTrackingReport".equals(bindingCtx.name)) {
                IModelBinder prop = new VehicleTrackingReportBinder();
                Object child = prop.parse(bc);
                // If the name test fails, the report stays unset and the model is returned with
                // only its attributes processed.
                model.setVehicleTrackingReport((VehicleTrackingReport) child);
            }

            // After a nested parse, the parser sits on the report's end tag, and that end tag is
            // what this check expects.
            xpp.require(XmlPullParser.END_TAG, bindingCtx.namespace, bindingCtx.name);
            bindingCtx.model = model;

        } catch (final NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e); //$NON-NLS-1S
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e); //$NON-NLS-1S
            throw new BinderException(e.getMessage(), e);
        } catch (final XmlPullParserException xppe) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", xppe); //$NON-NLS-1S
            throw new BinderException(xppe.getMessage(), xppe);
        }

        return model;
    }
}
