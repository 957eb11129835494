/*
 * Binds a RemoteLockJob element by walking its direct children with a pull loop. The one
 * recognised child, protectedFunctionJobType, is handed to a nested binder through a child context
 * that shares the parser; every other child is skipped whole and logged. The loop ends at the
 * first end tag it meets at this level, and the final check requires that tag to be the element's
 * own end tag. The model is then returned and stored on the caller's context.
 * MbbInternalRemoteLockJobBinder calls this binder with the parser still on the start tag.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlock.rlu;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar.ProtectedFunctionJobTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlock.rlu.RemoteLockJob;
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
public class RemoteLockJobBinder implements IModelBinder {








    /**
     * Precondition: context is an XmlBindingContext on this element's start tag. On a normal
     * return the parser rests on the matching end tag.
     */
    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            final XmlBindingContext ctx = (XmlBindingContext) context;
            final KXmlParser parser = ctx.parser;

            // Enable namespace processing
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // Created once and reused for every child; its namespace stays fixed while its name is
            // overwritten per child.
            final BindingContext subctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rlu",parser.getName());
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);

            final RemoteLockJob vo = new RemoteLockJob();

            // Walk through the all the attributes and handle them
            final int cnt = parser.getAttributeCount();
            for (int j = 0; j < cnt; j++) {
                this.handleAttribute(parser, vo, j);
            }

            final boolean empty = parser.isEmptyElementTag();

            boolean eof = false; // end of element
            boolean eot = false; // end of text
            // Child end tags never reach this switch, because the nested binder or skipSubTree
            // consumes each child first. Example: a remoteLockJob with children
            // protectedFunctionJobType and x yields a START that is bound, then a START x that is
            // skipped and logged. The END of remoteLockJob then stops the loop.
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
                            // The nested binder must return with the parser on the child's end
                            // tag, so that the next call to next() moves past it. A repeated child
                            // calls the setter again.
                            final Object value = binder.parse(subctx);
                            vo.setProtectedFunctionJobType((ProtectedFunctionJobType) value);

                            break;
                        }

                        final String unhandledElement = parser.getName();
                        // Moves the parser to the child's matching end tag, so the content of an
                        // unknown element is never examined.
                        parser.skipSubTree();
                        Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(unhandledElement).toString());
                        break;

                    case XmlPullParser.END_TAG:
                        // A self-closing remoteLockJob is reported as a start tag followed at once
                        // by an end tag. The loop then stops on its first pass and the setter is
                        // never called.
                        eof = true;
                        // break while
                        break;

                    case XmlPullParser.TEXT:
                        // Text or whitespace between children does not end the loop.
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
            // Errors from the parser or the nested binder are logged under this class name and
            // rethrown as BinderException, keeping the original as the cause.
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
















    private void handleAttribute(final KXmlParser parser, final RemoteLockJob vo, final int index) throws XmlPullParserException, IOException {
        final String attributeName = parser.getAttributeName(index);
    }
}
