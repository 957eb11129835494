/*
 * Binds the outer job element into MbbInternalSetDepartureTimeBasicSettings. It checks the start
 * tag and creates the wrapper. When the element is named setDepartureTimeBasicSettings, it lets
 * SetDepartureTimeBasicSettingsBinder parse that same element from the shared parser and attaches
 * the result. It then checks the end tag, stores the wrapper on the caller's context and returns
 * it.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.MbbInternalSetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class to bind a mbb:internal:setDepartureTimeBasicSettingsJob xml message body to domain objects represented as
 * MbbInternalSetDepartureTimeBasicSettings.
 * 
 */
public class MbbInternalSetDepartureTimeBasicSettingsBinder implements IModelBinder {

    /**
     * No fields, so instances keep no state between parse calls.
     */
    public MbbInternalSetDepartureTimeBasicSettingsBinder() {
        super();
    }

    /**
     * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
     */
    public Object parse(final BindingContext ctx) throws BinderException {

        // The cast below requires an XmlBindingContext. A mismatch raises ClassCastException,
        // which none of the catch clauses wrap.
        try {
            // internal
            XmlBindingContext bindingCtx = (XmlBindingContext) ctx;

            KXmlParser kxmlParser = bindingCtx.parser;
            // Namespace processing makes both require calls match on the resolved namespace URI
            // rather than on a prefix.
            kxmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // external
            XmlBindingContext setDepartureTimeBasicSettingsCtx = new XmlBindingContext(
                    kxmlParser, null, "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob",
                    kxmlParser.getName());

            // The parser must be on the start tag named by the context; otherwise
            // XmlPullParserException is thrown and rethrown as BinderException.
            kxmlParser.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);

            MbbInternalSetDepartureTimeBasicSettings mbbInternalSetDepartureTimeBasicSettings =
                    new MbbInternalSetDepartureTimeBasicSettings();
            int s = kxmlParser.getAttributeCount();
            for (int i = 0; i < s; i++) {

                handleAttribute(kxmlParser, mbbInternalSetDepartureTimeBasicSettings, i);
            }

            // Only the child binder moves the parser forward. With any other element name the
            // parser stays on the start tag, so the END_TAG require below throws.
            if ("setDepartureTimeBasicSettings".equals(bindingCtx.name)) {
                IModelBinder setDepartureTimeBasicSettingsBinder =
                        new SetDepartureTimeBasicSettingsBinder();
                // A NumberFormatException from the child's numeric attributes arrives already
                // wrapped as BinderException, so it passes straight through these catch clauses.
                SetDepartureTimeBasicSettings setDepartureTimeBasicSettings =
                        (SetDepartureTimeBasicSettings)
                        setDepartureTimeBasicSettingsBinder.parse(setDepartureTimeBasicSettingsCtx);
                mbbInternalSetDepartureTimeBasicSettings.
                        setSetDepartureTimeBasicSettings(setDepartureTimeBasicSettings);
            }

            // The child leaves the parser on this same element's end tag, so this check passes
            // only if the outer context's namespace and name also match it.
            kxmlParser.require(XmlPullParser.END_TAG, bindingCtx.namespace, bindingCtx.name);

            // Also stored on the context, as the other binders do, so the caller can read the
            // result from either place.
            bindingCtx.model = mbbInternalSetDepartureTimeBasicSettings;

            return mbbInternalSetDepartureTimeBasicSettings;
        } catch (NumberFormatException e) {
            // Each failure kind is logged under the class name and wrapped with its message and
            // cause kept.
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
    private void handleAttribute(final KXmlParser kxmlParser, final MbbInternalSetDepartureTimeBasicSettings mbbInternalSetDepartureTimeBasicSettings, final int i) throws XmlPullParserException, IOException {
        String name = kxmlParser.getAttributeName(i);

    }

}
