/*
 * Builds a ServiceKeyData from one XML element. The only value it takes is the data attribute,
 * which handleAttribute Base64-decodes into a list; every child element is skipped and logged as
 * unknown. parse reads the attributes while the parser is on the start tag, then walks events
 * until the element's own end tag and stores the model on the context. It uses the caller's
 * parser, so it must be entered on the element's start tag, and it returns with the parser on that
 * element's end tag.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyData;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The ServiceKeyDataBinder class parses a XML input stream and creates ServiceKeyData model
 * objects from the extracted information.
 */
public class ServiceKeyDataBinder implements IModelBinder {

    /**
     * Parses the binding context input and creates a ServiceKeyData model object from the
     * extracted information.
     *
     * @param bindingContext The binding context instance provides the input stream and keeps
     *                       information about the state of the binder.
     * @return A ServiceKeyData model object. A call to Object.getClass() returns the class
     *         ServiceKeyData.
     * @throws BinderException Thrown when an error occurs parsing the binding context input.
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            // Namespace processing makes getName return local names and lets require check the
            // namespace as well as the name.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            int eventType;
            // The child context uses the same parser and starts out with the current element's
            // name; each child start tag replaces that name.
            XmlBindingContext nextContext = new XmlBindingContext(parser, null,
                "http://www.vw.com/mbb/diagnostic", parser.getName());

            // Throws XmlPullParserException unless the current event is this element's start tag.
            // Attributes are read right after this check because they are only available while the
            // start tag is the current event.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            ServiceKeyData model = new ServiceKeyData();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }

            boolean isEmptyElementTag = parser.isEmptyElementTag();
            boolean done = false;
            boolean hasText = false;
            while (!done) {
                // The loop stops at the first END_TAG it meets. That is this element's own end
                // tag, because skipSubTree consumes each child through its closing tag.
                eventType = parser.next();
                String elementText = parser.getText();

                switch (eventType) {
                    case XmlPullParser.END_TAG:
                        done = true;
                        break;

                    case XmlPullParser.START_TAG:
                        nextContext.name = parser.getName();
                        String value = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        String type = (value == null) ? null : value;
                        // An xsi:type value has its prefix removed, so "d:KeyData" becomes
                        // "KeyData"; a value without a colon, or a missing one, passes through
                        // unchanged.
                        if ((type != null) && (type.indexOf(':') > -1)) {
                            type = type.substring(type.indexOf(':') + 1);
                        }

                        {
                            String elementName = parser.getName();
                            // skipSubTree consumes the whole child, including nested elements, and
                            // leaves the parser on the child's end tag, so the next call to next
                            // moves past it instead of ending this loop.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
                        }
                        break;

                    case XmlPullParser.TEXT:
                        hasText = true;
                        break;
                }
            }

            // Confirms that the loop stopped on this element's closing tag; a mismatched end tag
            // raises XmlPullParserException.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            String msg = "Error while trying to parse string into a number";
            // Each failure type is logged with a fixed message and then rethrown as
            // BinderException, with the original exception kept as the cause.
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);

        } catch (XmlPullParserException e) {
            String msg = "Failed to parse XML input";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, ServiceKeyData model, final int attrIndex) 
        throws XmlPullParserException, IOException {

        int i = attrIndex;
        String attrName = parser.getAttributeName(i);

        // Only the attribute named data is used, and the match is case-sensitive. Its value is
        // decoded by the project Base64 utility into a List and set on the model; all other
        // attribute names are ignored.
        if ("data".equals(attrName)) {
            java.util.List value2 = Base64.decode(parser.getAttributeValue(i));
            model.setData(value2);

        }

    }

}
