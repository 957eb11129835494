/*
 * Builds a VoltageWarningLevels model from one XML element. Its backup battery and low-voltage
 * warning attributes are parsed as long values, and every child element is skipped with a debug
 * log. parse checks the start tag, gives each attribute to handleAttribute and walks the body
 * until the element's own end tag. It then stores the model in the context and returns it. Number,
 * I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsprofile;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsprofile.VoltageWarningLevels;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; all parsing state lives in the KXmlParser held by the context.
 */
public class VoltageWarningLevelsBinder implements IModelBinder {

    /**
     * Needs the parser on the start tag named in the context and leaves it on the matching end tag
     * so that an enclosing binder can continue. A context of another type fails the cast with an
     * unwrapped ClassCastException.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            boolean hasText = false;

            // Namespace processing gives local names and lets require compare namespace URIs.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsProfile", parser.getName());

            // Throws XmlPullParserException, wrapped below, if the current event is not this start
            // tag. Null parts of the context are not checked.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            VoltageWarningLevels model = new VoltageWarningLevels();

            // Processing all attributes
            for (int i = 0, len = parser.getAttributeCount(); i < len; i++) {
                // Must happen before next(), while the attributes of the start tag are still
                // readable.
                this.handleAttribute(parser, model, i);
            }

            if (parser.isEmptyElementTag()) {
                // Nothing to do here when the tag is empty...
            }

            // Processing tag's body
            boolean done = false;
            while (!done) {

                // A self-closing element yields END_TAG on this first call, so the loop runs once.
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

                        // Consumes the child through its end tag. Otherwise that end tag would
                        // reach the END_TAG case and stop the loop while still inside this
                        // element.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + name);

                        break;

                    // Every child is consumed whole, so the first END_TAG here is this element's.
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
            // Also stores the result in the context for callers that read it from there.
            context.model = model;

            return model;
        } catch (NumberFormatException e) {
            // Thrown by Long.parseLong for values such as "", "12.5" or anything beyond the long
            // range.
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
    private void handleAttribute(KXmlParser parser, VoltageWarningLevels model, int i) throws org.xmlpull.v1.XmlPullParserException, java.io.IOException {
        String attributeName = parser.getAttributeName(i);

        // Example: backupBatteryWarningLevel="11" alone gives setBackupBatteryWarningLevel(11L)
        // and leaves the vehicle level unset. Names match exactly and case-sensitively, and
        // unknown attributes are ignored.
        if ("backupBatteryWarningLevel".equals(attributeName)) {
            model.setBackupBatteryWarningLevel(Long.parseLong(parser.getAttributeValue(i)));
        } else if ("vehicleLowVoltageWarningLevel".equals(attributeName)) {
            model.setVehicleLowVoltageWarningLevel(Long.parseLong(parser.getAttributeValue(i)));
        }
    }
}
