/*
 * Turns a simple-content XML element, on which the shared parser is currently positioned, into a
 * TrackingJobType by handing the element's text to TrackingJobType.fromString. Afterwards the
 * parser sits on the element's end tag, and the result is both stored in the binding context and
 * returned. I/O and parser failures are logged and rethrown as BinderException with the original
 * as cause.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TrackingJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class is a helper class for parsing an xml document with binder
 * <code>TrackingJobTypeBinder</code> into the corresponding model
 * <code>TrackingJobType</code>
 */
@SuppressWarnings({"FinalStaticMethod", "HardcodedFileSeparator"})
public class TrackingJobTypeBinder implements IModelBinder {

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
        TrackingJobType model = null;

        try {
            XmlBindingContext bindingCtx = (XmlBindingContext) bindingContext;
            KXmlParser xpp = bindingCtx.parser;
            xpp.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true); //$NON-NLS-1S

            // Throws XmlPullParserException unless the parser is on a start tag that matches the
            // context's namespace and name; a null namespace or name in the context matches any
            // value.
            xpp.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);
            if (xpp.getName().equals(bindingCtx.name)) {
                // nextText reads the element's text content and leaves the parser on the matching
                // end tag; it throws if the element holds a child element instead of plain text.
                model = TrackingJobType.fromString(xpp.nextText());
            }

            xpp.require(XmlPullParser.END_TAG, bindingCtx.namespace, bindingCtx.name);
            // The result is placed in the context as well, so callers can read it from there as
            // well as from the return value.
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
