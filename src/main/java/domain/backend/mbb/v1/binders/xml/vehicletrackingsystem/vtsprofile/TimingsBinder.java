/*
 * Builds a Timings model from one XML element. Its three guard and arming attributes are parsed as
 * long values, and every child element is skipped and logged. parse checks the start tag, passes
 * each attribute to handleAttribute and walks the body until the element's own end tag. It then
 * stores the model in the context and returns it. NumberFormatException, IOException and
 * XmlPullParserException are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.Timings;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; all parsing state is in the KXmlParser supplied through the context.
 */
public class TimingsBinder implements IModelBinder {

    /**
     * Starts with the parser on the start tag named in the context and ends with it on the
     * matching end tag, so an enclosing binder can keep reading. A non-XML context fails the cast
     * with an unwrapped ClassCastException.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            boolean hasText = false;

            // Namespace processing makes names local and lets require check the context's
            // namespace URI.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());

            // Throws XmlPullParserException, wrapped below, when the current event is not the
            // expected start tag. A null namespace or name in the context is not checked.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            Timings model = new Timings();

            // Processing all attributes
            for (int i = 0, len = parser.getAttributeCount(); i < len; i++) {
                // Must run before next(), since attribute values are only readable while the
                // parser is on the start tag.
                this.handleAttribute(parser, model, i);
            }

            if (parser.isEmptyElementTag()) {
                // Nothing to do here when the tag is empty...
            }

            // Processing tag's body
            boolean done = false;
            while (!done) {

                // For a self-closing element, this first call returns END_TAG straight away and
                // the loop runs once.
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

                        // Consumes the whole child subtree up to its end tag. Without it, the
                        // child's END_TAG would end this loop too early.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + name);

                        break;

                    // Children are consumed in full, so the first END_TAG met here is this
                    // element's own.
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
            // Stores the result in the context too, so callers may read it from either place.
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            // Comes from Long.parseLong in handleAttribute, for example on armingDuration="" or
            // armingDuration="1.5".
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
    private void handleAttribute(KXmlParser parser, Timings model, int i) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        String attributeName = parser.getAttributeName(i);

        // Example: intrusionAlertGuardTime="30" and armingDuration="15" produce
        // setIntrusionAlertGuardTime(30L) and setArmingDuration(15L), while ignitionAlertGuardTime
        // is left unset. Names match exactly and case-sensitively; other attributes are ignored.
        if ("intrusionAlertGuardTime".equals(attributeName)) {
            model.setIntrusionAlertGuardTime(Long.parseLong(parser.getAttributeValue(i)));
        } else if ("ignitionAlertGuardTime".equals(attributeName)) {
            model.setIgnitionAlertGuardTime(Long.parseLong(parser.getAttributeValue(i)));
        } else if ("armingDuration".equals(attributeName)) {
            model.setArmingDuration(Long.parseLong(parser.getAttributeValue(i)));
        }
    }
}
