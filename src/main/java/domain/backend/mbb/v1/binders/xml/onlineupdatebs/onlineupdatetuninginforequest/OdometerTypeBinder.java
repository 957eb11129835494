/*
 * Reads an odometer element into an OdometerType. The unit attribute is mapped first, while the
 * parser still sits on the start tag, and the element's own text becomes the primitive value. No
 * child elements are bound: each one is skipped with its subtree and logged. The first end tag at
 * this level ends the loop and must be the element's own; the model is returned and stored on the
 * caller's context. LifeDataTypeBinder calls this for its odometer child.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.OdometerType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.UnitType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implementation of the model binder for an OdometerType element: the unit attribute plus the
 * element's own text as the primitive value.
 */
public class OdometerTypeBinder implements IModelBinder {

    /**
     * Expects the parser on the odometer START_TAG and leaves it on the matching END_TAG.
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Its name starts as the current tag's name, which the start-tag check makes equal to
            // xmlContext.name. The text branches compare against it to tell whether a child tag
            // has been met.
            BindingContext childContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/onlineUpdateTuningInfoRequest",
                    parser.getName());

            String elementName = null;
            boolean end = false;
            boolean emptyElement = false;
            // Set by the first TEXT event, so the END_TAG branch does not overwrite text already
            // stored.
            boolean textFound = false;

            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            OdometerType result = null;
            result = new OdometerType();
            // Attributes can only be read while the parser is on the start tag, so this runs
            // before the first call to next().
            int count = parser.getAttributeCount();
            for (int i = 0; i < count; ++i) {
                handleAttribute(parser, result, i);
            }
            emptyElement = parser.isEmptyElementTag();
            String text = null;

            while (!end) {
                // For <odometer unit="km">12345</odometer> the events are TEXT "12345", which
                // stores the value and sets textFound, then END_TAG, which leaves the value alone.
                int piece = parser.next();
                text = parser.getText();

                switch (piece) {
                case KXmlParser.START_TAG: {
                    // Once a child tag is met the context name no longer matches, so later text
                    // no longer sets the primitive value.
                    childContext.name = parser.getName();
                    elementName = parser.getName();
                    parser.skipSubTree();
                    Log.d(getClass().getName(), "Unknown element: "
                            + elementName);

                    break;
                }
                case KXmlParser.END_TAG:
                    // An empty element yields "" rather than leaving the value unset.
                    if ((emptyElement || !textFound)
                            && xmlContext.name.equals(childContext.name)) {
                        result.setPrimitiveTypeValue(text == null ? "" : text);
                    }
                    end = true;
                    break;
                case KXmlParser.TEXT:
                    // For 12<x/>34 the value stays "12", because the child tag has changed the
                    // context name before "34" arrives.
                    if (xmlContext.name.equals(childContext.name)) {
                        result.setPrimitiveTypeValue(text == null ? "" : text);
                    }
                    textFound = true;
                    break;
                }
            }

            // Confirms that the odometer's own end tag closed the loop.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = result;
            return result;
        } catch (NumberFormatException ex) {
            // Each of the three caught exception types is logged, then rethrown as BinderException
            // with the original as the cause.
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Only "unit" is mapped, through UnitType.fromString; other attribute names are ignored.
     */
    private void handleAttribute(KXmlParser parser, OdometerType model, int index)
            throws XmlPullParserException, IOException {
        // With namespace processing on, this is the local name, so the attribute's namespace plays
        // no part in the match.
        String attributeName = parser.getAttributeName(index);
        if ("unit".equals(attributeName)) {
            model.setUnit(UnitType.fromString(parser.getAttributeValue(index)));
        }
    }
}
