/*
 * Reads one authentication element from the shared pull parser into an AuthType model. After
 * checking that the parser sits on the expected start tag, it walks the direct children: a methods
 * child goes to MethodsTypeBinder, a realms child goes to RealmsTypeBinder, and each result is
 * stored as a single value. Any other child is skipped whole. The parser ends on this element's
 * own end tag, which is checked before the model is returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.MethodsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.RealmsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder that binds XML fragments to {@link AuthType} objects.
 * @see AuthType
 * @see MethodsTypeBinder
 * @see RealmsTypeBinder
 */
public class AuthTypeBinder implements IModelBinder {

    /**
     * Holds no state, so a new instance per element works.
     */
    public AuthTypeBinder() {
    }

    /**
     * Creates {@link AuthType} object by parsing XML data from
     * the provided binding context. 
     * @param context the "binding context" from which to read the data as an
     *            XML stream
     * @return the resulting {@link AuthType} object
     * @throws BinderException if reading or parsing the XML input fails
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            // Any context that is not an XmlBindingContext fails here with ClassCastException,
            // which the handlers below do not wrap.
            XmlBindingContext xmlContext = ((XmlBindingContext)context);
            KXmlParser parser = xmlContext.parser;
            int eventType;
            // Namespace processing makes getName return local names, so the "methods" and "realms"
            // comparisons ignore prefixes.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // One child context is reused for both child binders; its name is reset at each child
            // start tag so the child binder's start-tag check sees the right element.
            BindingContext cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
            boolean done;
            AuthType model = null;
            // Precondition: the parser must be on the start tag named by the caller's context, in
            // that namespace; otherwise XmlPullParserException is thrown and turned into
            // BinderException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            model = new AuthType();
            parser.isEmptyElementTag();
            done = false;
            boolean undefined = true;
            // Child elements are consumed whole by their binder or by skipSubTree, so the END_TAG
            // that stops the loop is this element's own. An empty element leaves both methods and
            // realms unset.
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
                        // methods model instance
                        if ("methods".equals(parser.getName())) {
                            IModelBinder elementTypeBinder = new MethodsTypeBinder();
                            Object elementTypeModel = elementTypeBinder.parse(cx);
                            // Single-valued: if methods occurs twice, the second result replaces
                            // the first.
                            model.setMethods((MethodsType)elementTypeModel);
                        }
                        // realms model instance
                        else if ("realms".equals(parser.getName())) {
                            IModelBinder elementTypeBinder = new RealmsTypeBinder();
                            Object elementTypeModel = elementTypeBinder.parse(cx);
                            // Also single-valued; a repeated realms child overwrites the earlier
                            // one.
                            model.setRealms((RealmsType)elementTypeModel);
                        }
                        else {
                            elementTypeName = parser.getName();
                            // Skips the unknown child and all of its nested content up to its
                            // matching end tag.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + elementTypeName);
                        }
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
            // message and cause. A BinderException from a child binder matches none of these
            // handlers and passes through as it is.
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
