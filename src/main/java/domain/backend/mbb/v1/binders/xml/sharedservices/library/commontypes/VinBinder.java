/*
 * Builds a Vin model from the theVIN attribute of the current XML element, ignoring any content.
 * parse verifies the start tag, copies the attribute through handleAttribute, and steps through
 * the body, skipping child elements, until the element's end tag. It then verifies that end tag,
 * stores the model in the context and returns it. I/O and XML failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VinBinder implements IModelBinder {

    /**
     * The parser must be on this element's start tag when called, and it is left on the matching
     * end tag so an enclosing loop can call next() again.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;

            KXmlParser parser = context.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/commonTypes", parser.getName());

            // Fails if the parser is not on the expected start tag; the exception is wrapped
            // below.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

            Vin model = new Vin();

            // handle all the attributes of the element
            final int attributeCount = parser.getAttributeCount();
            // Must come before next(), since the attributes belong to the start tag and become
            // unreadable once the parser moves on.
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
            // Each child start tag is skipped whole, so the first END_TAG seen closes this
            // element. An empty <vin theVIN="x"/> ends the loop on its first event.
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

                        // Vin has no child elements to bind, so any child is skipped and logged at
                        // debug level.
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

            // Verifies that the loop stopped on this element's end tag.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            // save the new model in the context
            context.model = model;

            return model;

        } catch (NumberFormatException e) {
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
     * Only the attribute named theVIN is used, and its text is stored unchanged. A null value
     * becomes "", and every other attribute is ignored.
     */
    private void handleAttribute(KXmlParser parser, Vin model, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);

        // get the value
        if ("theVIN".equals(name)) {
            // handle STRING
            String attr = parser.getAttributeValue(index);
            model.setTheVIN(attr != null ? attr : "");
        }
    }

}
