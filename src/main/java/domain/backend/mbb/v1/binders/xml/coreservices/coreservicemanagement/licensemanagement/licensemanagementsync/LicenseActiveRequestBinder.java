/*
 * Turns an XML element into a new LicenseActiveRequest without copying any content into it. parse
 * starts from an XmlBindingContext whose parser sits on the element's start tag, and checks that
 * tag against the context's namespace and name. It visits each attribute index, advances to the
 * next tag and demands the matching end tag. Finally it stores the model in the context and
 * returns it.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.licensemanagement.licensemanagementsync.LicenseActiveRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LicenseActiveRequestBinder implements IModelBinder {
    public Object parse(BindingContext bindingContext) throws
                                                       BinderException {

        try {
            // The cast only succeeds for XmlBindingContext; a ClassCastException is not among the
            // exceptions caught below and propagates as is.
            XmlBindingContext context = (XmlBindingContext)bindingContext;

            KXmlParser parser = context.parser;

            // Namespace processing makes getName return the local name and lets require compare
            // resolved namespace URIs with the context's values.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                              true);
            //Namespace-konformer Kontext für Kindelemente
            new XmlBindingContext(parser, null,
                                  "http://www.vw.com/mbb/licenseManagement",
                                  parser.getName());
            // Fails with XmlPullParserException when the parser is not on a START_TAG matching the
            // context; null context values are not checked, per XmlPull.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);

            LicenseActiveRequest model =
                new LicenseActiveRequest();


            // With no attributes, count is 0 and handleAttribute is never called.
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

            //TODO: Attributbearbeitung noch nicht implementiert für 'LicenseActiveRequest' !!!

            parser.nextTag();
            // nextTag skipped whitespace before reaching the next tag, so an element like <x/> or
            // <x> </x> passes here, whereas a child element such as <x><y/></x> leaves the parser
            // on <y> and require fails.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);

            // Storing the model in the context gives callers a second way to reach it besides the
            // return value.
            context.model = model;

            return(model);
        }
        catch (NumberFormatException nfe) {
            // The three handlers each log under this class name and wrap the cause in a
            // BinderException that keeps the original message.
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
                                          LicenseActiveRequest model,
                                          int index) throws
        XmlPullParserException, IOException {
        parser.getAttributeName(index);

        //TODO: Es wurden noch keine für das Binding relevanten Attribute gefunden. Sollten welche hinzukommen die noch nicht registiert sind, registrieren und hier bearbeiten
    }
}
