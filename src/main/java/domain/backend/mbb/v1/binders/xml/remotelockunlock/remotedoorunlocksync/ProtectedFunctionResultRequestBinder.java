/*
 * Binds an XML element into a ProtectedFunctionResultRequest, filling its lockResult field by
 * delegating to a nested type binder. parse checks the opening tag against the caller's namespace
 * and name, then hands the shared parser to the nested binder through a child context. Afterwards
 * it requires the parser to be on the element's end tag. The model is returned and also kept on
 * the caller's context, and failures from the parser or the nested binder are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionResultRequest;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a XML document into an object
 * 
 */
public class ProtectedFunctionResultRequestBinder implements IModelBinder {








    /**
     * Precondition: context is an XmlBindingContext whose parser stands on this element's start
     * tag. Another type fails the cast with a ClassCastException that is not wrapped.
     */
    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final XmlBindingContext ctx = (XmlBindingContext) context;
            final KXmlParser parser = ctx.parser;

            // Enable namespace processing
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context shares this parser. It carries a fixed namespace and the current
            // tag name, read before the start tag is checked.
            final BindingContext subctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/fazit4mycar",parser.getName());
            // Namespace processing makes this compare the namespace URI and the local name
            // separately; a null value in ctx skips that comparison.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            final ProtectedFunctionResultRequest vo = new ProtectedFunctionResultRequest();

            // Walk through the all the attributes and handle them
            final int cnt = parser.getAttributeCount();
            for (int j = 0; j < cnt; j++) {
                this.handleAttribute(parser, vo, j);
            }

            // XsdElement Value : lockResult
            if ("lockResult".equals(ctx.name)) {

                final IModelBinder binder = new ProtectedFunctionResultRequestTypeBinder();
                // Delegation runs only for an element named lockResult. The nested binder must
                // return with the parser on that element's end tag.
                final Object value = binder.parse(subctx);
                vo.setLockResult((ProtectedFunctionResultRequestType) value);

            }

            // For any other name the parser has not moved from the start tag, so this check throws
            // and becomes a BinderException.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            ctx.model = vo;
            return vo;

        } catch (final NumberFormatException e) {
            // Each handler logs under the class name and rethrows with the same message and the
            // original exception as the cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (final XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
















    private void handleAttribute(final KXmlParser parser, final ProtectedFunctionResultRequest vo, final int index) throws XmlPullParserException,
            IOException {
        final String attributeName = parser.getAttributeName(index);
    }
}
