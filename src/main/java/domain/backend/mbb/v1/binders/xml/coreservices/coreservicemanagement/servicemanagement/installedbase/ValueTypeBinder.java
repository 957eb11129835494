/*
 * Reads one value element into a ValueType: its name attribute plus its text content, stored as
 * the primitive value. The shared context's name starts as this element's own name and serves as a
 * marker. Text counts only while no child element has been seen, and a child is skipped and
 * renames the marker. An element with no text gets an empty value at its end tag. The model is
 * returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ValueType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * <p>Binds a valueType element: the name attribute and the element's text content.</p>
 */
public class ValueTypeBinder implements IModelBinder {

    //~ Methods ------------------------------------------------------------------------------------------------------

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The context starts with this element's name, before any child is seen. Later checks
            // compare it with the caller's name to tell whether a child element has appeared.
            BindingContext bindingContext = new XmlBindingContext(parser, null,
                        "http://www.vw.com/mbb/serviceManagement", parser.getName());

            // The parser must be on this element's start tag. Because of that, the initial context
            // name equals xmlContext.name.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            ValueType model = new ValueType();

            // Handle the attributes specified in the schema.
            int attCount = parser.getAttributeCount();

            // Read while still on the start tag, where attribute values are available.
            for (int i = 0; i < attCount; i++) {
                handleAttribute(parser, model, i);
            }

            // Start traversing the data structure to determine how we should parse it.
            boolean isEmpty = parser.isEmptyElementTag();
            boolean isDone = false;
            boolean hasNestedTags = false;
            String elementValue = null;

            // As this is a simpleContent we should only have the text node...
            // ie <myElement attributeA="a">contentValue</myElement>
            // Iterate until we reach the end tag
            while (!isDone) {
                // getText returns null on start and end tags, so elementValue holds text only on a
                // TEXT event.
                int event = parser.next();
                elementValue = parser.getText();

                switch (event) {
                    case KXmlParser.START_TAG:
                        // Renaming here records that a child appeared. From then on the name
                        // checks below fail and no further text is taken as the value.
                        bindingContext.name = parser.getName();

                        String stReturnedTypName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");

                        if (stReturnedTypName != null) {
                            int indx = stReturnedTypName.indexOf(':');

                            if (indx > -1) {
                                stReturnedTypName = stReturnedTypName.substring(indx + 1);
                            }
                        }

                        String stUnknownEleStartTagName = parser.getName();
                        // The child and its content are skipped, leaving the parser on the child's
                        // end tag.
                        parser.skipSubTree(); // Skip the unknown tag
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ")
                                        .append(stUnknownEleStartTagName).toString());

                        break;

                    case KXmlParser.TEXT:
                        // Worked case: <value name="a">1.2</value> yields TEXT "1.2" while the
                        // name still matches, so the value is set to 1.2. A later END_TAG does not
                        // overwrite it, because hasNestedTags is now true.
                        if (xmlContext.name.equals(bindingContext.name)) {
                            model.setPrimitiveTypeValue((elementValue == null) ? "" : elementValue);
                        }
                        // Set for any text, even text after a skipped child, so the end-tag branch
                        // no longer assigns a value.
                        hasNestedTags = true;

                        break;

                    case KXmlParser.END_TAG:

                        // Only set the value if the element was an empty element OR if we
                        // didn't encounter text.
                        if (((isEmpty == true) ||!hasNestedTags) && xmlContext.name.equals(bindingContext.name)) {
                            model.setPrimitiveTypeValue((elementValue == null) ? "" : elementValue);
                        }

                        isDone = true;

                        break;
                }
            }
            // Confirms the parser stopped on this element's own closing tag.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;
        } catch (NumberFormatException ex) {
            // Logged and rethrown as a BinderException carrying the message and cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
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
     * Only the name attribute is recognised. Others are ignored, and a null value is stored as an
     * empty string.
     */
    private void handleAttribute(KXmlParser parser, ValueType model, int i)
        throws XmlPullParserException, IOException {
        String stATNAME = parser.getAttributeName(i);
        String stATVALUE;

        if ("name".equals(stATNAME)) {
            stATVALUE = parser.getAttributeValue(i);
            model.setName(stATVALUE == null ? "" : stATVALUE);
            return;
        }
    }

}
