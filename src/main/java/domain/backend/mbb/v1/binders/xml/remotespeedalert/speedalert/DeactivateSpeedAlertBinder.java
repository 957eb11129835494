package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.DeactivateSpeedAlertType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for class
 * {@link DeactivateSpeedAlert}
 */
public class DeactivateSpeedAlertBinder implements IModelBinder {

    /**
     * Constructor
     */
    public DeactivateSpeedAlertBinder() {
        super();
    }

    /**
     * Parse the input binding context and return an equivalent object instance of class {@link DeactivateSpeedAlert}.
     *
     * @param bindingContext The input XML binding context
     * @throws domain.backend.mbb.v1.binders.BinderException if the input cannot be bound
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The binding context is expected to be an XML binding context
            final XmlBindingContext xmlContext = (XmlBindingContext) bindingContext;

            final KXmlParser parser = xmlContext.parser;
            // Namespace processing is required so that require() and the xsi:type lookup work by
            // namespace URI.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Each complex element has it's own XML sub context. Here we model
            // the complex element XML context with help of a BindingContext class
            // instance (similar with the methods for dealing with complex elements).
            BindingContext complexXmlContext;
            // One sub context is reused for every child start tag, and its name is overwritten
            // each time.
            complexXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/speedAlert", parser.getName());

            // NOTE: this is the element corresponding to this binder. In order to avoid
            // unnecessary readings from the parser, we will avoid calling next().
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // Model instance returned by this method.
            final DeactivateSpeedAlert model = new DeactivateSpeedAlert();

            // Handle attributes (if any)
            final int attributeCount = parser.getAttributeCount();
            // Attribute indexes are only valid while the parser is on this start tag.
            for (int i = 0; i < attributeCount; ++i) {
                this.handleAttribute(parser, model, i);
            }

            // Handle element content
            boolean isEmptyElement = parser.isEmptyElementTag();
            boolean continueHandling = true;
            boolean isSimpleContentSeen = false;

            while (continueHandling) {
                // An empty element tag gives END_TAG on the first call, so no child is bound.
                final int eventType = parser.next();
                final String tagText = parser.getText();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // This must be set before the child binder runs, because that binder
                        // checks the tag name with require().
                        complexXmlContext.name = parser.getName();

                        // Check polymorphism support via 'xsi:type' attribute in XSD
                        String inheritedTypeXsi = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (inheritedTypeXsi != null) {
                            int columnPosition = inheritedTypeXsi.indexOf(':');
                            if (columnPosition > -1) {
                                // A prefixed value keeps only the text after the colon. For
                                // example, "ns:Foo" becomes "Foo".
                                inheritedTypeXsi = inheritedTypeXsi.substring(columnPosition + 1);
                            }
                        }

                        IModelBinder binder;
                        Object childObject;

                        if ("deactivateSpeedAlertType".equals(parser.getName())) {
                            binder = new DeactivateSpeedAlertTypeBinder();
                            // If the child element appears more than once, the last one wins.
                            childObject = binder.parse(complexXmlContext);
                            model.setDeactivateSpeedAlertType((DeactivateSpeedAlertType) childObject);
                        } else {
                            String unknownTag = parser.getName();
                            // An unknown child is skipped whole, so its END_TAG does not stop this
                            // loop.
                            parser.skipSubTree();

                            Log.d(getClass().getName(), "Unknown element: " + unknownTag);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        isSimpleContentSeen = true;
                        break;
                    case XmlPullParser.END_TAG:
                        // No default case exists, so other event types loop back and call next()
                        // again.
                        continueHandling = false;
                }
            }

            // This fails unless the parser is on this element's own end tag.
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
    private void handleAttribute(final KXmlParser parser, final DeactivateSpeedAlert model, final int attributeNo) throws XmlPullParserException, IOException {
        // No attributes are mapped for this element, so each name is read and not used.
        parser.getAttributeName(attributeNo);
    }
}
