/*
 * Binds one element into SetDepartureTimeBasicSettings. Three numeric attributes are read as
 * longs, a climatisationSettings child is passed to ClimatisationSettingsBinder on the shared
 * parser, and every other child is skipped with a debug log. The loop runs to this element's own
 * end tag, which is then checked, and the model is both stored on the context and returned.
 * MbbInternalSetDepartureTimeBasicSettingsBinder invokes it with the parser on the element's start
 * tag.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.setdeparturetimebasicsettingsjob.SetDepartureTimeBasicSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class to bind a xml message body to domain objects represented as SetDepartureTimeBasicSettings.
 * 
 */
public class SetDepartureTimeBasicSettingsBinder implements IModelBinder {

    public SetDepartureTimeBasicSettingsBinder() {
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
            XmlBindingContext setDepartureTimeBasicSettingsCtx = new XmlBindingContext(
                    kxmlParser, null, "http://www.vw.com/mbb/setDepartureTimeBasicSettingsJob",
                    kxmlParser.getName());

            // The namespace and name checked here come from the wrapper, which built the context
            // with the job namespace and the tag current at that moment.
            kxmlParser.require(XmlPullParser.START_TAG, bindingCtx.namespace, bindingCtx.name);

            SetDepartureTimeBasicSettings setDepartureTimeBasicSettings =
                    new SetDepartureTimeBasicSettings();
            // Attributes must be read now, while the parser is on the start tag. After next()
            // moves on, the attribute accessors no longer refer to this element.
            int s = kxmlParser.getAttributeCount();
            for (int i = 0; i < s; i++) {

                handleAttribute(kxmlParser, setDepartureTimeBasicSettings, i);
            }

            boolean empty = kxmlParser.isEmptyElementTag();

            boolean currentTokenIsEnd = false;
            boolean text = false;

            // The loop ends at the first END_TAG that next() returns. That token is this element's
            // own only because skipSubTree, and the climatisationSettings binder, consume each
            // child's nested end tags first.
            while (currentTokenIsEnd == false) {
                int next = kxmlParser.next();
                kxmlParser.getText();
                String name;

                switch (next) {
                case XmlPullParser.START_TAG:
                    // The shared child context is renamed to the current child element before
                    // delegation, so the child binder receives that element's name along with the
                    // job namespace.
                    setDepartureTimeBasicSettingsCtx.name = kxmlParser.getName();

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

                    // Children are matched by local name only; their namespace is not compared. If
                    // the element repeats, each occurrence is bound and passed to the setter in
                    // turn.
                    if ("climatisationSettings".equals(kxmlParser.getName())) {

                        IModelBinder climatisationSettingsBinder =
                                new ClimatisationSettingsBinder();
                        // The child binder reads from the same parser, so when it returns, the
                        // loop's next() resumes from wherever it stopped.
                        ClimatisationSettings climatisationSettings =
                                (ClimatisationSettings)
                                climatisationSettingsBinder.parse(setDepartureTimeBasicSettingsCtx);

                        setDepartureTimeBasicSettings.setClimatisationSettings
                                (climatisationSettings);

                    } else {
                        name = kxmlParser.getName();
                        // Any other child is discarded whole, however deeply nested, and only
                        // logged, so unexpected elements do not fail the bind.
                        kxmlParser.skipSubTree();

                        Log.d(getClass().getName(), "Unknown element: " + name);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    // Reached with nested end tags already consumed, so this is the element's own
                    // closing tag.
                    currentTokenIsEnd = true;
                    break;
                case XmlPullParser.TEXT:
                    text = true;
                    break;
                case XmlPullParser.START_DOCUMENT:
                    break;
                case XmlPullParser.END_DOCUMENT:
                    break;
                }

            }

            // Confirms that the loop stopped on the matching end tag of the element whose start
            // tag was required above.
            kxmlParser.require(XmlPullParser.END_TAG, bindingCtx.namespace, bindingCtx.name);

            bindingCtx.model = setDepartureTimeBasicSettings;

            // The returned model carries whatever attributes and climatisationSettings child were
            // found; anything absent is never set here.
            return setDepartureTimeBasicSettings;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", e);
            // Catches a bad attribute number from handleAttribute and rethrows it as
            // BinderException, keeping its message and cause.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }

    }

    /**
     * Attribute names are compared exactly, case included, and any other attribute is ignored.
     * Each value must be a whole decimal number in long range, optionally signed. For example, 30
     * becomes 30L, while 30.5, an empty value or a number beyond the long maximum throws
     * NumberFormatException, which parse turns into BinderException.
     */
    private void handleAttribute(final KXmlParser kxmlParser, final SetDepartureTimeBasicSettings setDepartureTimeBasicSettings, final int i) throws XmlPullParserException, IOException {
        String name = kxmlParser.getAttributeName(i);

        if ("chargeMinLimit".equals(name)) {
            setDepartureTimeBasicSettings.setChargeMinLimit(Long.parseLong(kxmlParser.getAttributeValue(i)));
        } else if ("climatisationLeadTime".equals(name)) {
            setDepartureTimeBasicSettings.setClimatisationLeadTime(Long.parseLong(kxmlParser.getAttributeValue(i)));
        } else if ("climatisationLeadTimeBattery".equals(name)) {
            setDepartureTimeBasicSettings.setClimatisationLeadTimeBattery(Long.parseLong(kxmlParser.getAttributeValue(i)));
        }

    }

}
