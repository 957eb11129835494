/*
 * Binds an element with text content to a CodedServiceState by passing that text to
 * CodedServiceState.fromString. The parser must be on the element's start tag. nextText consumes
 * the content and stops on the matching end tag, which is then checked, so the caller resumes
 * right after the element. The model is returned and also stored in ctx.model.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CodedServiceStateBinder implements IModelBinder {
    public Object parse(BindingContext inputCtx) throws BinderException {

        try {

            XmlBindingContext ctx = (XmlBindingContext) inputCtx;
            KXmlParser parser = ctx.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            CodedServiceState model = null;

            // Throws XmlPullParserException, wrapped below, unless the parser is on a start tag
            // with ctx.namespace and ctx.name.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            if (parser.getName().equals(ctx.name)) {

                // nextText throws if the element contains a child element. An empty element yields
                // the empty string, which is passed on to fromString.
                model = CodedServiceState.fromString(parser.nextText());

            }
            // nextText already left the parser on the end tag, so this only confirms that the name
            // and namespace match.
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
