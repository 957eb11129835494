/*
 * Binds the outer job element into MbbInternalResetRemoteDepartureTimeToDefault. It checks that
 * the parser is on the expected start tag and creates an empty wrapper model. When the element is
 * named resetRemoteDepartureTimeToDefault, it passes the same parser to
 * ResetRemoteDepartureTimeToDefaultBinder, which reads that same element through to its end tag.
 * Afterwards it checks the end tag, stores the model on the caller's context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.MbbInternalResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.resetremotedeparturetimetodefaultjob.ResetRemoteDepartureTimeToDefault;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class to bind a mbb:internal:resetRemoteDepartureTimeToDefaultJob xml message body to domain
 * objects represented as MbbInternalResetRemoteDepartureTimeToDefault.
 * 
 */
public class MbbInternalResetRemoteDepartureTimeToDefaultBinder implements IModelBinder {

    /**
     * Holds no fields, so one instance can parse repeatedly; per-call state lives in locals and
     * the passed context.
     */
    public MbbInternalResetRemoteDepartureTimeToDefaultBinder() {
        super();
    }

    /**
     * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
     */
    public Object parse(final BindingContext ctx) throws BinderException {

        // ctx must be an XmlBindingContext: a ClassCastException from the cast below is not one of
        // the caught types and reaches the caller unwrapped.
        try {
            // internal
            XmlBindingContext bindingCtx = (XmlBindingContext) ctx;

            KXmlParser kxmlParser = bindingCtx.parser;
            // With namespace processing on, the require calls compare bindingCtx.namespace against
            // the element's resolved namespace URI instead of its prefix.
            kxmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // external
            XmlBindingContext resetRemoteDepartureTimeToDefaultCtx = new XmlBindingContext(
                    kxmlParser, null, "http://www.vw.com/mbb/resetRemoteDepartureTimeToDefaultJob",
                    kxmlParser.getName());

            // The parser must already be on this element's start tag. Any other token, namespace
            // or name throws XmlPullParserException, which ends as BinderException. A null
            // namespace or name in the context skips that part of the check.
            kxmlParser.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);

            MbbInternalResetRemoteDepartureTimeToDefault mbbInternalResetRemoteDepartureTimeToDefault =
                    new MbbInternalResetRemoteDepartureTimeToDefault();
            int s = kxmlParser.getAttributeCount();
            for (int i = 0; i < s; i++) {

                handleAttribute(kxmlParser, mbbInternalResetRemoteDepartureTimeToDefault, i);
            }

            // Only the child binder advances the parser, so the element must carry this name for
            // the END_TAG require below to pass. With any other name the parser is still on the
            // start tag and that require throws.
            if ("resetRemoteDepartureTimeToDefault".equals(bindingCtx.name)) {
                IModelBinder resetRemoteDepartureTimeToDefaultBinder =
                        new ResetRemoteDepartureTimeToDefaultBinder();
                ResetRemoteDepartureTimeToDefault resetRemoteDepartureTimeToDefault =
                        (ResetRemoteDepartureTimeToDefault)
                        resetRemoteDepartureTimeToDefaultBinder.parse(resetRemoteDepartureTimeToDefaultCtx);
                mbbInternalResetRemoteDepartureTimeToDefault.
                        setResetRemoteDepartureTimeToDefault(resetRemoteDepartureTimeToDefault);
            }

            // The child stops on the shared element's end tag, so this checks the same token again
            // against the outer context's namespace and name.
            kxmlParser.require(XmlPullParser.END_TAG, bindingCtx.namespace, bindingCtx.name);

            // The model is also left on the caller's context, so it can be read from there as well
            // as from the return value.
            bindingCtx.model = mbbInternalResetRemoteDepartureTimeToDefault;

            return mbbInternalResetRemoteDepartureTimeToDefault;
        } catch (NumberFormatException e) {
            // Each handler logs with the class name as tag and rethrows as BinderException,
            // keeping the original message and cause.
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }

    }

    // No attributes are bound for this element.
    private void handleAttribute(final KXmlParser kxmlParser, final MbbInternalResetRemoteDepartureTimeToDefault mbbInternalResetRemoteDepartureTimeToDefault, final int i) throws XmlPullParserException, IOException {
        String name = kxmlParser.getAttributeName(i);
    }
}
