/*
 * Builds a DataGroup from the current XML element. Its groupID comes from an attribute, and its
 * primitive value is the element's own text passed through Base64.decode. Child elements are
 * skipped. newContext.name records the most recent start tag name, so text is decoded only while
 * that name equals the element's own name. The finished model is stored in the context and
 * returned, and errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.DataGroup;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataGroupBinder implements IModelBinder {

    /**
     * Expects the parser on the element's start tag and leaves it on the matching end tag.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;

            KXmlParser parser = context.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // newContext starts out named after the current element, so text that appears before
            // any child start tag matches context.name and is decoded.
            XmlBindingContext newContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/diagnostic", parser.getName());

            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

            DataGroup model = new DataGroup();

            // handle all the attributes of the element
            final int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }

            // Recorded because an empty tag such as <dataGroup groupID="g1"/> produces no TEXT
            // event, and the END_TAG branch uses this flag to still set a value.
            boolean elementEmpty = parser.isEmptyElementTag();

            // handle the elements
            String elementName = null;
            String elementNamespace = null;
            String elementText = null;

            boolean finished = false;
            boolean foundText = false;
            // Children are consumed whole by skipSubTree, so the first END_TAG reached is this
            // element's own.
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

                        // After a skip, newContext.name keeps the child's name. In
                        // <dataGroup>AB<x/>CD</dataGroup>, "AB" is decoded, but "CD" is not,
                        // because the name is then x.
                        elementName = parser.getName();
                        // fallback
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + elementName);
                        break;

                    // When the element is empty or no text event was seen, and no differently
                    // named child came before, the value is set from whatever getText returns at
                    // this end tag.
                    case XmlPullParser.END_TAG:
                        // an empty root element still gets a value
                        if ((elementEmpty || !foundText) && context.name.equals(newContext.name)) {
                            model.setPrimitiveTypeValue(Base64.decode(elementText));
                        }
                        finished = true;
                        break;

                    // Each matching text event overwrites the value, so if the text arrives in
                    // several events, the last one decides.
                    case XmlPullParser.TEXT:
                        // make sure that only the root elements value will be set
                        if (context.name.equals(newContext.name)) {
                            model.setPrimitiveTypeValue(Base64.decode(elementText));
                        }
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
     * Only the groupID attribute is read; it is stored unchanged, and null is stored as "".
     */
    private void handleAttribute(KXmlParser parser, DataGroup model, int index) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(index);

        // get the value
        if ("groupID".equals(name)) {
            // handle STRING
            String attr = parser.getAttributeValue(index);
            model.setGroupID(attr != null ? attr : "");
        }
    }

}
