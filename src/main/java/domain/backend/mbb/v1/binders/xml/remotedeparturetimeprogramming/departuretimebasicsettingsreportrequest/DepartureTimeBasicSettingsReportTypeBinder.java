/*
 * Reads one departure-time basic settings report element from a pull parser into a
 * DepartureTimeBasicSettingsReportType. parse checks that the parser sits on the start tag named
 * by the caller's context and copies up to three numeric attributes through the private attribute
 * handler. It then walks the child events until the element's own end tag. It hands
 * carCapturedUTCTimestamp to SimpleTypeBinder plus DatatypeHandler, hands climatisationSettings to
 * ClimatisationSettingsBinder, and skips every other child. Number, I/O and XML errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimebasicsettingsreportrequest.DepartureTimeBasicSettingsReportType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for <code>DepartureTimeBasicSettingsReportType</code> instances.<br>
 * 
 */
public class DepartureTimeBasicSettingsReportTypeBinder implements IModelBinder {

    /**
     * Creates a new instance of this binder.<br>
     * 
     * 
     */
    public DepartureTimeBasicSettingsReportTypeBinder() {
        super();
    }

    /**
     * Expects ctx.parser to be on the START_TAG matching ctx.namespace and ctx.name. On success
     * the parser is left on that element's END_TAG.
     */
    @Override
    public Object parse(BindingContext _bindingContext) throws BinderException {
        // cast context
        final XmlBindingContext ctx = (XmlBindingContext) _bindingContext;

        try {
            final KXmlParser parser = ctx.parser;
            // With namespace processing on, require() compares namespace URIs rather than
            // prefixes.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // One context is shared by all children: its name is rewritten for each child, and its
            // namespace stays NAMESPACE for the child binders.
            final XmlBindingContext itemCtx = new XmlBindingContext(parser, null,
                    NAMESPACE, parser.getName());
            // check for current tag
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            // create new model instance
            final DepartureTimeBasicSettingsReportType ret = new DepartureTimeBasicSettingsReportType();
            // parse attributes
            for (int i = 0, l = parser.getAttributeCount(); i < l; i++) {
                // Attributes must be read here, while the parser still stands on the start tag;
                // the first next() below moves off it.
                _handleDepartureTimeBasicSettingsReportTypeAttribute(parser, ret, i);
            }
            parser.isEmptyElementTag();
            boolean hasText = false;
            // parse child elements
            boolean done = false;
            // The loop relies on each child being consumed through its own end tag, so the first
            // END_TAG seen at this level is the element's own. For example, in
            // <r><climatisationSettings>…</climatisationSettings></r> the child binder consumes
            // the child, and the next event is r's END_TAG.
            while (!done) {
                // next() rather than nextTag(), so whitespace or text between children arrives as
                // TEXT events and is tolerated instead of failing.
                int eventType = parser.next();
                parser.getText();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // The name is set before delegating, so the child binder sees the child's
                        // tag name rather than the previous one.
                        itemCtx.name = parser.getName();
                        String ns =
                                parser.getAttributeValue(
                                        "http://www.w3.org/2001/XMLSchema-instance",
                                        "type");
                        if (ns != null) {
                            int pos = ns.indexOf(':');
                            if (pos > -1) {
                                ns = ns.substring(pos + 1);
                            }
                        }
                        // parse carCapturedUTCTimestamp element
                        if ("carCapturedUTCTimestamp".equals(parser.getName())) {
                            IModelBinder carcapturedutctimestampBinder = new SimpleTypeBinder();
                            // The timestamp's text comes back as a String and is then turned into
                            // a date-time value by DatatypeHandler.
                            String carcapturedutctimestampObj =
                                    (String) carcapturedutctimestampBinder.parse(itemCtx);
                            ret.setCarCapturedUTCTimestamp(DatatypeHandler
                                    .parseDateTime(carcapturedutctimestampObj));
                        }
                        // parse climatisationSettings element
                        else if ("climatisationSettings".equals(parser.getName())) {
                            IModelBinder climatisationSettingsBinder =
                                    new ClimatisationSettingsBinder();
                            ClimatisationSettings climatisationSettingsObj =
                                    (ClimatisationSettings) climatisationSettingsBinder
                                            .parse(itemCtx);
                            ret.setClimatisationSettings(climatisationSettingsObj);
                        }
                        else {
                            String tagName = parser.getName();
                            // The whole unknown subtree is consumed, so its inner end tags cannot
                            // end the loop early. The name is captured beforehand for the log
                            // message.
                            parser.skipSubTree();
                            Log.d(getClass().getName(),"Unknown element: "+tagName);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // process text
                        hasText = true;
                        break;
                    case XmlPullParser.END_TAG:
                        // Any END_TAG reached here ends the loop, because known and unknown
                        // children have already been consumed.
                        done = true;
                        break;
                    default:
                        break;
                }
            }
            // check for current tag
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
            // The result is stored in the caller's context as well as returned.
            ctx.model = ret;
            return ret;
        }
        catch (NumberFormatException e) {
            // Raised by the attribute handler, for example chargeMinLimit="abc" or an empty value.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }

    }

    /**
     * Parses attributes for <code>DepartureTimeBasicSettingsReportType</code>
     * instances.<br>
     * 
     * @param _parser the XML parser.
     * @param _instance an instance of a <code>DepartureTimeBasicSettingsReportType</code>.
     * @param _index the index of the attribute to be loaded.
     * @throws XmlPullParserException thrown on XML parsing errors.
     * @throws IOException thrown on I/O errors.
     */
    private void _handleDepartureTimeBasicSettingsReportTypeAttribute(final KXmlParser _parser, final DepartureTimeBasicSettingsReportType _instance, final int _index)
            throws XmlPullParserException, IOException {
        // Only these three attribute names are recognised, and others are ignored. Each value is
        // parsed as a signed decimal long, so climatisationLeadTime="15" sets 15L. A non-numeric
        // or out-of-range value throws NumberFormatException, which parse wraps.
        String attrName = _parser.getAttributeName(_index);
        if ("chargeMinLimit".equals(attrName)) {
            _instance.setChargeMinLimit(Long.parseLong(_parser.getAttributeValue(_index)));
        }
        else if ("climatisationLeadTime".equals(attrName)) {
            _instance.setClimatisationLeadTime(Long.parseLong(_parser
                    .getAttributeValue(_index)));
        }
        else if ("climatisationLeadTimeBattery".equals(attrName)) {
            _instance.setClimatisationLeadTimeBattery(Long.parseLong(_parser
                    .getAttributeValue(_index)));
        }
    }

    /**
     * Given to child binders as their expected namespace via itemCtx.
     */
    final static String NAMESPACE = "http://www.vw.com/mbb/departureTimeBasicSettingsReportRequest";

}
