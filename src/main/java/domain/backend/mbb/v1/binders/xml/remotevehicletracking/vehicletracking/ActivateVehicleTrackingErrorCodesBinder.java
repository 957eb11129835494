/*
 * Reads the text of one element and converts it through
 * ActivateVehicleTrackingErrorCodes.fromString, returning the result and also storing it on the
 * context. The parser enters on the element's start tag and leaves on its end tag, so an enclosing
 * binder's loop can go on from there.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.ActivateVehicleTrackingErrorCodes;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ActivateVehicleTrackingErrorCodesBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser nativeParser = xmlContext.parser;
            nativeParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            ActivateVehicleTrackingErrorCodes model = null;
            nativeParser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            // With a non-null context name the require above already guarantees this match;
            // nextText yields the element's text, or an empty string for an empty element, and
            // steps onto the end tag.
            if (nativeParser.getName().equals(xmlContext.name)) {
                model = ActivateVehicleTrackingErrorCodes.fromString(nativeParser.nextText());
            }

            // A child element inside this one would make nextText throw before this point;
            // otherwise the parser is on the matching end tag.
            nativeParser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = model;
            return model;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
