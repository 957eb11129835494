/*
 * Builds an OperationEntryType from the element the parser is on. parse validates the start tag,
 * takes the id attribute through handleAttribute, and then reads children until the element
 * closes. payloadFormat is delegated to PayloadFormatTypeBinder, and payloadSchema and protocol
 * are delegated to SimpleTypeBinder. Unrecognised children are skipped and logged, and loose text
 * is ignored. Nested binders receive one shared child context whose name follows the current
 * child, and the parser is left on this element's end tag for the caller.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.PayloadFormatType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OperationEntryTypeBinder implements IModelBinder {

    public OperationEntryTypeBinder() {
    }

    /**
     * inputCtx must be an XmlBindingContext positioned on this element's start tag; a different
     * context type fails with an unwrapped cast error. The model is both returned and stored in
     * ctx.model.
     */
    public Object parse(BindingContext inputCtx) throws BinderException {

        try {
            XmlBindingContext ctx = (XmlBindingContext) inputCtx;
            KXmlParser parser = ctx.parser;

            // Namespace processing must be on so that elements are matched by namespace URI in
            // require.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // This context is shared by every nested binder. Its namespace is fixed to the
            // service-management namespace, and its name is reassigned before each child is
            // parsed.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser
                    .getName());

            // Raises XmlPullParserException, which is wrapped below, unless the current event is
            // the expected start tag.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            OperationEntryType model = new OperationEntryType();

            // bind object attributes
            int attributeCount = parser.getAttributeCount();
            // This runs while the parser is still on the start tag, the only point where its
            // attributes can be read.
            for (int i = 0; i < attributeCount; i++) {

                handleAttribute(parser, model, i);

            }
            boolean isEmptyElement = parser.isEmptyElementTag();

            boolean ready = false;
            boolean hasNonWSs = false;
            // The loop relies on every child being consumed up to and including its end tag, so
            // that the next END_TAG is this element's own. For example, <op
            // id="9"><protocol>p</protocol></op> binds the protocol as "p" and then ends at the op
            // end tag.
            while (!ready) {
                int eventType = parser.next();
                String nonWSs = parser.getText();

                switch (eventType) {

                    case XmlPullParser.START_TAG:
                        // The child binders call require with this name, so it has to match the
                        // child start tag before they run.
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

                            // A null payload format is kept as null. Only the string fields below
                            // are defaulted to the empty string.
                            model.setPayloadFormat((PayloadFormatType) object);
                        } else if ("payloadSchema".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(context);

                            model.setPayloadSchema(object == null ? "" : ((String) object));
                        } else if ("protocol".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object object = binder.parse(context);

                            // A null result becomes the empty string. A non-String result would
                            // throw a ClassCastException, which is not caught below.
                            model.setProtocol(object == null ? "" : ((String) object));
                        } else {
                            String name = parser.getName();
                            // skipSubTree consumes the unknown child and everything inside it. The
                            // element is then logged at debug level and the parse continues.
                            parser.skipSubTree();
                            Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
                        }
                        break;

                    case XmlPullParser.END_TAG:
                        ready = true;
                        break;

                    // Text between children is passed over and never bound.
                    case XmlPullParser.TEXT:
                        hasNonWSs = true;
                        break;
                }
            }
            // Verifies that the end tag that stopped the loop has this element's name and
            // namespace.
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

    /**
     * Only the id attribute is recognised, and a null value is stored as the empty string. Other
     * attributes are silently ignored.
     */
    private void handleAttribute(KXmlParser parser, OperationEntryType model, int i)
            throws XmlPullParserException, IOException {

        String name = parser.getAttributeName(i);

        if ("id".equals(name)) {
            String value = parser.getAttributeValue(i);

            model.setId(value == null ? "" : value);
        }
    }
}
