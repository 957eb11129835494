/*
 * Builds a TrackingPhaseDefinitionType from one XML element by parsing its interval and duration
 * attributes as long values, while child elements are skipped and logged.
 * TrackingPhaseSequenceTypeBinder calls parse once for each trackingPhase child and relies on the
 * final end-tag check to leave the parser where its own loop can continue. Errors from numbers,
 * I/O or XML are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.TrackingPhaseDefinitionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no fields; each call works only on the parser inside the given context.
 */
public class TrackingPhaseDefinitionTypeBinder implements IModelBinder {

    /**
     * Precondition: the parser is on this element's start tag. Postcondition: it is on the
     * matching end tag, which the final require confirms.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            boolean hasText = false;

            // Enables namespace processing so that getName gives local names and the namespace
            // check in require works.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());

            // When called from TrackingPhaseSequenceTypeBinder, the context carries the namespace
            // fixed there. A trackingPhase element in another namespace fails here, and the
            // failure is wrapped as BinderException.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            TrackingPhaseDefinitionType model = new TrackingPhaseDefinitionType();

            // Processing all attributes
            for (int i = 0, len = parser.getAttributeCount(); i < len; i++) {
                // Runs before next(), because attributes can only be read while the parser is on
                // the start tag.
                this.handleAttribute(parser, model, i);
            }

            if (parser.isEmptyElementTag()) {
                // Nothing to do here when the tag is empty...
            }

            // Processing tag's body
            boolean done = false;
            while (!done) {

                // For a self-closing element such as one with interval="10" duration="60", the
                // first call returns END_TAG and the loop finishes immediately.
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

                        // Consumes the child and its content through the child's end tag. Without
                        // it, that end tag would end this loop early.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + name);

                        break;

                    // Only this element's own end tag reaches this case, because each child is
                    // consumed whole.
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
            // The model is exposed through the context as well as the return value.
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            // Thrown by Long.parseLong in handleAttribute on values such as "", "ten" or
            // "99999999999999999999".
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
    private void handleAttribute(KXmlParser parser, TrackingPhaseDefinitionType model, int i) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        String attributeName = parser.getAttributeName(i);

        // Compares local attribute names exactly and case-sensitively; anything else is ignored. A
        // missing interval or duration means its setter is never called.
        if ("interval".equals(attributeName)) {
            model.setInterval(Long.parseLong(parser.getAttributeValue(i)));
        } else if ("duration".equals(attributeName)) {
            model.setDuration(Long.parseLong(parser.getAttributeValue(i)));
        }
    }
}
