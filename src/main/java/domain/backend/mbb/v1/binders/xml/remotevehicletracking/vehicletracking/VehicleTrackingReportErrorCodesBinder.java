/*
 * Reads the text of the element under the parser and maps it to a VehicleTrackingReportErrorCodes
 * value through VehicleTrackingReportErrorCodes.fromString. On entry the parser must be on the
 * element's start tag, and on return it is on the matching end tag. The resulting model is written
 * into the binding context and also returned. Any I/O or XML parsing problem is logged and
 * rethrown as a BinderException that keeps the original exception as its cause.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.VehicleTrackingReportErrorCodes;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class is a helper class for parsing an xml document with binder
 * <code>VehicleTrackingReportErrorCodesBinder</code> into the corresponding model
 * <code>VehicleTrackingReportErrorCodes</code>
 */
@SuppressWarnings({"FinalStaticMethod", "HardcodedFileSeparator"})
public class VehicleTrackingReportErrorCodesBinder implements IModelBinder {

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
        VehicleTrackingReportErrorCodes model = null;

        try {
            XmlBindingContext bindingCtx = (XmlBindingContext) bindingContext;
            KXmlParser xpp = bindingCtx.parser;
            xpp.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true); //$NON-NLS-1S

            // Fails unless the current event is a start tag matching the context's namespace and
            // name, where null values in the context match anything.
            xpp.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);
            if (xpp.getName().equals(bindingCtx.name)) {
                // nextText consumes the text content and stops on the end tag, so the check below
                // can pass; if the element contains a child element, nextText throws instead.
                model = VehicleTrackingReportErrorCodes.fromString(xpp.nextText());
            }

            xpp.require(XmlPullParser.END_TAG, bindingCtx.namespace, bindingCtx.name);
            // Storing the model in the context lets a caller that keeps the context read the
            // result without relying on the return value.
            bindingCtx.model = model;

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
