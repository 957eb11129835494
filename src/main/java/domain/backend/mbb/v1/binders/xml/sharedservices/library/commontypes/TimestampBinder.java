/*
 * Builds a Timestamp model from the date and time fields carried as attributes of the current XML
 * element, and ignores the element's content. parse checks that the parser sits on the expected
 * start tag and passes each attribute to handleAttribute. It then advances through the body,
 * skipping every child subtree, until it reaches the element's own end tag. The model is returned
 * and also stored in the shared context, and number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimestampBinder implements IModelBinder {

    /**
     * Expects an XmlBindingContext whose parser is positioned on the element's start tag. On
     * return the parser sits on the matching end tag, so a caller looping over siblings can
     * continue with next().
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;

            KXmlParser parser = context.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/commonTypes", parser.getName());

            // Throws XmlPullParserException, which is wrapped below, if the current event is not a
            // start tag with the expected name and namespace.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

            Timestamp model = new Timestamp();

            // handle all the attributes of the element
            final int attributeCount = parser.getAttributeCount();
            // Attributes must be read here, before any next() call, because the parser only
            // exposes attributes while it is on the start tag.
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();

            // handle the elements
            String elementName = null;
            String elementNamespace = null;
            String elementText = null;

            boolean finished = false;
            boolean foundText = false;
            // Each child start tag is consumed whole by skipSubTree, so the first END_TAG this
            // loop meets is the element's own. For an empty tag such as <timestamp hour="7"/>,
            // that end tag is the very first event.
            while (!finished) {
                int responseType = parser.next();
                elementText = parser.getText();
                switch (responseType) {
                    case XmlPullParser.START_TAG:
                        newContext.name = parser.getName();

                        // read the xsi:type without its prefix
                        elementNamespace = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (elementNamespace != null) {
                            int index = elementNamespace.indexOf(':');
                            if (index > -1) {
                                elementNamespace = elementNamespace.substring(index + 1);
                            }
                        }

                        // No child element maps to a Timestamp field, so every child is skipped
                        // and logged at debug level; text events only set a flag.
                        elementName = parser.getName();
                        // fallback
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementName);
                        break;

                    case XmlPullParser.END_TAG:
                        finished = true;
                        break;

                    case XmlPullParser.TEXT:
                        foundText = true;
                        break;
                }
            }

            // Confirms that the loop stopped on this element's end tag.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            // save the new model in the context
            context.model = model;

            return model;

        } catch (NumberFormatException e) {
            // Raised by Long.parseLong in handleAttribute, for example on hour="7.5" or an empty
            // value, so one bad attribute fails the whole element.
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
     * Compares the attribute's local name with the seven field names and parses the value as a
     * decimal long. For example, minute="05" stores 5L, and month="13" is stored as is because no
     * range is checked. Attributes with any other name are ignored, and a value outside the long
     * range throws NumberFormatException.
     */
    private void handleAttribute(KXmlParser parser, Timestamp model, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);

        // get the value
        if ("day_of_month".equals(name)) {
            // handle LONG
            model.setDay_of_month(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("hour".equals(name)) {
            // handle LONG
            model.setHour(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("millisecond".equals(name)) {
            // handle LONG
            model.setMillisecond(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("minute".equals(name)) {
            // handle LONG
            model.setMinute(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("month".equals(name)) {
            // handle LONG
            model.setMonth(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("second".equals(name)) {
            // handle LONG
            model.setSecond(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("year".equals(name)) {
            // handle LONG
            model.setYear(Long.parseLong(parser.getAttributeValue(index)));
        }
    }

}
