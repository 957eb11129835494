/*
 * Binds an XML element into a new LicenseAboutToExpireRequest, taking no data from it. parse
 * expects the caller's XmlBindingContext with its parser on the element's start tag. It checks
 * that start tag against the context, steps through the attributes, moves one tag on and requires
 * the matching end tag. It then stores the model in the context and returns it, so callers can
 * read the result from either place.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseAboutToExpireRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LicenseAboutToExpireRequestBinder implements IModelBinder {
    public Object parse(BindingContext bindingContext) throws
                                                       BinderException {

        try {
            // The caller must pass an XmlBindingContext; any other BindingContext fails this cast
            // with a ClassCastException, which none of the catch blocks below handle.
            XmlBindingContext context = (XmlBindingContext)bindingContext;

            KXmlParser parser = context.parser;

            // With namespace processing on, the parser reports local names and resolved namespace
            // URIs, which are what the context's namespace and name are compared against.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                              true);
            //Namespace-konformer Kontext für Kindelemente
            new XmlBindingContext(parser, null,
                                  "http://www.vw.com/mbb/licenseManagement",
                                  parser.getName());
            // Throws XmlPullParserException unless the current event is a START_TAG matching the
            // context; under XmlPull rules a null namespace or name in the context is not checked.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);

            LicenseAboutToExpireRequest model =
                new LicenseAboutToExpireRequest();


            // For an element with no attributes the count is 0 and the loop body never runs.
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

            //TODO: Attributbearbeitung noch nicht implementiert für 'LicenseAboutToExpireRequest' !!!

            parser.nextTag();
            // nextTag has just skipped whitespace to the next tag, so only an element that is
            // empty or holds whitespace passes this check: for <x/> or <x> </x> the next tag is
            // the end tag, while for <x><y/></x> it is <y>'s start tag and require throws.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);

            // The model is published in the context as well as returned.
            context.model = model;

            return(model);
        }
        catch (NumberFormatException nfe) {
            // Each failure is logged under this class name and rethrown as BinderException with
            // the original message and cause, so callers handle one checked exception type.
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
                                          LicenseAboutToExpireRequest model,
                                          int index) throws
        XmlPullParserException, IOException {
        parser.getAttributeName(index);

        //TODO: Es wurden noch keine für das Binding relevanten Attribute gefunden. Sollten welche hinzukommen die noch nicht registiert sind, registrieren und hier bearbeiten
    }
}
