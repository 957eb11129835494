package domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.ActivateVehicleDisabling;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds an ActivateVehicleDisabling element. Attributes and children are consumed but do not set
 * any field on the model.
 */
public class ActivateVehicleDisablingBinder implements IModelBinder {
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
            ActivateVehicleDisabling model = new ActivateVehicleDisabling();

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
            // The loop runs until the first END_TAG that next() returns. Child subtrees are
            // skipped whole, so that end tag is this element's own.
            boolean isTagEnded = false;
            while (!isTagEnded) {
                // If the input ends before an end tag, next() returns END_DOCUMENT and the default
                // branch keeps looping. A truncated document does not stop this loop.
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
                            // A prefixed type such as "ns:Foo" becomes "Foo". A value without a
                            // colon is left as it is.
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
                        // We've encountered the end-tag, discontinue the
                        // ugly while-loop
                        isTagEnded = true;

                        break;

                    case XmlPullParser.TEXT:
                        // Text is only flagged. Its content is never stored.
                        foundText = true;

                        break;

                    default:
                }
            }

            // Confirms that the end tag the loop stopped on belongs to the element from the start
            // check.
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

    private void handleAttribute(KXmlParser parser, ActivateVehicleDisabling model, int index)
        throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
