/*
 * Binds a timeBased element into a TimeBased model without looking at attributes. parse pulls
 * events until an end tag and dispatches each child by local name. A collectionPeriode child goes
 * to CollectionPeriodeBinder and a timeBetweenHealthReports child to
 * TimeBetweenHealthReportsBinder, both through one reused child context. Other children are
 * skipped. Each child branch leaves the parser on the child's end tag, so the loop stops on the
 * element's own end tag. Errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.CollectionPeriode;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBased;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.TimeBetweenHealthReports;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimeBasedBinder implements IModelBinder
{
    @SuppressWarnings("unused")
	public TimeBasedBinder()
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

            // The child context's namespace makes both nested binders require the service
            // namespace on their start tag. Its name is reset for each child before use.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            @SuppressWarnings("hiding")
			TimeBased model = new TimeBased();
            boolean emptyTag = parser.isEmptyElementTag();
            boolean elementFinished = false;
            boolean hasText = false;
            // Text between children falls into the TEXT case and is ignored. Only an end tag ends
            // the loop.
            while (!elementFinished)
            {
                int eventType = parser.next();
                @SuppressWarnings("unused") String eventText = parser.getText();
                switch (eventType)
                {
                case XmlPullParser.START_TAG:
                    // Setting the name here makes the nested binder's start-tag check match the
                    // element just read. A repeated child overwrites the previously set value.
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

                    if ("collectionPeriode".equals(parser.getName()))
                    {
                        IModelBinder objectBinder = new CollectionPeriodeBinder();
                        // CollectionPeriodeBinder reads the text with nextText and returns on the
                        // child's end tag, keeping the loop aligned.
                        Object obj = objectBinder.parse(childContext);
                        model.setCollectionPeriode((CollectionPeriode) obj);
                    }
                    else if ("timeBetweenHealthReports".equals(parser.getName()))
                    {
                        // This nested binder is expected to return on the child's end tag as well.
                        // Otherwise the loop's next event would be misread.
                        IModelBinder objectBinder = new TimeBetweenHealthReportsBinder();
                        Object obj = objectBinder.parse(childContext);
                        model.setTimeBetweenHealthReports((TimeBetweenHealthReports) obj);
                    }
                    else
                    {
                        // Unknown children are skipped through their end tag and only logged, so
                        // extra elements do not fail the parse.
                        String unknownElementName = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
                    }
                    break;
                // The require below checks that this first end tag matches the context's name and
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

}
