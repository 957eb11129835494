/*
 * Binds a wrapper element into an MbbInternalRemoteLockJob by delegating its content to
 * RemoteLockJobBinder. parse verifies the opening tag and passes the same parser on through a
 * child context in a fixed namespace. After delegation it requires the parser to be on the
 * element's end tag, which is where RemoteLockJobBinder's loop leaves it. Parser and I/O failures
 * become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlock.rlu;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteLockJob;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a XML document into an object
 * 
 */
public class MbbInternalRemoteLockJobBinder implements IModelBinder {








    /**
     * Expects an XmlBindingContext on the element's start tag. Other context types fail the cast
     * with a ClassCastException that is not wrapped.
     */
    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final XmlBindingContext ctx = (XmlBindingContext) context;
            final KXmlParser parser = ctx.parser;

            // Enable namespace processing
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // RemoteLockJobBinder checks this same start tag again under the fixed namespace given
            // here. The element must therefore match that namespace as well as ctx.namespace,
            // unless ctx.namespace is null.
            final BindingContext subctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rlu",parser.getName());
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            final MbbInternalRemoteLockJob vo = new MbbInternalRemoteLockJob();

            // Walk through the all the attributes and handle them
            final int cnt = parser.getAttributeCount();
            for (int j = 0; j < cnt; j++) {
                this.handleAttribute(parser, vo, j);
            }

            // XsdElement Value : remoteLockJob
            if ("remoteLockJob".equals(ctx.name)) {

                // Delegation happens only for an element named remoteLockJob. For any other name
                // the parser stays on the start tag and the end-tag check below throws.
                final IModelBinder binder = new RemoteLockJobBinder();
                final Object value = binder.parse(subctx);
                vo.setRemoteLockJob((RemoteLockJob) value);

            }

            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            // The bound object is also left on the caller's context for later reading.
            ctx.model = vo;
            return vo;

        } catch (final NumberFormatException e) {
            // Each handler logs under the class name and rethrows with the original exception as
            // the cause.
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
















    private void handleAttribute(final KXmlParser parser, final MbbInternalRemoteLockJob vo, final int index) throws XmlPullParserException, IOException {
        final String attributeName = parser.getAttributeName(index);
    }
}
