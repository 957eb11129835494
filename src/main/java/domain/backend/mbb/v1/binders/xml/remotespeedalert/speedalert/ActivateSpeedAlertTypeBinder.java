package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.ActivateSpeedAlertType;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.SpeedAlertDefinition;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for class
 * {@link ActivateSpeedAlertType}
 */
public class ActivateSpeedAlertTypeBinder implements IModelBinder {

    /**
     * Constructor
     */
    public ActivateSpeedAlertTypeBinder() {
        super();
    }

    /**
     * Parse the input binding context and return an equivalent object instance of class {@link ActivateSpeedAlertType}.
     *
     * @param bindingContext The input XML binding context
     * @throws domain.backend.mbb.v1.binders.BinderException if the input cannot be bound
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The binding context is expected to be an XML binding context
            final XmlBindingContext xmlContext = (XmlBindingContext) bindingContext;

            final KXmlParser parser = xmlContext.parser;
            // Namespace processing must be on for the xsi:type lookup by URI and for the namespace
            // checks in require().
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Each complex element has it's own XML sub context. Here we model
            // the complex element XML context with help of a BindingContext class
            // instance (similar with the methods for dealing with complex elements).
            BindingContext complexXmlContext;
            // The same parser is shared. The name of this sub context is overwritten for each
            // child before that child is bound.
            complexXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/speedAlert", parser.getName());

            // NOTE: this is the element corresponding to this binder. In order to avoid
            // unnecessary readings from the parser, we will avoid calling next().
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // Model instance returned by this method.
            final ActivateSpeedAlertType model = new ActivateSpeedAlertType();

            // Handle attributes (if any)
            final int attributeCount = parser.getAttributeCount();
            // Attributes must be read while the parser is still on this start tag, because
            // parser.next() below moves it on.
            for (int i = 0; i < attributeCount; ++i) {
                this.handleAttribute(parser, model, i);
            }

            // Handle element content
            boolean isEmptyElement = parser.isEmptyElementTag();
            boolean continueHandling = true;
            boolean isSimpleContentSeen = false;

            while (continueHandling) {
                // For an empty element tag, END_TAG comes straight away, which leaves
                // speedAlertDefinition null instead of an empty list.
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
                                // A prefixed xsi:type value keeps only its local part. For
                                // example, "ns:Foo" becomes "Foo".
                                inheritedTypeXsi = inheritedTypeXsi.substring(columnPosition + 1);
                            }
                        }

                        IModelBinder binder;
                        Object childObject;

                        if ("speedAlertDefinition".equals(parser.getName())) {
                            binder = new SpeedAlertDefinitionBinder();

                            childObject = binder.parse(complexXmlContext);
                            // The list is created only when the first speedAlertDefinition
                            // appears, so with no such children it stays null.
                            if (model.getSpeedAlertDefinition() == null) {
                                model.setSpeedAlertDefinition(new ArrayList<SpeedAlertDefinition>());
                            }
                            // Definitions are added in document order, and duplicates are all
                            // kept.
                            model.getSpeedAlertDefinition().add((SpeedAlertDefinition) childObject);
                        } else {
                            String unknownTag = parser.getName();
                            parser.skipSubTree();

                            Log.d(getClass().getName(), "Unknown element: " + unknownTag);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        isSimpleContentSeen = true;
                        break;
                    case XmlPullParser.END_TAG:
                        continueHandling = false;
                }
            }

            // The loop ended on the first END_TAG at this depth, which has to be this element's
            // own.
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
    private void handleAttribute(final KXmlParser parser, final ActivateSpeedAlertType model, final int attributeNo) throws XmlPullParserException, IOException {
        final String attributeName = parser.getAttributeName(attributeNo);

        //// Process regular attributes
        if ("considerUtcOffset".equals(attributeName)) {
            // Attributes are handled in whatever order they appear in the tag. Unrecognised
            // attribute names fall through without any effect.
            model.setConsiderUtcOffset(Booleans.parseBoolean(parser.getAttributeValue(attributeNo)));
        } else if ("notifyOnEnd".equals(attributeName)) {
            model.setNotifyOnEnd(Booleans.parseBoolean(parser.getAttributeValue(attributeNo)));
        } else if ("notifyOnStart".equals(attributeName)) {
            model.setNotifyOnStart(Booleans.parseBoolean(parser.getAttributeValue(attributeNo)));
        } else if ("sendDuration".equals(attributeName)) {
            model.setSendDuration(Booleans.parseBoolean(parser.getAttributeValue(attributeNo)));
        } else if ("sendLocation".equals(attributeName)) {
            model.setSendLocation(Booleans.parseBoolean(parser.getAttributeValue(attributeNo)));
        } else if ("sendSpeed".equals(attributeName)) {
            model.setSendSpeed(Booleans.parseBoolean(parser.getAttributeValue(attributeNo)));
        } else if ("utcOffset".equals(attributeName)) {
            // A value that is not a whole number, or that does not fit in a long, throws
            // NumberFormatException. parse() turns that into a BinderException.
            model.setUtcOffset(Long.parseLong(parser.getAttributeValue(attributeNo)));
        }
    }
}
