/*
 * Consumes one element from its start tag to its matching end tag without binding any content.
 * Attributes are ignored, and each child element is skipped whole with a debug log, so no setter
 * is ever called on the returned ResetRemoteDepartureTimeToDefault.
 * MbbInternalResetRemoteDepartureTimeToDefaultBinder calls it with the parser on that element's
 * start tag. On return the parser is on the element's end tag, and the model is also stored on the
 * context.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class to bind a xml message body to domain objects represented as ResetRemoteDepartureTimeToDefault.
 * 
 */
public class ResetRemoteDepartureTimeToDefaultBinder implements IModelBinder {

    /**
     * Stateless, which is why the wrapper binder can construct a new instance for each nested
     * element.
     */
    public ResetRemoteDepartureTimeToDefaultBinder() {
        super();
    }

    /**
     * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
     */
    public Object parse(final BindingContext ctx) throws BinderException {

        try {
            // internal
            XmlBindingContext bindingCtx = (XmlBindingContext) ctx;

            KXmlParser kxmlParser = bindingCtx.parser;
            kxmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // external
            XmlBindingContext resetRemoteDepartureTimeToDefaultCtx = new XmlBindingContext(
                    kxmlParser, null, "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob",
                    kxmlParser.getName());

            // The namespace checked here is the job namespace that the wrapper put into this
            // context, and the name is the tag the parser was on when the wrapper built it.
            kxmlParser.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);

            ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault =
                    new ResetRemoteDepartureTimeToDefault();
            // Attributes are read before next() is first called, because the parser reports
            // attributes only while it sits on the start tag.
            int s = kxmlParser.getAttributeCount();
            for (int i = 0; i < s; i++) {

                handleAttribute(kxmlParser, resetRemoteDepartureTimeToDefault, i);
            }

            boolean empty = kxmlParser.isEmptyElementTag();

            boolean currentTokenIsEnd = false;
            boolean text = false;

            // The loop stops at the first END_TAG that next() returns. skipSubTree consumes every
            // nested end tag inside a child, so that END_TAG belongs to this element itself. For
            // an empty element tag the parser reports START_TAG and then END_TAG, so the loop runs
            // once.
            while (currentTokenIsEnd == false) {
                int next = kxmlParser.next();
                kxmlParser.getText();
                String name;

                switch (next) {
                case XmlPullParser.START_TAG:
                    resetRemoteDepartureTimeToDefaultCtx.name = kxmlParser.getName();

                    // the xsi:type is read but not used
                    name =
                            kxmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                    "type");
                    if (name != null) {
                        int idx = name.indexOf(':');
                        if (idx > -1) {
                            name = name.substring(idx + 1);
                        }
                    }

                    name = kxmlParser.getName();
                    // skipSubTree needs the parser on a START_TAG, which this case guarantees. It
                    // moves to that child's own end tag, so nested content of any depth is
                    // discarded in one step.
                    kxmlParser.skipSubTree();

                    // Unknown children are only logged at debug level, never rejected, so extra
                    // elements in the message do not fail the bind.
                    Log.d(getClass().getName(), "Unknown element: " + name);
                    break;
                case XmlPullParser.END_TAG:
                    currentTokenIsEnd = true;
                    break;
                // Text content, including whitespace between children, binds nothing.
                case XmlPullParser.TEXT:
                    text = true;
                    break;
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.END_DOCUMENT:
                    break;
                }

            }

            // Confirms that the loop stopped on this element's end tag, with the same namespace
            // and name as the start tag.
            kxmlParser.require(XmlPullParser.END_TAG, bindingCtx.namespace, bindingCtx.name);

            // Storing the model on the context mirrors the return value, for callers that read the
            // context.
            bindingCtx.model = resetRemoteDepartureTimeToDefault;

            return resetRemoteDepartureTimeToDefault;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            // Failures are logged and rethrown as BinderException with the original exception as
            // cause. These include malformed XML, a mismatched tag in either require, and a stream
            // failure.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }

    }

    // No attributes are bound for this element.
    private void handleAttribute(final KXmlParser kxmlParser, final ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault, final int i) throws XmlPullParserException, IOException {
        String name = kxmlParser.getAttributeName(i);

    }

}
