/*
 * Reads one realm element into a new, empty realm model. It checks that the parser sits on the
 * expected start tag, skips every child element whole, checks the matching end tag and returns the
 * model. No attribute or text content is copied into the model. The shared parser ends on this
 * element's end tag, ready for the caller to continue.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AudiT0Realm;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder that binds XML fragments to {@link AudiT0Realm} objects.
 * @see AudiT0Realm
 */
public class AudiT0RealmBinder implements IModelBinder {

    /**
     * Holds no state; one instance per element is enough.
     */
    public AudiT0RealmBinder() {
    }

    /**
     * Creates {@link AudiT0Realm} object by parsing XML data from
     * the provided binding context. Child elements are skipped.
     * @param context the "binding context" from which to read the data as an
     *            XML stream
     * @return the resulting {@link AudiT0Realm} object
     * @throws BinderException if reading or parsing the XML input fails
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            // Any context that is not an XmlBindingContext fails here with ClassCastException,
            // which the handlers below do not wrap.
            XmlBindingContext xmlContext = ((XmlBindingContext)context);
            KXmlParser parser = xmlContext.parser;
            int eventType;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context is built with a fixed namespace and renamed at each child start
            // tag, although no child is passed to another binder here.
            BindingContext cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
            boolean done;
            AudiT0Realm model = null;
            // Precondition: the parser must be on the start tag named by the caller's context, in
            // that namespace; otherwise XmlPullParserException is thrown and turned into
            // BinderException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            model = new AudiT0Realm();
            parser.isEmptyElementTag();
            done = false;
            boolean undefined = true;
            // Every child start tag is consumed whole by skipSubTree, so the first END_TAG seen is
            // this element's own. For <x/>, the loop ends at the first event.
            while (!done) {
                eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    case KXmlParser.START_TAG:
                        cx.name = parser.getName();
                        String elementTypeName;
                        String attrValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (attrValue != null) {
                            int colonPos = attrValue.indexOf(':');
                            // Strips a namespace prefix, so "ns:Foo" becomes "Foo".
                            if (colonPos > -1) {
                                attrValue = attrValue.substring(colonPos + 1);
                            }
                        }
                        elementTypeName = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementTypeName);
                        break;
                    case KXmlParser.END_TAG:
                        done = true;
                        break;
                    case KXmlParser.TEXT:
                        undefined = false;
                        break;
                    default:
                        break;
                }
            }
            // Verifies that the closing tag matches the opening tag's namespace and name.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The model is also left on the caller's context beside the return value.
            xmlContext.model = model;
            return model;
        }
        catch (NumberFormatException nfe) {
            // Each handler logs at error level and rethrows as BinderException, keeping the
            // original message and cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException ppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", ppe);
            throw new BinderException(ppe.getMessage(), ppe);
        }
    }

}
