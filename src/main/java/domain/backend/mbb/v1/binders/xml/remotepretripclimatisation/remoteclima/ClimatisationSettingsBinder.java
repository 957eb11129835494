/*
 * Turns a climatisation settings element into a ClimatisationSettings model in two passes over the
 * shared parser. While the parser sits on the start tag, handleAttribute copies the numeric and
 * boolean attributes. Then parse walks the children, handing each known child to its own binder
 * through one nested context whose name is reset for each child, and skipping any other child
 * whole. Each nested binder must stop on its child's end tag, so the next event the loop sees is
 * either a sibling or this element's end tag.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.SITemperatureBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterMode;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.HeaterSource;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.StartMode;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.SITemperature;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a climatisation settings element into a ClimatisationSettings model: the scalar settings
 * from attributes, then the optional child elements. The parser must be positioned on the
 * element's start tag, and on return it is left on the matching end tag.
 */
public class ClimatisationSettingsBinder implements IModelBinder {

    /**
     * Expects the context to be an XmlBindingContext whose namespace and name match the current
     * start tag; returns the filled model and also stores it on the context.
     */
    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            // Class.cast throws ClassCastException for any other context type, and it is not
            // caught below.
            XmlBindingContext xmlContext = XmlBindingContext.class.cast(context);
            KXmlParser parser = xmlContext.parser;
            // With namespace processing on, getName returns the local name and require can compare
            // namespace URIs.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext nested;
            // Children are bound in the remoteClima namespace; the enum binders in this package
            // require each child to be in it.
            nested = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remoteClima", parser.getName());
            int event;
            boolean done = false;
            boolean valueCaptured = false;


            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            ClimatisationSettings model = new ClimatisationSettings();

            // Attributes can only be read while the parser is still on the start tag.
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }

            parser.isEmptyElementTag();

            // Example: for settings holding one heaterMode child, next yields heaterMode's start
            // tag, HeaterModeBinder reads through to its end tag, and the following next yields
            // this element's end tag, which ends the loop.
            while (!done) {
                event = parser.next();
                parser.getText();

                switch (event) {


                    case XmlPullParser.START_TAG:
                        // The nested enum binders check this name with require, so it must be set
                        // to the child's name before each call.
                        nested.name = parser.getName();

                        String xsiType;
                        xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                        if (xsiType != null) {
                            int pos;
                            pos = xsiType.indexOf(':');
                            if (pos > -1) {
                                xsiType = xsiType.substring(pos + 1);
                            }
                        }


                        // A repeated child calls the same setter again, with the later value
                        // passed last.
                        if ("climatisationElementSettings".equals(parser.getName())) {
                            IModelBinder nestedBinder;
                            nestedBinder = new ClimatisationElementSettingsTypeBinder();
                            Object value;
                            value = nestedBinder.parse(nested);

                                model.setClimatisationElementSettings((ClimatisationElementSettingsType) value);

                        }
                        else if ("heaterMode".equals(parser.getName())) {
                            IModelBinder nestedBinder;
                            nestedBinder = new HeaterModeBinder();
                            Object value;
                            value = nestedBinder.parse(nested);

                                model.setHeaterMode((HeaterMode) value);

                        }
                        else if ("heaterSource".equals(parser.getName())) {
                            IModelBinder nestedBinder;
                            nestedBinder = new HeaterSourceBinder();
                            Object value;
                            value = nestedBinder.parse(nested);

                                model.setHeaterSource((HeaterSource) value);

                        }
                        else if ("startMode".equals(parser.getName())) {
                            IModelBinder nestedBinder;
                            nestedBinder = new StartModeBinder();
                            Object value;
                            value = nestedBinder.parse(nested);

                                model.setStartMode((StartMode) value);

                        }
                        else if ("targetTemperature".equals(parser.getName())) {
                            IModelBinder nestedBinder;
                            nestedBinder = new SITemperatureBinder();
                            Object value;
                            value = nestedBinder.parse(nested);

                                // targetTemperature uses the same SITemperatureBinder that
                                // MeasuredTemperaturesBinder uses for its two temperatures.
                                model.setTargetTemperature((SITemperature) value);

                        }
                        else {
                            String unknownElementName = parser.getName();
                            // skipSubTree consumes the unknown child through its own end tag, so
                            // the loop resumes at the next sibling instead of taking that end tag
                            // for this element's.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
                        }


                        break;

                    // Text between children is not bound to the model.
                    case XmlPullParser.TEXT:
                        valueCaptured = true;
                        break;

                    case XmlPullParser.END_TAG:
                        // Children are consumed or skipped in full, so this is this element's end.
                        done = true;
                        break;
                }
            }

            // Checks that the end tag that stopped the loop belongs to this element and not to a
            // mismatched one.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // The result is stored on the context as well as returned.
            xmlContext.model = model;

            return model;


        }
        catch (final NumberFormatException nfe) {
            // Raised by Long.parseLong for a duration or followup attribute that is not a whole
            // number or lies outside the long range, for example climatisationDuration="ten".
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (final IOException ioe) {
            // I/O and parse failures are logged under this class's name and rethrown as
            // BinderException, keeping the original as cause.
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (final XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }


    }

    /**
     * Applies one attribute by position; names not handled are ignored.
     */
    private void handleAttribute(KXmlParser parser, ClimatisationSettings model, int pos) throws XmlPullParserException, IOException {
        // Attributes are matched by local name only; one absent from the element leaves its setter
        // uncalled, so that field stays as the new model has it.
        String attributeName = parser.getAttributeName(pos);
        if ("climatisationDuration".equals(attributeName)) {
            String value = parser.getAttributeValue(pos);
            // Example: climatisationDuration="30" gives 30L; a value such as "30.5" throws
            // NumberFormatException, which parse turns into a BinderException.
            model.setClimatisationDuration(Long.parseLong(value));
        }
        else if ("climatisationFollowupTime".equals(attributeName)) {
            String value = parser.getAttributeValue(pos);
            model.setClimatisationFollowupTime(Long.parseLong(value));
        }
        else if ("climatisationFollowupTimeBattery".equals(attributeName)) {
            String value = parser.getAttributeValue(pos);
            model.setClimatisationFollowupTimeBattery(Long.parseLong(value));
        }
        else if ("climatisationWithoutHVPower".equals(attributeName)) {
            String value = parser.getAttributeValue(pos);
            // The three flags go through Booleans.parseBoolean, which decides how text other than
            // a plain boolean is treated.
            model.setClimatisationWithoutHVPower(Booleans.parseBoolean(value));
        }
        else if ("windowHeatingFront".equals(attributeName)) {
            String value = parser.getAttributeValue(pos);
            model.setWindowHeatingFront(Booleans.parseBoolean(value));
        }
        else if ("windowHeatingRear".equals(attributeName)) {
            String value = parser.getAttributeValue(pos);
            model.setWindowHeatingRear(Booleans.parseBoolean(value));
        }
    }
}
