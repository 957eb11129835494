package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletrackingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletrackingsync.VehicleTrackingErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * This class is a helper class for parsing an xml document with binder
 * <code>VehicleTrackingErrorRequestBinder</code> into the corresponding model
 * <code>VehicleTrackingErrorRequest</code>
 */
@SuppressWarnings({"FinalStaticMethod", "HardcodedFileSeparator"})
public class VehicleTrackingErrorRequestBinder implements IModelBinder {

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
    private void handleAttribute(KXmlParser xpp, VehicleTrackingErrorRequest model, int attributeIndex)
            throws XmlPullParserException, IOException {

        // No attribute is read into the model; the attribute name is fetched and then discarded.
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
        VehicleTrackingErrorRequest model = null;

        // The context must be an XmlBindingContext; any other type fails the cast with an uncaught
        // ClassCastException.
        try {
            XmlBindingContext bindingCtx = (XmlBindingContext) bindingContext;
            KXmlParser xpp = bindingCtx.parser;
            xpp.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true); //$NON-NLS-1S

            // The context built here is never stored or used.
            new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/remoteVehicleTracking", xpp.getName());
            // The parser must be on this element's start tag; the model is only created after this
            // check passes.
            xpp.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);
            // Instantiate bindable siple type / class

            model = new VehicleTrackingErrorRequest();

            // If we are at a START_TAG, look for an attribute
            int cnt = xpp.getAttributeCount();

            // Every attribute is passed on, but handleAttribute stores none of them, so the model
            // stays empty.
            for (int i = 0; i < cnt; i++) {
                handleAttribute(xpp, model, i);
            }

            // The parser is advanced past the start tag, so this passes only if the next tag is the
            // matching end tag.
            xpp.nextTag();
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
