package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlertType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for class
 * {@link DeactivateSpeedAlertType}
 */
public class DeactivateSpeedAlertTypeBinder implements IModelBinder {

    /**
     * Constructor
     */
    public DeactivateSpeedAlertTypeBinder() {
        super();
    }

    /**
     * Parse the input binding context and return an equivalent object instance of class {@link DeactivateSpeedAlertType}.
     *
     * @param bindingContext The input XML binding context
     * @throws domain.backend.mbb.v1.binders.BinderException if the input cannot be bound
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The binding context is expected to be an XML binding context
            final XmlBindingContext xmlContext = (XmlBindingContext) bindingContext;

            final KXmlParser parser = xmlContext.parser;
            // Namespace processing lets require() and the xsi:type lookup compare namespace URIs.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Each complex element has it's own XML sub context. Here we model
            // the complex element XML context with help of a BindingContext class
            // instance (similar with the methods for dealing with complex elements).
            BindingContext complexXmlContext;
            // The sub context is never handed to a child binder, because every child is skipped
            // below.
            complexXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/speedAlert", parser.getName());

            // NOTE: this is the element corresponding to this binder. In order to avoid
            // unnecessary readings from the parser, we will avoid calling next().
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // Model instance returned by this method.
            final DeactivateSpeedAlertType model = new DeactivateSpeedAlertType();

            // Handle attributes (if any)
            final int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; ++i) {
                this.handleAttribute(parser, model, i);
            }

            // Handle element content
            boolean isEmptyElement = parser.isEmptyElementTag();
            boolean continueHandling = true;
            boolean isSimpleContentSeen = false;

            while (continueHandling) {
                // An empty element tag gives END_TAG straight away, so the loop runs only once.
                final int eventType = parser.next();
                final String tagText = parser.getText();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        complexXmlContext.name = parser.getName();

                        // Check polymorphism support via 'xsi:type' attribute in XSD
                        String inheritedTypeXsi = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (inheritedTypeXsi != null) {
                            int columnPosition = inheritedTypeXsi.indexOf(':');
                            if (columnPosition > -1) {
                                inheritedTypeXsi = inheritedTypeXsi.substring(columnPosition + 1);
                            }
                        }

                        // This type has no child elements, so every element is skipped
                        String unknownTag = parser.getName();
                        // Skipping goes up to the child's matching end tag, so nested END_TAGs
                        // never reach this loop.
                        parser.skipSubTree();

                        Log.d(getClass().getName(), "Unknown element: " + unknownTag);
                        break;
                    case XmlPullParser.TEXT:
                        isSimpleContentSeen = true;
                        break;
                    case XmlPullParser.END_TAG:
                        continueHandling = false;
                }
            }

            // Only this element's own end tag can stop the loop, and that is checked here.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // Update the current XML binding context.
            xmlContext.model = model;

            // Return the model
            return model;
        } catch (NumberFormatException nfe) {
            final String msg = "Error while trying to parse string into a number";

            Log.e(getClass().getName(), msg, nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioex) {
            final String msg = "I/O error while binding";

            Log.e(getClass().getName(), msg, ioex);
            throw new BinderException(ioex.getMessage(), ioex);
        } catch (XmlPullParserException exxx) {
            final String msg = "Failed to parse XML input";
            Log.e(getClass().getName(), msg, exxx);
            throw new BinderException(exxx.getMessage(), exxx);
        }
    }

    /************************* Private Methods  ********************************/
    private void handleAttribute(final KXmlParser parser, final DeactivateSpeedAlertType model, final int attributeNo) throws XmlPullParserException, IOException {
        final String attributeName = parser.getAttributeName(attributeNo);

        //// Process regular attributes
        if ("speedAlertId".equals(attributeName)) {
            // A missing speedAlertId leaves the field unset. A value that is not numeric, or that
            // overflows a long, throws NumberFormatException, which parse() wraps in a
            // BinderException.
            model.setSpeedAlertId(Long.parseLong(parser.getAttributeValue(attributeNo)));
        }
    }
}
