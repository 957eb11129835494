/*
 * Binds an element's text content to a PayloadFormatType through PayloadFormatType.fromString. The
 * parser must be on the element's start tag. nextText reads the text and stops on the matching end
 * tag, which is then checked, so a parent loop that calls this binder continues after the element.
 * The result is returned and also written to ctx.model.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.PayloadFormatType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PayloadFormatTypeBinder implements IModelBinder {
    public Object parse(BindingContext inputCtx) throws BinderException {

        try {

            XmlBindingContext ctx = (XmlBindingContext) inputCtx;
            KXmlParser parser = ctx.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            PayloadFormatType model = null;

            // The context's name is set by the caller to the child element's name, so this fails
            // with XmlPullParserException if the parser is on any other tag.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            if (parser.getName().equals(ctx.name)) {

                // nextText throws if the element contains child elements. For an empty element it
                // returns the empty string, which goes to fromString unchanged.
                model = PayloadFormatType.fromString(parser.nextText());

            }
            // nextText left the parser on the end tag, so this step only confirms its name and
            // namespace.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

            ctx.model = model;

            return model;

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);

            throw new domain.backend.mbb.v1.binders.BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);

            throw new domain.backend.mbb.v1.binders.BinderException(e.getMessage(), e);
        }
    }
}
