/*
 * Reads an element with securityPinTransmission and securityToken children into a
 * SecurityPinAuthInfoType. After checking the start tag, it pulls parser events in a loop and
 * sends each child start tag to a binder chosen by the child's local name. securityPinTransmission
 * goes to SecurityPinTransmissionTypeBinder, securityToken goes to SimpleTypeBinder, and any other
 * child is skipped with a debug log. The loop stops at the first end tag that no child branch has
 * consumed, and this must be the element's own closing tag. A shared child context, renamed before
 * each delegation, tells the delegate which namespace and name to expect.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinTransmissionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for model class SecurityPinAuthInfoType.
 */
public class SecurityPinAuthInfoTypeBinder implements IModelBinder {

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
            // One child context is reused for every child; only its name is updated per child,
            // while the namespace stays the fixed one set here.
            XmlBindingContext childContext = new XmlBindingContext(parser, null, namespace,
                parser.getName());
            // The parser must be on this element's start tag in the caller's namespace and name
            // before the loop starts pulling events.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            SecurityPinAuthInfoType model = new SecurityPinAuthInfoType();
            boolean isEmpty = parser.isEmptyElementTag();

            boolean hasText = false;
            boolean done = false;
            // For an empty element such as <x/>, the first next() returns END_TAG, so the loop
            // ends at once and the model keeps its defaults.
            while (!done) {
                int event = parser.next();
                String value = parser.getText();

                switch (event) {
                    case KXmlParser.START_TAG:
                        // The name is set before delegating, because the child binder checks its
                        // start tag against this context; a child with the right local name in
                        // another namespace fails that check and becomes a BinderException.
                        childContext.name = parser.getName();

                        String ns = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (ns != null) {
                            // Any prefix is stripped from the xsi:type value, so "p:Type" becomes
                            // "Type".
                            int idx = ns.indexOf(':');
                            if (idx > -1) {
                                ns = ns.substring(idx + 1);
                            }
                        }

                        // Each child branch must leave the parser on or past the child's end tag;
                        // otherwise that end tag would be taken as this element's own and end the
                        // loop early.
                        if ("securityPinTransmission".equals(parser.getName())) {
                            IModelBinder binder = new SecurityPinTransmissionTypeBinder();
                            SecurityPinTransmissionType item = (SecurityPinTransmissionType) binder.parse(childContext);
                            model.setSecurityPinTransmission(item);
                        } else if ("securityToken".equals(parser.getName())) {
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            String item = (String) binder.parse(childContext);
                            // A null result from the simple binder is stored as an empty string.
                            model.setSecurityToken(item != null ? item : "");
                        } else {
                            String name = parser.getName();
                            // skipSubTree moves past the unknown child's end tag, so its content
                            // never reaches this loop.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
                        }
                        break;

                    case KXmlParser.END_TAG:
                        // Child end tags are consumed by their branches, so the first END_TAG seen
                        // here closes this element.
                        done = true;
                        break;

                    // Text between children, such as indentation, is noted but not bound.
                    case KXmlParser.TEXT:
                        hasText = true;
                        break;
                }
            }

            // Confirms that the end tag that stopped the loop belongs to this element's namespace
            // and name.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;

        } catch (NumberFormatException e) {
            // could happen on parsing long, int
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // Logs and wraps the error in BinderException, keeping the original message and cause.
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
