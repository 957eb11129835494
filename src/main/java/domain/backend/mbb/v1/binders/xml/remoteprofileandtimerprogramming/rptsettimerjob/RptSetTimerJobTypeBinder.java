package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptsettimerjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes.SetTimersTypeBinder;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.SetTimersType;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptsettimerjob.RptSetTimerJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for class {@link RptSetTimerJobType}
 */
public class RptSetTimerJobTypeBinder implements IModelBinder {

    /**
     * Constructor
     */
    public RptSetTimerJobTypeBinder() {
        super();
    }

    /**
     * Parse the input binding context and return an equivalent object instance of class {@link RptSetTimerJobType}.
     *
     * @param bindingContext The input XML binding context
     * @throws domain.backend.mbb.v1.binders.BinderException if the input cannot be bound
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            // The binding context is expected to be an XML binding context
            final XmlBindingContext xmlContext = (XmlBindingContext) bindingContext;

            final KXmlParser parser = xmlContext.parser;
            // If this is not set, getAttributeValue with the XMLSchema-instance namespace cannot
            // find xsi:type.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Each complex element has it's own XML sub context. Here we model
            // the complex element XML context with help of a BindingContext class
            // instance (similar with the methods for dealing with complex elements).
            BindingContext complexXmlContext;
            // A single sub context is shared by every child element, and its name is overwritten
            // before each child binder is called.
            complexXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rptSetTimerJob", parser.getName());

            // NOTE: this is the element corresponding to this binder. In order to avoid
            // unnecessary readings from the parser, we will avoid calling next().
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // Model instance returned by this method.
            final RptSetTimerJobType model = new RptSetTimerJobType();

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
                // The parser is advanced before each event is read. An empty element tag arrives
                // as START_TAG and then END_TAG at once, so the loop stops on the first pass with
                // no children bound.
                final int eventType = parser.next();
                final String tagText = parser.getText();

                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // The child binder calls require() against this name, so it must be the
                        // tag the parser is on right now.
                        complexXmlContext.name = parser.getName();

                        // Check polymorphism support via 'xsi:type' attribute in XSD
                        String inheritedTypeXsi = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (inheritedTypeXsi != null) {
                            int columnPosition = inheritedTypeXsi.indexOf(':');
                            if (columnPosition > -1) {
                                // A prefixed value such as "ns:Foo" becomes "Foo", and a value
                                // with no colon stays as it is.
                                inheritedTypeXsi = inheritedTypeXsi.substring(columnPosition + 1);
                            }
                        }

                        IModelBinder binder;
                        Object childObject;

                        if ("setTimers".equals(parser.getName())) {
                            binder = new SetTimersTypeBinder();
                            // The child binder leaves the parser on the child's end tag, so the
                            // next call to next() goes on with the following sibling.
                            childObject = binder.parse(complexXmlContext);
                            model.setSetTimers((SetTimersType) childObject);
                        } else {
                            String unknownTag = parser.getName();
                            // skipSubTree leaves the parser on the matching end tag, so an unknown
                            // element and everything inside it is never seen by this loop.
                            parser.skipSubTree();

                            Log.d(getClass().getName(), "Unknown element: " + unknownTag);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // Text or whitespace between the children is passed over. Only the first
                        // END_TAG at this depth ends the loop.
                        isSimpleContentSeen = true;
                        break;
                    case XmlPullParser.END_TAG:
                        // The switch has no default, so any other event type just goes round the
                        // loop again.
                        continueHandling = false;
                }
            }

            // The loop stops on the first END_TAG it sees, which must be this element's own tag.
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
    private void handleAttribute(final KXmlParser parser, final RptSetTimerJobType model, final int attributeNo) throws XmlPullParserException, IOException {
        parser.getAttributeName(attributeNo);
    }
}
