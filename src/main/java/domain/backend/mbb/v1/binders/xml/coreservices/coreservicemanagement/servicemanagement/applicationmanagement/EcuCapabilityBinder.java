/*
 * Builds an EcuCapability only from the attributes of the current element. diagnosticAddress,
 * hwVersion, partNumber and swVersion are copied as strings, and attributes that are absent are
 * never set. The element's content carries nothing for this type: every child element is skipped
 * and logged, and text is ignored. The loop ends on the element's own end tag, where the parser is
 * left for the caller. The result is returned and also stored in ctx.model.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapability;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EcuCapabilityBinder implements IModelBinder {

    public EcuCapabilityBinder() {
    }

    /**
     * Expects an XmlBindingContext whose parser is on the start tag named by ctx.name in
     * ctx.namespace. Any other context type fails with an unchecked cast error.
     */
    public Object parse(BindingContext inputCtx) throws BinderException {

        try {
            XmlBindingContext ctx = (XmlBindingContext) inputCtx;
            KXmlParser parser = ctx.parser;

            // With namespace processing on, require compares namespace URIs rather than prefixes.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser
                    .getName());

            // A mismatch raises XmlPullParserException, which is logged and wrapped as
            // BinderException below.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            EcuCapability model = new EcuCapability();

            // bind object attributes
            int attributeCount = parser.getAttributeCount();
            // Attributes are read while the parser is still on the start tag. Once next() is
            // called they are no longer available.
            for (int i = 0; i < attributeCount; i++) {

                handleAttribute(parser, model, i);

            }
            boolean isEmptyElement = parser.isEmptyElementTag();

            boolean ready = false;
            boolean hasNonWSs = false;
            // Because skipSubTree consumes each child through its end tag, the first END_TAG
            // returned here is this element's own. For example, <ecu
            // partNumber="p"><x><y/></x></ecu> skips x with y inside it and stops at the ecu end
            // tag.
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

                        String name = parser.getName();
                        // Skipping instead of failing lets unexpected children pass; they are
                        // logged at debug level with their name only.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
                        break;

                    case XmlPullParser.END_TAG:
                        ready = true;
                        break;

                    case XmlPullParser.TEXT:
                        hasNonWSs = true;
                        break;
                }
            }
            // Confirms that the loop stopped on this element's end tag and not on another one.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

            // The model is also published through the caller's context, in addition to being
            // returned.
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
     * Matches the attribute name exactly and copies its value. A null value becomes the empty
     * string, and unlisted names are ignored without a log entry.
     */
    private void handleAttribute(KXmlParser parser, EcuCapability model, int i)
            throws XmlPullParserException, IOException {

        String name = parser.getAttributeName(i);

        if ("diagnosticAddress".equals(name)) {
            String value = parser.getAttributeValue(i);

            model.setDiagnosticAddress(value == null ? "" : value);
        } else if ("hwVersion".equals(name)) {
            String value = parser.getAttributeValue(i);

            model.setHwVersion(value == null ? "" : value);
        } else if ("partNumber".equals(name)) {
            String value = parser.getAttributeValue(i);

            model.setPartNumber(value == null ? "" : value);
        } else if ("swVersion".equals(name)) {
            String value = parser.getAttributeValue(i);

            model.setSwVersion(value == null ? "" : value);
        }
    }
}
