/*
 * Binds a wrapper element into an MbbInternalRemoteUnlockJob and hands its content to
 * RemoteUnlockJobBinder. parse checks the opening tag and gives the shared parser to that binder
 * through a child context in a fixed namespace. It then requires the parser to be on the element's
 * end tag, which is where RemoteUnlockJobBinder's loop stops. XML, I/O and number errors are
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlock.rlu;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.MbbInternalRemoteUnlockJob;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a XML document into an object
 * 
 */
public class MbbInternalRemoteUnlockJobBinder implements IModelBinder {








    /**
     * Precondition: an XmlBindingContext whose parser is on this element's start tag. Another
     * context type fails the cast with a ClassCastException that is not wrapped.
     */
    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final XmlBindingContext ctx = (XmlBindingContext) context;
            final KXmlParser parser = ctx.parser;

            // Enable namespace processing
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The name here is the current tag's name. RemoteUnlockJobBinder requires the start
            // tag under the fixed namespace, so the element must satisfy both that namespace and a
            // non-null ctx.namespace.
            final BindingContext subctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rlu",parser.getName());
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            final MbbInternalRemoteUnlockJob vo = new MbbInternalRemoteUnlockJob();

            // Walk through the all the attributes and handle them
            final int cnt = parser.getAttributeCount();
            for (int j = 0; j < cnt; j++) {
                this.handleAttribute(parser, vo, j);
            }

            // XsdElement Value : remoteUnlockJob
            if ("remoteUnlockJob".equals(ctx.name)) {

                // Runs only for an element named remoteUnlockJob. Otherwise the parser never
                // leaves the start tag and the closing check throws.
                final IModelBinder binder = new RemoteUnlockJobBinder();
                final Object value = binder.parse(subctx);
                vo.setRemoteUnlockJob((RemoteUnlockJob) value);

            }

            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            // The model is kept on the caller's context as well as returned.
            ctx.model = vo;
            return vo;

        } catch (final NumberFormatException e) {
            // All handlers log under the class name and wrap the failure in BinderException,
            // keeping it as the cause.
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
















    private void handleAttribute(final KXmlParser parser, final MbbInternalRemoteUnlockJob vo, final int index) throws XmlPullParserException, IOException {
        final String attributeName = parser.getAttributeName(index);
    }
}
