/*
 * Builds an AbstractOperationEntryType from the XML element the parser is currently on. parse
 * checks the start tag against the caller's namespace and name, copies the id attribute through
 * handleAttribute, and then pulls events until it reaches the element's own end tag. payloadFormat
 * children go to PayloadFormatTypeBinder, payloadSchema and protocol children go to
 * SimpleTypeBinder, and any other child is skipped. All nested binders share one child context,
 * whose name is overwritten before each call. The parser is advanced in place and left on the
 * element's end tag, so the caller continues from there.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.AbstractOperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.PayloadFormatType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AbstractOperationEntryTypeBinder implements IModelBinder {

    public AbstractOperationEntryTypeBinder() {
    }

    /**
     * Precondition: inputCtx must be an XmlBindingContext whose parser sits on a start tag
     * matching ctx.namespace and ctx.name. Any other context type fails with a ClassCastException,
     * which is not wrapped. The built model is returned and also written to ctx.model.
     */
    public Object parse(BindingContext inputCtx) throws BinderException {

        try {
            XmlBindingContext ctx = (XmlBindingContext) inputCtx;
            KXmlParser parser = ctx.parser;

            // Namespace processing must be on so that require and the nested binders match
            // elements by namespace URI rather than by prefix.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // One child context, reused for every nested binder, carries the fixed
            // service-management namespace. Children are therefore checked against that namespace,
            // not against ctx.namespace. Its name starts as this element's name and is replaced at
            // each child start tag.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser
                    .getName());

            // Throws XmlPullParserException, which is wrapped below, if the parser is not on this
            // element's start tag.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            AbstractOperationEntryType model = new AbstractOperationEntryType();

            // bind object attributes
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {

                handleAttribute(parser, model, i);

            }
            boolean isEmptyElement = parser.isEmptyElementTag();

            boolean ready = false;
            boolean hasNonWSs = false;
            // The loop stops at the first END_TAG that next() returns. This is this element's own
            // end tag only while every child start tag is fully consumed and the parser is left on
            // that child's end tag. For example, with <entry
            // id="7"><protocol>x</protocol></entry>, the protocol child is bound and the next
            // event is the entry end tag.
            while (!ready) {
                int eventType = parser.next();
                String nonWSs = parser.getText();

                switch (eventType) {

                    case XmlPullParser.START_TAG:
                        // This must be set before a nested parse, because the child binders
                        // require a start tag with exactly this name.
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

                        if ("payloadFormat".equals(parser.getName())) {
                            IModelBinder binder = new PayloadFormatTypeBinder();
                            Object object = binder.parse(context);

                            // A null from PayloadFormatTypeBinder is stored as null, unlike the
                            // string fields below, which fall back to the empty string.
                            model.setPayloadFormat((PayloadFormatType) object);
                        } else if ("payloadSchema".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(context);

                            // A null result becomes the empty string. A non-String result would
                            // throw a ClassCastException, which the handlers below do not catch.
                            model.setPayloadSchema(object == null ? "" : ((String) object));
                        } else if ("protocol".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(context);

                            model.setProtocol(object == null ? "" : ((String) object));
                        } else {
                            String name = parser.getName();
                            // Unknown children are skipped together with their whole subtree,
                            // which leaves the parser on their end tag. They are only logged at
                            // debug level, so extra elements never make the parse fail.
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        ready = true;
                        break;

                    // Text directly inside the element, including whitespace between children, is
                    // stepped over and not bound to the model.
                    case XmlPullParser.TEXT:
                        hasNonWSs = true;
                        break;
                }
            }
            // Confirms that the loop stopped on this element's end tag. An end tag with another
            // name or namespace raises XmlPullParserException.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

            ctx.model = model;

            return model;

        } catch (NumberFormatException e) {
            // Each failure is logged with its own message and rethrown as BinderException with the
            // original as cause, so callers deal with a single checked type.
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

    /**
     * Binds one attribute by index. Only id is copied, and a null value is stored as the empty
     * string. Attributes with other names are ignored without any log entry.
     */
    private void handleAttribute(KXmlParser parser, AbstractOperationEntryType model, int i)
            throws XmlPullParserException, IOException {

        String name = parser.getAttributeName(i);

        if ("id".equals(name)) {
            String value = parser.getAttributeValue(i);

            model.setId(value == null ? "" : value);
        }
    }
}
