/*
 * Wraps a configureVehicleHealthReport element into MbbInternalConfigureVehicleHealthReport. parse
 * checks the start tag against the caller's context and walks the attributes. If the context names
 * configureVehicleHealthReport, it hands the same start tag to ConfigureVehicleHealthReportBinder
 * and sets the result on the wrapper. It then requires the parser to sit on the element's end tag,
 * stores the wrapper on the context and returns it. Errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.configurevehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReportBinder;
import domain.backend.mbb.v1.models.vehiclehealthreport.configurevehiclehealthreport.MbbInternalConfigureVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalConfigureVehicleHealthReportBinder implements IModelBinder
{
    @SuppressWarnings("unused")
	public MbbInternalConfigureVehicleHealthReportBinder()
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

            // The child context shares the parser, targets the service namespace and takes the
            // current element's name. It is built before require because the nested binder runs on
            // this very start tag, not on a child element.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            @SuppressWarnings("hiding")
			MbbInternalConfigureVehicleHealthReport model = new MbbInternalConfigureVehicleHealthReport();
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i)
            {
                handleAttribute(parser, model, i);
            }
            // Parsing only advances when the context name matches. For any other name the parser
            // stays on the start tag and the end-tag check below throws.
            if ("configureVehicleHealthReport".equals(xmlBindingContext.name))
            {
                IModelBinder objectBinder = new ConfigureVehicleHealthReportBinder();
                // The nested binder consumes the whole element and returns with the parser on its
                // end tag, which the following require relies on. The element must pass the
                // caller's namespace here and the service namespace inside the nested binder.
                Object obj = objectBinder.parse(childContext);
                model.setConfigureVehicleHealthReport((ConfigureVehicleHealthReport) obj);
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


    /**
     * Takes only the attribute's name; the wrapper gets no attribute values and the parser does
     * not move.
     */
    private void handleAttribute(KXmlParser parser, MbbInternalConfigureVehicleHealthReport model, int i)
            throws XmlPullParserException, java.io.IOException
    {
        String attName = parser.getAttributeName(i);

    }


}
