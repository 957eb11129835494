/*
 * Builds an AppExpiration from one XML element whose unit attribute and long text content carry
 * the value. handleAttribute reads unit from the start tag; the event loop then parses the
 * element's direct text with Long.parseLong. Any child elements are skipped and logged.
 * nextContext.name tracks whether the parser is still directly inside this element or has met a
 * child, and that decides whether text counts as the value. Malformed numbers, I/O and XML errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.AppExpiration;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The AppExpirationBinder class parses a XML input stream and creates AppExpiration model
 * objects from the extracted information.
 */
public class AppExpirationBinder implements IModelBinder {

    /**
     * Parses the binding context input and creates a AppExpiration model object from the
     * extracted information.
     *
     * @param bindingContext The binding context instance provides the input stream and keeps
     *                       information about the state of the binder.
     * @return A AppExpiration model object. A call to Object.getClass() returns the class
     *         AppExpiration.
     * @throws BinderException Thrown when an error occurs parsing the binding context input.
     */
    public Object parse(final BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            int eventType;
            // Its name starts as this element's name; it changes only when a child start tag
            // appears, which is how the text checks below tell direct text from text after a
            // child.
            XmlBindingContext nextContext = new XmlBindingContext(parser, null,
                "http://www.tisa.org/THTTP", parser.getName());
            // Requires the start tag named in the caller's context, and attributes are read while
            // this start tag is still current.
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            AppExpiration model = new AppExpiration();
            // Each attribute index from zero up to the count is passed to handleAttribute, which
            // uses only unit.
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
                        // This branch runs on the element's closing tag only when no TEXT event
                        // came first or the start tag was self-closing.
                        if ((isEmptyElementTag) || (!hasText)) {
                            // The value is taken only if no child start tag has renamed
                            // nextContext.
                            if (context.name.equals(nextContext.name)) {
                                model.setPrimitiveTypeValue(Long.parseLong(elementText));
                            }
                        }
                        done = true;
                        break;

                    case XmlPullParser.START_TAG:
                        // Renaming nextContext here stops any later text in this element from
                        // being taken as the value.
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
                        // Text counts as the value only while no child has appeared. For example,
                        // "3600" sets 3600L, but "36x" or " 3600" makes Long.parseLong throw
                        // NumberFormatException, which is turned into BinderException below.
                        if (context.name.equals(nextContext.name)) {
                            model.setPrimitiveTypeValue(Long.parseLong(elementText));
                        }
                        hasText = true;
                        break;
                }
            }

            // Confirms that the loop ended on this element's own closing tag.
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

    private void handleAttribute(KXmlParser parser, AppExpiration model, final int attrIndex) 
        throws XmlPullParserException, IOException {

        int i = attrIndex;
        String attrName = parser.getAttributeName(i);

        // Only the unit attribute is used; a null value is stored as the empty string and other
        // attribute names are ignored.
        if ("unit".equals(attrName)) {
            String value = parser.getAttributeValue(i);
            String unit = (value == null) ? "" : value;
            model.setUnit(unit);

        }

    }

}
