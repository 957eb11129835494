/*
 * Converts the text content of the current XML element into a TriggerMode through
 * TriggerMode.fromString, using the parser held by the binding context. The element's start tag
 * must be current when this is called, and its end tag is current when it returns. The value is
 * written to the context and returned, and parser or I/O errors are logged and wrapped in
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.TriggerMode;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class is a helper class for parsing an xml document with binder
 * <code>TriggerModeBinder</code> into the corresponding model
 * <code>TriggerMode</code>
 */
@SuppressWarnings({"FinalStaticMethod", "HardcodedFileSeparator"})
public class TriggerModeBinder implements IModelBinder {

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
        TriggerMode model = null;

        try {
            XmlBindingContext bindingCtx = (XmlBindingContext) bindingContext;
            KXmlParser xpp = bindingCtx.parser;
            xpp.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true); //$NON-NLS-1S

            // The start tag must match the context's namespace and name, where a null in the
            // context accepts anything; otherwise parsing stops with an XmlPullParserException.
            xpp.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);
            if (xpp.getName().equals(bindingCtx.name)) {
                // Reading the text moves the parser onto the element's end tag; a nested child
                // element makes nextText throw.
                model = TriggerMode.fromString(xpp.nextText());
            }

            xpp.require(XmlPullParser.END_TAG, bindingCtx.namespace, bindingCtx.name);
            // The caller's context receives the same model that is returned.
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
