package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlert;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlertType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for class
 * {@link ActivateSpeedAlert}
 */
public class ActivateSpeedAlertBinder implements IModelBinder {

    /**
     * Constructor
     */
    public ActivateSpeedAlertBinder() {
        super();
    }

    /**
     * Parse the input binding context and return an equivalent object instance of class {@link ActivateSpeedAlert}.
     *
     * @param bindingContext The input XML binding context
     * @throws domain.backend.mbb.v1.binders.BinderException if the input cannot be bound
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The binding context is expected to be an XML binding context
            final XmlBindingContext xmlContext = (XmlBindingContext) bindingContext;

            final KXmlParser parser = xmlContext.parser;
            // Namespace processing lets getAttributeValue find xsi:type by the XMLSchema-instance
            // URI, and lets require() compare URIs.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Each complex element has it's own XML sub context. Here we model
            // the complex element XML context with help of a BindingContext class
            // instance (similar with the methods for dealing with complex elements).
            BindingContext complexXmlContext;
            // One sub context is shared by every child, and its name is reset at each start tag.
            complexXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/speedAlert", parser.getName());

            // NOTE: this is the element corresponding to this binder. In order to avoid
            // unnecessary readings from the parser, we will avoid calling next().
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // Model instance returned by this method.
            final ActivateSpeedAlert model = new ActivateSpeedAlert();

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
                // For an empty element tag, next() at once returns its END_TAG, so the model is
                // returned without a child.
                final int eventType = parser.next();
                final String tagText = parser.getText();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // The child binder calls require() on this name, so it must be set before
                        // parse() is called.
                        complexXmlContext.name = parser.getName();

                        // Check polymorphism support via 'xsi:type' attribute in XSD
                        String inheritedTypeXsi = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (inheritedTypeXsi != null) {
                            int columnPosition = inheritedTypeXsi.indexOf(':');
                            if (columnPosition > -1) {
                                // Only the part after the first colon is kept. For example,
                                // "ns:Foo" becomes "Foo".
                                inheritedTypeXsi = inheritedTypeXsi.substring(columnPosition + 1);
                            }
                        }

                        IModelBinder binder;
                        Object childObject;

                        if ("activateSpeedAlertType".equals(parser.getName())) {
                            binder = new ActivateSpeedAlertTypeBinder();
                            // If activateSpeedAlertType appears more than once, the last one
                            // replaces any earlier one.
                            childObject = binder.parse(complexXmlContext);
                            model.setActivateSpeedAlertType((ActivateSpeedAlertType) childObject);
                        } else {
                            String unknownTag = parser.getName();
                            // An unknown element is skipped up to its own end tag, so its END_TAG
                            // never ends this loop.
                            parser.skipSubTree();

                            Log.d(getClass().getName(), "Unknown element: " + unknownTag);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        isSimpleContentSeen = true;
                        break;
                    case XmlPullParser.END_TAG:
                        // The first END_TAG at this depth belongs to this element, because every
                        // child's end tag was used up above.
                        continueHandling = false;
                }
            }

            // This fails if the end tag found does not match the element's name or namespace.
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
    private void handleAttribute(final KXmlParser parser, final ActivateSpeedAlert model, final int attributeNo) throws XmlPullParserException, IOException {
        parser.getAttributeName(attributeNo);
    }
}
