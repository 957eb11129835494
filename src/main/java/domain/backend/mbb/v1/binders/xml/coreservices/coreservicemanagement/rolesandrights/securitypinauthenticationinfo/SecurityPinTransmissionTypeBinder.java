/*
 * Reads an element with challenge and hashProcedureVersion children into a
 * SecurityPinTransmissionType. After checking the start tag, it pulls parser events and binds each
 * known child through SimpleTypeBinder. challenge is stored as text, and hashProcedureVersion is
 * parsed into a long. Unknown children are skipped with a debug log. The loop ends at this
 * element's own end tag, which is then checked against the caller's context before the model is
 * stored there and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinTransmissionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for model class SecurityPinTransmissionType.
 */
public class SecurityPinTransmissionTypeBinder implements IModelBinder {

    /**
     * parse the XML input.
     *
     * @param context
     *         current binding context
     * @return object graph
     * @throws BinderException
     */
    public Object parse(BindingContext context) throws BinderException {

        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            String namespace = "http://www.vw.com/mbb/rolesAndRights2";
            XmlBindingContext childContext = new XmlBindingContext(parser, null, namespace,
                parser.getName());
            // The parser must be on a start tag matching the caller's namespace and name;
            // SecurityPinAuthInfoTypeBinder arranges this by renaming its child context first.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            SecurityPinTransmissionType model = new SecurityPinTransmissionType();
            boolean isEmpty = parser.isEmptyElementTag();

            boolean hasText = false;
            boolean done = false;
            // Each next() advances one event; an empty element yields END_TAG at once, which
            // leaves both fields unset.
            while (!done) {
                int event = parser.next();
                String value = parser.getText();

                switch (event) {
                    case KXmlParser.START_TAG:
                        // The child context is renamed so that SimpleTypeBinder checks the child's
                        // own start tag in the fixed namespace.
                        childContext.name = parser.getName();

                        // Any prefix is stripped from the xsi:type value, so "p:Type" becomes
                        // "Type".
                        String ns = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (ns != null) {
                            int idx = ns.indexOf(':');
                            if (idx > -1) {
                                ns = ns.substring(idx + 1);
                            }
                        }

                        if ("challenge".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            String item = (String) binder.parse(childContext);
                            // A missing value is stored as an empty string rather than null.
                            model.setChallenge(item != null ? item : "");
                        } else if ("hashProcedureVersion".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            String item = (String) binder.parse(childContext);
                            // Long.parseLong turns "3" into 3L; null, "v3" or a value outside the
                            // long range throws NumberFormatException, which the catch below turns
                            // into BinderException.
                            model.setHashProcedureVersion(Long.parseLong(item));
                        } else {
                            String name = parser.getName();
                            // skipSubTree consumes the unknown child up to and including its end
                            // tag, keeping the loop aligned on this element's level.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
                        }
                        break;

                    case KXmlParser.END_TAG:
                        // Child end tags are consumed inside the branches above, so this END_TAG
                        // closes the element itself.
                        done = true;
                        break;

                    case KXmlParser.TEXT:
                        hasText = true;
                        break;
                }
            }

            // Verifies that the closing tag matches the namespace and name the caller expects.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;

        } catch (NumberFormatException e) {
            // could happen on parsing long, int
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // A bad hashProcedureVersion lands here; it is logged and rethrown as BinderException
            // with the same message and cause.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
