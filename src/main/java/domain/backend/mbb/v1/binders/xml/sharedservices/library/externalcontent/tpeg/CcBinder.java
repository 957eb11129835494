/*
 * Builds a Cc from one XML element: its unit attribute and its text content as a string.
 * handleAttribute reads unit from the start tag, and the event loop takes text that sits directly
 * inside the element. Any child elements are skipped and logged. nextContext.name starts as this
 * element's name and changes when a child appears, and that decides whether text counts as the
 * value. I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Cc;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The CcBinder class parses a XML input stream and creates Cc model objects from the extracted
 * information.
 */
public class CcBinder implements IModelBinder {

    /**
     * Parses the binding context input and creates a Cc model object from the extracted
     * information.
     *
     * @param bindingContext The binding context instance provides the input stream and keeps
     *                       information about the state of the binder.
     * @return A Cc model object. A call to Object.getClass() returns the class Cc.
     * @throws BinderException Thrown when an error occurs parsing the binding context input.
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            int eventType;
            // Starts with this element's name because the parser is still on its start tag when
            // this line runs.
            XmlBindingContext nextContext = new XmlBindingContext(parser, null,
                "http://www.tisa.org/THTTP", parser.getName());
            // Requires the start tag named in the caller's context before any attribute is read.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            Cc model = new Cc();
            // Each attribute index from zero up to the count is passed to handleAttribute, which
            // acts only on unit.
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }

            boolean isEmptyElementTag = parser.isEmptyElementTag();
            boolean done = false;
            boolean hasText = false;
            while (!done) {
                eventType = parser.next();
                String elementText = parser.getText();

                switch (eventType) {
                    case XmlPullParser.END_TAG:
                        // Runs on the closing tag when there was no TEXT event or the start tag
                        // was self-closing. In that case the value comes from the end tag's
                        // getText, with null turned into the empty string.
                        if ((isEmptyElementTag) || (!hasText)) {
                            if (context.name.equals(nextContext.name)) {
                                model.setPrimitiveTypeValue((elementText == null) ? "" : elementText);
                            }
                        }
                        done = true;
                        break;

                    case XmlPullParser.START_TAG:
                        // Once a child renames nextContext, neither later text nor the end tag
                        // sets the value.
                        nextContext.name = parser.getName();
                        String value = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                            "type");
                        String type = (value == null) ? null : value;
                        if ((type != null) && (type.indexOf(':') > -1)) {
                            type = type.substring(type.indexOf(':') + 1);
                        }

                        {
                            String elementName = parser.getName();
                            parser.skipSubTree();
                            Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
                        }
                        break;

                    case XmlPullParser.TEXT:
                        // Text directly inside the element is stored as it is, without trimming.
                        // If the text arrives as several TEXT events, each one is passed to the
                        // setter in turn.
                        if (context.name.equals(nextContext.name)) {
                            model.setPrimitiveTypeValue((elementText == null) ? "" : elementText);
                        }
                        hasText = true;
                        break;
                }
            }

            // Confirms that the loop stopped on this element's own closing tag.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
            context.model = model;
            return model;
        } catch (NumberFormatException e) {
            String msg = "Error while trying to parse string into a number";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);

        } catch (XmlPullParserException e) {
            String msg = "Failed to parse XML input";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, Cc model, final int attrIndex) 
        throws XmlPullParserException, IOException {

        int i = attrIndex;
        String attrName = parser.getAttributeName(i);

        // The unit attribute is stored with null mapped to the empty string; any other attribute
        // is ignored.
        if ("unit".equals(attrName)) {
            String value = parser.getAttributeValue(i);
            String unit = (value == null) ? "" : value;
            model.setUnit(unit);

        }

    }

}
