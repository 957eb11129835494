/*
 * Binds an XML element into a LicenseResponse, optionally filling its License from a nested bind.
 * parse validates the start tag against the caller's context and builds a child context for the
 * nested LicenseBinder. When the context's element name is "license", it hands that child context
 * to LicenseBinder and stores the resulting License on the model. It then requires the element's
 * end tag, stores the model in the context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.license.LicenseBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.license.License;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LicenseResponseBinder implements IModelBinder {
    public Object parse(BindingContext bindingContext) throws
                                                       BinderException {

        try {
            // A non-XmlBindingContext argument fails this cast with a ClassCastException, which is
            // not caught below.
            XmlBindingContext context = (XmlBindingContext)bindingContext;

            KXmlParser parser = context.parser;
            // childContext is assigned only after namespace processing is enabled, so it takes the
            // license-management namespace URI, a null model, and the local name of the element
            // the parser is on at that moment.
            XmlBindingContext childContext = null;

            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                              true);
            //Namespace-konformer Kontext für Kindelemente
            childContext = new XmlBindingContext(parser, null,
                                                 "http://www.vw.com/mbb/licenseManagement",
                                                 parser.getName());
            // Throws XmlPullParserException unless the parser is on a START_TAG matching the
            // context; null context values are skipped by the XmlPull check.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);

            LicenseResponse model =
                new LicenseResponse();


            // A count of 0 means the attribute loop does nothing.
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

            //TODO: Attributbearbeitung noch nicht implementiert für 'LicenseResponse' !!!

            if ("license".equals(context.name)) {
                // This branch runs only when context.name equals "license"; LicenseBinder then
                // validates against childContext, whose namespace is fixed and whose name is the
                // current element's local name.
                IModelBinder modelBinder = new LicenseBinder();
                Object object =
                    modelBinder.parse(childContext);
                // The nested binder's result is cast to License; any other type would throw a
                // ClassCastException that this method does not catch.
                License child =
                    (License)object;
                model.setLicense(child);
            }
            // Unlike the request binders, no nextTag runs here, so the parser must already be on
            // this element's end tag, as left by the nested bind when it ran.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);

            // The model is stored in the context as well as returned.
            context.model = model;

            return(model);
        }
        catch (NumberFormatException nfe) {
            // Failures are logged under this class name and wrapped in BinderException with the
            // original message and cause.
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
                                          LicenseResponse model,
                                          int index) throws
        XmlPullParserException, IOException {
        parser.getAttributeName(index);

        //TODO: Es wurden noch keine für das Binding relevanten Attribute gefunden. Sollten welche hinzukommen die noch nicht registiert sind, registrieren und hier bearbeiten
    }
}
