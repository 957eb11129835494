/*
 * Binds a configureVehicleHealthReport element into a ConfigureVehicleHealthReport. After checking
 * the start tag and attributes, parse pulls events until it meets an end tag. Each
 * vehicleHealthReportConfigurationType child is handed to
 * VehicleHealthReportConfigurationTypeBinder through a shared child context, and other children
 * are skipped. The loop ends on the element's own end tag because every child start tag is fully
 * consumed in its branch. Errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.ConfigureVehicleHealthReport;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.VehicleHealthReportConfigurationType;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfigureVehicleHealthReportBinder implements IModelBinder
{
    @SuppressWarnings("unused")
	public ConfigureVehicleHealthReportBinder()
    {
    }


    @SuppressWarnings("unused")
    public Object parse(BindingContext bindingContext)
           throws BinderException
    {
        try
        {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // One child context is reused for every child element. Its name is overwritten per
            // child, and its namespace fixes the namespace each nested binder requires.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            @SuppressWarnings("hiding")
			ConfigureVehicleHealthReport model = new ConfigureVehicleHealthReport();
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i)
            {
                handleAttribute(parser, model, i);
            }
            boolean emptyTag = parser.isEmptyElementTag();
            boolean elementFinished = false;
            boolean hasText = false;
            // Each pass reads one event. Text between children is ignored, and only an end tag
            // stops the loop.
            while (!elementFinished)
            {
                int eventType = parser.next();
                @SuppressWarnings("unused") String eventText = parser.getText();
                switch (eventType)
                {
                // Child binders require the service namespace on this start tag, so a known child
                // in another namespace throws.
                case XmlPullParser.START_TAG:
                    childContext.name = parser.getName();
                    @SuppressWarnings("unused")
					String attrValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (attrValue != null)
                    {
                        // strip the namespace prefix from the xsi:type value
                        int colonIndex = attrValue.indexOf(':');
                        if (colonIndex > -1)
                        {
                            attrValue = attrValue.substring(colonIndex + 1);
                        }
                    }

                    // Children are matched by local name only; the nested binder then parses from
                    // this start tag.
                    if ("vehicleHealthReportConfigurationType".equals(parser.getName()))
                    {
                        IModelBinder objectBinder = new VehicleHealthReportConfigurationTypeBinder();
                        // The nested binder has to leave the parser on the child's end tag.
                        // Otherwise the next event read here would be misplaced and could close
                        // the loop early.
                        Object obj = objectBinder.parse(childContext);
                        model.setVehicleHealthReportConfigurationType((VehicleHealthReportConfigurationType) obj);
                    }
                    else
                    {
                        String unknownElementName = parser.getName();
                        // skipSubTree leaves the parser on the unknown child's end tag, so the
                        // next loop pass moves past it rather than treating it as this element's
                        // end.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
                    }
                    break;
                // Because child subtrees are consumed in the START_TAG branch, the first end tag
                // seen here belongs to this element. The require below confirms its name and
                // namespace.
                case XmlPullParser.END_TAG:
                    elementFinished = true;
                    break;
                case XmlPullParser.TEXT:
                    hasText = true;
                    break;
                default:
                    break;
                }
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
     * Fetches the attribute name without using it, so attributes do not affect the model or the
     * parser position.
     */
    private void handleAttribute(KXmlParser parser, ConfigureVehicleHealthReport model, int i)
            throws XmlPullParserException, java.io.IOException
    {
        String attName = parser.getAttributeName(i);

    }
}
