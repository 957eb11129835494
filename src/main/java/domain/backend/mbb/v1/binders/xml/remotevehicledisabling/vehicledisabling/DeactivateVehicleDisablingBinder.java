package domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.DeactivateVehicleDisabling;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a DeactivateVehicleDisabling element in the same way as the activate binder. Its content
 * is consumed but leaves the model unchanged.
 */
public class DeactivateVehicleDisablingBinder implements IModelBinder {
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // Unpack the binding context
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;

            KXmlParser parser = xmlCtx.parser;

            // Activate the parser's namespace-aware flag
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Set the default namespace
            String defaultNamespace = "http://www.vw.com/mbb/vehicleDisabling";

            // Create a binding context
            String name = parser.getName();
            XmlBindingContext elementCtx = new XmlBindingContext(parser, null, defaultNamespace,
                name);

            // Check that the parser is on the start element
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

            // Create the model
            DeactivateVehicleDisabling model = new DeactivateVehicleDisabling();

            // Read element attributes first
            int size = parser.getAttributeCount();
            for (int i = 0; i < size; i++) {
                handleAttribute(parser, model, i);
            }

            // Flag to check if we've seen text inside the
            // start-end tags
            boolean foundText = false;

            // Read children elements
            parser.isEmptyElementTag();
            // The loop stops at this element's own END_TAG, because every child START_TAG is
            // skipped through its matching end.
            boolean isTagEnded = false;
            while (!isTagEnded) {
                // END_DOCUMENT also ends the loop, so input cut short before the end tag is
                // rejected by the end-tag check below.
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Unpack name and update
                        // the binding context.
                        elementCtx.name = parser.getName();

                        // Have we encountered an explicit type?
                        String explicitType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");

                        // Skip the prefix, if this was explicitly set
                        if (explicitType != null) {
                            // Only the part after the first colon is kept. For example, "a:b:c"
                            // becomes "b:c".
                            int index = explicitType.indexOf(':');

                            // Found a prefix?
                            if (index > -1) {
                                explicitType = explicitType.substring(index + 1);
                            }
                        }

                        String element = parser.getName();

                        // Unknown element, might aswell skip it.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + element);

                        break;

                    case XmlPullParser.END_TAG:
                    case XmlPullParser.END_DOCUMENT:
                        // We've encountered the end-tag, discontinue the
                        // ugly while-loop
                        isTagEnded = true;

                        break;

                    case XmlPullParser.TEXT:
                        // Records only that text occurred. The flag is never read afterwards.
                        foundText = true;

                        break;

                    default:
                }
            }

            // Fails when the end tag reached does not match the expected namespace and name.
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);

            // Store the built model on the binding context
            xmlCtx.model = model;

            return model;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    private void handleAttribute(KXmlParser parser, DeactivateVehicleDisabling model, int index)
        throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
