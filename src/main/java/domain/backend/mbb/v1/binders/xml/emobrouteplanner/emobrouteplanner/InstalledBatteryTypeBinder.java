/*
 * Reads one InstalledBatteryType element from a pull parser that is already on its start tag, and
 * leaves the parser on the matching end tag. parse checks the start tag against the namespace and
 * name in the caller's XmlBindingContext and passes each attribute to handleAttribute, which turns
 * the two capacity attributes into longs. It then walks the element's content, skipping and
 * logging each child element. The model is both returned and stored in the context's model field,
 * and parser or number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.InstalledBatteryType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for the InstalledBatteryType model class.
 *
 */
public class InstalledBatteryTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {
            // cast binding context
            XmlBindingContext bindingContext = (XmlBindingContext) context;
            // get parser
            KXmlParser parser = bindingContext.parser;
            // anticipating the use of namespaces
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // create binding context for child elements on the same parser
            BindingContext childBindingContext = new XmlBindingContext(parser,
                    null, "http://www.vw.com/mbb/emobRouteplanner", parser.getName());

            // parse tag
            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
            // create model
            InstalledBatteryType model = new InstalledBatteryType();
            // parse attributes
            for (int index = 0, count = parser.getAttributeCount(); index < count; index++) {
                // Attributes are read before any call to next(), because the parser only exposes
                // them while it sits on the start tag.
                handleAttribute(parser, model, index);
            }
            // parse content up to the closing tag
            parser.isEmptyElementTag();
            boolean isFinished = false;
            boolean hasText = false;
            // For an empty element such as one written as a self-closing tag, the parser reports
            // START_TAG and then END_TAG, so the first next() ends this loop and the model carries
            // only attribute values.
            while (!isFinished) {
                int eventType = parser.next();
                String text = parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // use the current element name for the child binding context
                        childBindingContext.name = parser.getName();
                        String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");

                        if (xsiType != null) {
                            int index = xsiType.indexOf(':');
                            if (index > -1) {
                                xsiType = xsiType.substring(index + 1);
                            }
                        }

                        // unknown child element
                        String unknownElementTagName = parser.getName();
                        // skipSubTree moves to the end tag that matches this child's start tag, so
                        // nested content is discarded and cannot end the loop early.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + unknownElementTagName);

                        break;
                    case XmlPullParser.END_TAG:
                        isFinished = true;
                        break;
                    case XmlPullParser.TEXT:
                        hasText = true;
                        break;
                    default:
                        break;
                }
            }

            // Confirms that the loop stopped on this element's own end tag; the caller continues
            // from there.
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            // keep model
            bindingContext.model = model;

            return model;
        } catch (NumberFormatException nfe) {
            // number format exception
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            // The NumberFormatException comes from Long.parseLong in handleAttribute and is
            // wrapped, so callers only have to handle BinderException.
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            // I/O exception
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (XmlPullParserException xppe) {
            // pull parser exception
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    /**
     * With namespace processing on, getAttributeName gives the local name. The value is parsed as
     * a decimal long: capacityInAh="45" sets 45, while "45.5" or an empty value throws
     * NumberFormatException. Attributes with any other name are ignored.
     */
    private void handleAttribute(KXmlParser parser, InstalledBatteryType model, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);

        if ("capacityInAh".equals(name)) {
            model.setCapacityInAh(Long.parseLong(parser.getAttributeValue(index)));
        } else if ("capacityInKWh".equals(name)) {
            model.setCapacityInKWh(Long.parseLong(parser.getAttributeValue(index)));
        }

    }
}
