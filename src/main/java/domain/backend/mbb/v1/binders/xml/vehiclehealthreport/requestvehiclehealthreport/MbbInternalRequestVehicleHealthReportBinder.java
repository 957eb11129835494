package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.requestvehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReportBinder;
import domain.backend.mbb.v1.models.vehiclehealthreport.requestvehiclehealthreport.MbbInternalRequestVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Wraps one RequestVehicleHealthReport, chosen only when the context name matches the literal
 * below.
 */
public class MbbInternalRequestVehicleHealthReportBinder implements IModelBinder
{
    @SuppressWarnings("unused")
	public MbbInternalRequestVehicleHealthReportBinder()
    {
    }


    @SuppressWarnings("boxing")
    public Object parse(BindingContext bindingContext)
           throws BinderException
    {
        try
        {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Named after the current tag, so the child binder is handed this very start tag and
            // parses the element in place.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            @SuppressWarnings("hiding")
			MbbInternalRequestVehicleHealthReport model = new MbbInternalRequestVehicleHealthReport();
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i)
            {
                handleAttribute(parser, model, i);
            }
            // For any other context name no child is parsed, and an element with content then
            // fails the end-tag check.
            if ("requestVehicleHealthReport".equals(xmlBindingContext.name))
            {
                IModelBinder objectBinder = new RequestVehicleHealthReportBinder();
                // The child binder advances the parser to this element's end tag, so the require
                // below sees that same end tag.
                Object obj = objectBinder.parse(childContext);
                model.setRequestVehicleHealthReport((RequestVehicleHealthReport) obj);
            }
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            xmlBindingContext.model = model;
            return model;
        }
        catch (java.lang.NumberFormatException nfe)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (java.io.IOException ioe)
        {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xpe)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", xpe);
            throw new BinderException(xpe.getMessage(), xpe);
        }
    }


    private void handleAttribute(KXmlParser parser, MbbInternalRequestVehicleHealthReport model, int i)
            throws XmlPullParserException, java.io.IOException
    {
        String attName = parser.getAttributeName(i);

    }


}
