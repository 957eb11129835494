/*
 * Builds a BackendInfoType from an element that carries a name attribute and plain text. The
 * attribute goes to the model's name, and the element's character content goes to its primitive
 * value. parse checks the start tag, copies attributes, and then pulls events up to the element's
 * end tag, skipping and logging any child elements. The child context is never handed to a nested
 * binder here; its name only records the last start tag seen, which decides whether text still
 * counts as this element's value.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BackendInfoTypeBinder implements IModelBinder {

    public BackendInfoTypeBinder() {
    }

    /**
     * Takes an XmlBindingContext positioned on this element's start tag and leaves the parser on
     * its end tag. The result is also stored in ctx.model.
     */
    public Object parse(BindingContext inputCtx) throws BinderException {

        try {
            XmlBindingContext ctx = (XmlBindingContext) inputCtx;
            KXmlParser parser = ctx.parser;

            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // context.name begins as this element's own name and changes only when a child start
            // tag appears. The text checks below rely on that.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser
                    .getName());

            // Fails, wrapped as BinderException, unless the parser is on a start tag with
            // ctx.namespace and ctx.name.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            BackendInfoType model = new BackendInfoType();

            // bind object attributes
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {

                handleAttribute(parser, model, i);

            }
            // This is read before next() is called, while the parser is still on the start tag,
            // because it describes that tag.
            boolean isEmptyElement = parser.isEmptyElementTag();

            boolean ready = false;
            boolean hasNonWSs = false;
            while (!ready) {
                int eventType = parser.next();
                String nonWSs = parser.getText();

                switch (eventType) {

                    case XmlPullParser.START_TAG:
                        context.name = parser.getName();

                        String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                "type");
                        if (xsiType != null) {
                            int idx = xsiType.indexOf(':');
                            if (idx > -1) {
                                // cut any namespace prefix
                                xsiType = xsiType.substring(idx + 1);
                            }
                        }

                        // Every child element is unknown to this type, so its subtree is skipped,
                        // leaving the parser on the child's end tag, and it is logged at debug
                        // level.
                        String name = parser.getName();
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
                        break;

                    case XmlPullParser.END_TAG:

                        // This covers content with no text event, such as <backendInfo name="a"/>.
                        // Under default features getText gives null at an end tag, so the value
                        // becomes the empty string. If text was seen earlier, that value is kept.
                        if ((isEmptyElement || !hasNonWSs) && ctx.name.equals(context.name)) {
                            model.setPrimitiveTypeValue(nonWSs == null ? "" : nonWSs);
                        }

                        ready = true;
                        break;

                    case XmlPullParser.TEXT:

                        // Text counts only until the first child start tag. For
                        // <backendInfo>ab<x/>cd</backendInfo> the value is "ab", because "cd"
                        // arrives after context.name has become "x". Each later text event
                        // replaces the value rather than appending to it.
                        if (ctx.name.equals(context.name)) {
                            model.setPrimitiveTypeValue(nonWSs == null ? "" : nonWSs);
                        }

                        hasNonWSs = true;
                        break;
                }
            }
            // Confirms that the end tag that stopped the loop belongs to this element.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

            ctx.model = model;

            return model;

        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);

            throw new domain.backend.mbb.v1.binders.BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);

            throw new domain.backend.mbb.v1.binders.BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);

            throw new domain.backend.mbb.v1.binders.BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, BackendInfoType model, int i)
            throws XmlPullParserException, IOException {

        String name = parser.getAttributeName(i);

        // Only the name attribute is bound, and a missing value is stored as the empty string. All
        // other attributes are ignored.
        if ("name".equals(name)) {
            String value = parser.getAttributeValue(i);

            model.setName(value == null ? "" : value);
        }
    }
}
