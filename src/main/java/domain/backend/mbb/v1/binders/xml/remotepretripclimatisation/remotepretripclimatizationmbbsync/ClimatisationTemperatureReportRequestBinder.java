/*
 * Binds one request element, with the parser on its start tag, into a new
 * ClimatisationTemperatureReportRequest. After the start tag is checked and its attributes are
 * walked, the element is delegated to ClimatisationTemperatureReportRequestTypeBinder when the
 * context names it climatisationTemperatureReport. The delegation goes through a second context
 * that shares the parser, and the result is set on the model. The parser must then be on the
 * element's end tag. The model is stored on the context and returned, and parser or I/O failures
 * become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remotepretripclimatizationmbbsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remotepretripclimatizationmbbsync.ClimatisationTemperatureReportRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ClimatisationTemperatureReportRequestBinder implements IModelBinder {

    @Override
    public Object parse(final BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = XmlBindingContext.class.cast(context);
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            BindingContext nested;
            // The name comes from the element the parser is on now, so the nested binder sees this
            // same element and also requires it to be in this fixed namespace.
            nested = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/climatisationTemperatureReportRequest", parser.getName());


            // The caller must position the parser on this element's start tag, in the namespace
            // and with the name held in the context.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            ClimatisationTemperatureReportRequest model = new ClimatisationTemperatureReportRequest();

            // Process optional attribute(s)
            int count = parser.getAttributeCount();
            for (int i = 0; i < count; i++) {
                handleAttribute(parser, model, i);
            }

            // Under any other caller name the parser stays on the start tag, so the require below,
            // which expects an end tag, throws and the call ends in BinderException.
            if ("climatisationTemperatureReport".equals(xmlContext.name)) {
                IModelBinder nestedBinder;
                nestedBinder = new ClimatisationTemperatureReportRequestTypeBinder();
                Object value;
                // The nested binder reads the element's content; a BinderException it raises
                // propagates without being logged here.
                value = nestedBinder.parse(nested);

                model.setClimatisationTemperatureReport((ClimatisationTemperatureReportRequestType) value);

            }

            // Checks that the nested binder left the parser on this element's end tag, where the
            // caller resumes.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            xmlContext.model = model;

            return model;


        }
        catch (final NumberFormatException nfe) {
            // Each caught error is logged with this class's name and rethrown as BinderException,
            // keeping the original as its cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (final IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (final XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }


    }


    private void handleAttribute(final KXmlParser parser, final ClimatisationTemperatureReportRequest model,  final int index)
            throws XmlPullParserException, IOException {
        parser.getAttributeName(index);

    }


}
