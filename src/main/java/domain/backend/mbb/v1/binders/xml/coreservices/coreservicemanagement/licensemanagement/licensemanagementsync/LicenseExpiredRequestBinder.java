/*
 * Maps an XML element to a new LicenseExpiredRequest that stays empty of element data. parse
 * receives an XmlBindingContext whose parser must be on the element's start tag and validates that
 * tag. It then loops over the attribute indices, moves to the next tag and requires the element's
 * end tag. The bound model is stored in the context and also returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseExpiredRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LicenseExpiredRequestBinder implements IModelBinder {
    public Object parse(BindingContext bindingContext) throws
                                                       BinderException {

        try {
            // Only an XmlBindingContext casts here; any other context raises a ClassCastException
            // that escapes the catch blocks below unwrapped.
            XmlBindingContext context = (XmlBindingContext)bindingContext;

            KXmlParser parser = context.parser;

            // Namespace processing is switched on so that names are local and namespace URIs are
            // resolved before require compares them with the context.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                              true);
            //Namespace-konformer Kontext für Kindelemente
            new XmlBindingContext(parser, null,
                                  "http://www.vw.com/mbb/licenseManagement",
                                  parser.getName());
            // XmlPullParserException results unless the current event is a START_TAG with the
            // context's namespace and name; null values in the context are not checked.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);

            LicenseExpiredRequest model =
                new LicenseExpiredRequest();


            // An element without attributes gives count 0, skipping the loop entirely.
            int count = parser.getAttributeCount();

            for (
                int i
                    = 0;
                    i
                    < count;
                    i++) {
                handleAttribute(parser,
                                model, i);
            }

            //TODO: Attributbearbeitung noch nicht implementiert für 'LicenseExpiredRequest' !!!

            parser.nextTag();
            // After nextTag passes over whitespace, this check holds only for an empty element:
            // for <x></x> the next tag is the end tag, but for <x><y/></x> it is <y>'s start tag
            // and the check throws.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);

            // The result is kept in the context for callers that read it from there instead of
            // from the return value.
            context.model = model;

            return(model);
        }
        catch (NumberFormatException nfe) {
            // Every caught failure is logged under this class name and rethrown as BinderException
            // carrying the original message and cause.
            Log.e(getClass().getName(),
                  "Error while trying to parse string into a number",
                  nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding",
                  ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xppe) {
            Log.e(getClass().getName(),
                  "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    private void handleAttribute(KXmlParser parser,
                                          LicenseExpiredRequest model,
                                          int index) throws
        XmlPullParserException, IOException {
        parser.getAttributeName(index);

        //TODO: Es wurden noch keine für das Binding relevanten Attribute gefunden. Sollten welche hinzukommen die noch nicht registiert sind, registrieren und hier bearbeiten
    }
}
