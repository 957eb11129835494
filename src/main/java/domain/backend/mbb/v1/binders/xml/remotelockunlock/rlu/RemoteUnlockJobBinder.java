/*
 * Binds a RemoteUnlockJob element by pulling its direct children one event at a time. A
 * protectedFunctionJobType child is bound by a nested binder that shares the parser through a
 * child context; any other child is skipped with its whole subtree and logged. The first end tag
 * reached at this level ends the loop and must be the element's own end tag. The model is then
 * returned and written to the caller's context. MbbInternalRemoteUnlockJobBinder invokes this
 * binder while the parser is still on the start tag.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlock.rlu;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar.ProtectedFunctionJobTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteUnlockJob;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a XML document into an object
 * 
 */
public class RemoteUnlockJobBinder implements IModelBinder {








    /**
     * Expects an XmlBindingContext whose parser is on this element's start tag, and leaves the
     * parser on the matching end tag when it succeeds.
     */
    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final XmlBindingContext ctx = (XmlBindingContext) context;
            final KXmlParser parser = ctx.parser;

            // Enable namespace processing
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // One child context serves all children: the namespace is fixed, and the name is
            // replaced for each child start tag.
            final BindingContext subctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rlu",parser.getName());
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            final RemoteUnlockJob vo = new RemoteUnlockJob();

            // Walk through the all the attributes and handle them
            final int cnt = parser.getAttributeCount();
            for (int j = 0; j < cnt; j++) {
                this.handleAttribute(parser, vo, j);
            }

            final boolean empty = parser.isEmptyElementTag();

            boolean eof = false; // end of element
            boolean eot = false; // end of text
            // Only this element's own end tag can reach the END_TAG case, since each child is
            // fully consumed by the nested binder or by skipSubTree. Example: a remoteUnlockJob
            // containing protectedFunctionJobType then y gives a bound START, then a skipped and
            // logged START y. It then gives the END of remoteUnlockJob, which stops the loop.
            while (!eof) { // do not stop parsing while in a non-terminal

                final int event = parser.next();
                final String text = parser.getText();

                switch (event) {
                    case XmlPullParser.START_TAG:

                        subctx.name = parser.getName();

                        String fqn = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                        if (fqn != null) {
                            final int colonIndex = fqn.indexOf(':');
                            if (colonIndex > -1) {
                                fqn = fqn.substring(colonIndex + 1);
                            }
                        }


                        // XsdElement Value : protectedFunctionJobType
                        if ("protectedFunctionJobType".equals(parser.getName())) {

                            final IModelBinder binder = new ProtectedFunctionJobTypeBinder();
                            // The nested binder is relied on to stop at the child's end tag;
                            // next() then steps past it. If the child appears twice, the setter is
                            // called twice.
                            final Object value = binder.parse(subctx);
                            vo.setProtectedFunctionJobType((ProtectedFunctionJobType) value);

                            break;
                        }

                        final String unhandledElement = parser.getName();
                        // Advances to the unknown child's matching end tag, so none of its nested
                        // content is inspected.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(unhandledElement).toString());
                        break;

                    case XmlPullParser.END_TAG:
                        // For a self-closing remoteUnlockJob the very first event is this end tag,
                        // so the loop ends at once and no job type is set.
                        eof = true;
                        // break while
                        break;

                    case XmlPullParser.TEXT:
                        // Text between children is passed over and the loop continues.
                        eot = true;
                        break;


                    default:
                        break;
                } // end switch
            } // end while

            // checks if this level of business (start / end) ends correctly
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            ctx.model = vo;
            return vo;

        } catch (final NumberFormatException e) {
            // Parser, I/O and number errors, including those from the nested binder, are logged
            // and rethrown as BinderException with the original as the cause.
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
















    private void handleAttribute(final KXmlParser parser, final RemoteUnlockJob vo, final int index) throws XmlPullParserException, IOException {
        final String attributeName = parser.getAttributeName(index);
    }
}
