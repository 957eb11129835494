/*
 * Binds an element into an ExtAuthResponse. It checks that the parser is on the expected start tag
 * and walks the element's attributes. When the context's element name is
 * securityPinAuthenticationInfo, it hands that same element to SecurityPinAuthInfoTypeBinder,
 * which reads it up to its end tag. A final end-tag check closes the element, and the model is
 * stored in the context and returned. Parser, I/O and number-format errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.ExtAuthResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthenticationinfo.SecurityPinAuthInfoType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for model class ExtAuthResponse.
 */
public class ExtAuthResponseBinder implements IModelBinder {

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
            // The child context shares this parser and carries the fixed namespace and the name of
            // the element the parser is on now, so a delegate's start-tag check is made against
            // that namespace and this element's name.
            XmlBindingContext childContext = new XmlBindingContext(parser, null, namespace,
                parser.getName());
            // Precondition: the parser must sit on a start tag whose namespace and name match the
            // caller's context, or require throws XmlPullParserException, which ends up as a
            // BinderException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            ExtAuthResponse model = new ExtAuthResponse();
            // bind all attributes
            int count = parser.getAttributeCount();
            // Attribute indexes run from 0 to count - 1, so an element with no attributes skips
            // the loop.
            for (int i = 0; i < count; i++) {
                handleAttribute(parser, model, i);
            }

            // delegate child binding
            if ("securityPinAuthenticationInfo".equals(xmlContext.name)) {
                // The parser is still on the start tag here, and the delegate reads from it up to
                // the element's end tag, which is what lets the end-tag check below pass.
                IModelBinder binder = new SecurityPinAuthInfoTypeBinder();
                SecurityPinAuthInfoType value = (SecurityPinAuthInfoType) binder.parse(childContext);
                model.setSecurityPinAuthenticationInfo(value);
            }

            // Confirms that the parser is on the closing tag with the same namespace and name that
            // the caller's context expects.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The model is stored on the caller's context as well as returned, so callers holding
            // the context can read it there.
            xmlContext.model = model;
            return model;

        } catch (NumberFormatException e) {
            // could happen on parsing long, int
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // Each of the three catch branches logs and rethrows as BinderException with the same
            // message and cause, so callers handle one checked exception type.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * parse and bind attributes.
     *
     * @param parser
     *         xml parser
     * @param o
     *         model object
     * @param index
     *         index
     * @throws XmlPullParserException
     *         error
     * @throws IOException
     *         error
     */
    private void handleAttribute(KXmlParser parser, ExtAuthResponse o, int index) throws
        XmlPullParserException, IOException {

        String element = parser.getAttributeName(index);
    }
}
