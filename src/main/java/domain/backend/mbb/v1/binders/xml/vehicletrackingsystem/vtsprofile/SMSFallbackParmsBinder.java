/*
 * Builds an SMSFallbackParms model from one XML element. Its two duration attributes are read as
 * long values, and every child element is skipped and logged. parse checks that the parser sits on
 * the expected start tag and hands each attribute to handleAttribute. It then walks the body until
 * it reaches the element's own end tag, stores the model in the context and also returns it.
 * Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.SMSFallbackParms;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields, so all parsing state lives in the KXmlParser carried by the binding context.
 */
public class SMSFallbackParmsBinder implements IModelBinder {

    /**
     * Precondition: the parser is on the start tag named in the context. On return it sits on the
     * matching end tag, which lets an enclosing binder continue with its own next() call. A
     * context that is not an XmlBindingContext fails the cast with a ClassCastException, which is
     * not wrapped.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            boolean hasText = false;

            // With namespace processing on, getName returns local names and require can compare
            // the namespace URI held in the context.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());

            // Throws XmlPullParserException, wrapped below, if the current event is not a start
            // tag with this namespace and name. Under the XmlPullParser contract a null namespace
            // or name in the context skips that part of the check.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            SMSFallbackParms model = new SMSFallbackParms();

            // Processing all attributes
            for (int i = 0, len = parser.getAttributeCount(); i < len; i++) {
                // Attributes are read before any next() call because they are only available while
                // the parser is on the start tag.
                this.handleAttribute(parser, model, i);
            }

            if (parser.isEmptyElementTag()) {
                // Nothing to do here when the tag is empty...
            }

            // Processing tag's body
            boolean done = false;
            while (!done) {

                // For a self-closing element such as one written with EncryptionKeyDuration="60"
                // and ending in "/>", this first call already returns END_TAG, so the loop ends
                // after one pass.
                int state = parser.next();
                hasText = hasText || ((state == XmlPullParser.TEXT) && (parser.getText() != null) && (parser.getText().length() > 0));

                switch (state) {

                    case XmlPullParser.START_TAG:
                        // a start tag was found, reading it's name
                        nextContext.name = parser.getName();

                        String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                        if (type != null) {
                            int pos = type.indexOf(':');
                            if (pos > -1) {
                                type = type.substring(pos + 1);
                            }
                        }

                        String name = parser.getName();

                        // Consumes the child and everything inside it up to the child's matching
                        // end tag. Without this, the child's END_TAG would reach the case below
                        // and end the loop while the parser is still inside this element.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + name);

                        break;

                    // Every child is consumed in full, so the first END_TAG seen at this level is
                    // this element's own.
                    case XmlPullParser.END_TAG:
                        // The current tag has been processed
                        done = true;
                        break;

                    default:
                        break;
                }
            }

            // require the end tag
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
            // The model is published through the context as well, so a caller may read either
            // context.model or the return value.
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            // Raised by Long.parseLong in handleAttribute, for example for an empty value, for
            // "12s", or for a number past the long range such as 9223372036854775808.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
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
     * Used internally to handle attributes of the current object
     */
    private void handleAttribute(KXmlParser parser, SMSFallbackParms model, int i) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        String attributeName = parser.getAttributeName(i);

        // Matches the local attribute name exactly and case-sensitively, and ignores any other
        // attribute. When one of these attributes is absent, its setter is never called.
        if ("EncryptionKeyDuration".equals(attributeName)) {
            model.setEncryptionKeyDuration(Long.parseLong(parser.getAttributeValue(i)));
        } else if ("SignatureKeyDuration".equals(attributeName)) {
            model.setSignatureKeyDuration(Long.parseLong(parser.getAttributeValue(i)));
        }
    }
}
