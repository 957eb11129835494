package domain.backend.mbb.v1.binders.xml.vehicletripstatistics.remotetripstatisticssync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletripstatistics.tripstat.VehicleTripDataBinder;
import domain.backend.mbb.v1.models.vehicletripstatistics.remotetripstatisticssync.VehicleTripDataRequest;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a VehicleTripDataRequest element, handing its nested trip data to VehicleTripDataBinder.
 */
public class VehicleTripDataRequestBinder implements IModelBinder {

    /**
     * The actual parsing routine for VehicleTripDataRequest.
     *
     * @param bindingContext the binding context that provides all information for the binder.
     *                       Provides a reference to the actual XmlPullParser
     * @return the modeled instance
     * @throws BinderException thrown on binding failures
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;

            // Namespace processing must be on before the require calls, because they compare the
            // element's namespace URI and local name against the context.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // The child context takes the current tag name and the trip statistics namespace, so
            // the nested binder checks against this same element.
            XmlBindingContext subCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/tripStat", parser.getName());
            // Fails with XmlPullParserException unless the parser sits on a start tag whose
            // namespace and name match the context; that becomes a BinderException below.
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
            VehicleTripDataRequest m = new VehicleTripDataRequest();

            // Attributes are read before any child events are consumed, while the parser still
            // points at the start tag.
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; i++) {
                handleAttribute(parser, m, i);
            }

            // Only when the context names this element "vehicleTripData" is the nested binder run;
            // for any other name the model keeps no trip data.
            if (("vehicleTripData").equals(xmlBindingContext.name)) {
                IModelBinder binder = new VehicleTripDataBinder();
                // The nested binder reads from the shared parser, so it decides where the parser
                // stands when control returns here.
                VehicleTripData mm = (VehicleTripData) binder.parse(subCtx);
                m.setVehicleTripData(mm);
            }

            // Requires the parser to end on this element's closing tag; a mismatch throws and no
            // model is stored.
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

        	// The context also carries the result, so callers can read the bound model from it.
        	xmlBindingContext.model = m;
            return m;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);

        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);

        } catch (XmlPullParserException pe) {
            Log.e(getClass().getName(), "Failed to parse XML input", pe);
            throw new BinderException(pe.getMessage(), pe);

        }
    }

    /**
     * Handles the found attribute.
     *
     * @param parser
     * @param m0 The modeled object
     * @param index  The current attribute's index in the parser
     * @throws IOException      thrown on I/O errors
     * @throws XmlPullParserException thrown on parser exceptions
     */
    private void handleAttribute(KXmlParser parser, VehicleTripDataRequest m0, int index) throws XmlPullParserException, IOException {
        String attName = parser.getAttributeName(index);

    }

}
