/*
 * Builds an UpdateLogbookEntryRequest from the XML element the parser is on. It first checks that
 * the parser is on that element's start tag. When the context name is "OLBentry", it hands this
 * same element to OLBentryTypeBinder. It then checks that the parser has reached the matching end
 * tag. The parser is shared, so the child binder moves it through the entry's content and must
 * stop on this element's closing tag. Parser and number-format failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbookentryrequest.OLBentryTypeBinder;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBentryType;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync.UpdateLogbookEntryRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpdateLogbookEntryRequestBinder implements IModelBinder
{
    public UpdateLogbookEntryRequestBinder()
    {
    }

    public Object parse(BindingContext ctx) throws BinderException
    {
        try {
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
            KXmlParser parser = xmlCtx.parser;
            BindingContext childCtx = null;
            // With namespace processing on, require() and the child binder compare namespace URIs
            // rather than prefixed tag names.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // The child context is built before the parser moves, so it takes the name of the
            // element the parser is on now, and the child binder reads this same element rather
            // than a nested one.
            childCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineLogbookEntryRequest", parser.getName());

            // Event 2 is START_TAG; this throws XmlPullParserException unless the parser is on a
            // start tag matching the context's namespace and name.
            parser.require(2, xmlCtx.namespace, xmlCtx.name);

            UpdateLogbookEntryRequest model = new UpdateLogbookEntryRequest();

            // parse attributes
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }

            // The entry binder gets the current element itself, so it runs only when that element
            // is named OLBentry; otherwise nothing moves the parser before the end-tag check
            // below.
            if ("OLBentry".equals(xmlCtx.name)) {
                IModelBinder parser_OLBentry = new OLBentryTypeBinder();
                Object objOLBentry = parser_OLBentry.parse(childCtx);
                OLBentryType OLBentry = (OLBentryType) objOLBentry;
                model.setOLBentry(OLBentry);
            }

            // Event 3 is END_TAG, so this passes only if the delegated binder left the parser on
            // this element's closing tag.
            parser.require(3, xmlCtx.namespace, xmlCtx.name);

            // The result is also stored on the context, so a caller holding the context can read
            // it without the return value.
            xmlCtx.model = model;

            return model;
        }
        catch (NumberFormatException nfe) {
            // Each failure is logged under this class name and rethrown wrapped with its cause. A
            // BinderException thrown by the child binder is not caught here and passes through
            // unchanged.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    private void handleAttribute(KXmlParser parser, UpdateLogbookEntryRequest model, int i) throws XmlPullParserException, IOException
    {
        parser.getAttributeName(i);
    }
}
