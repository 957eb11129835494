/*
 * Binds a requestVehicleHealthReport element into a RequestVehicleHealthReport that receives no
 * content. parse checks the start tag and attributes, then pulls events until an end tag. Every
 * child element is skipped with its whole subtree and logged at debug level, and text is ignored.
 * It returns with the parser on the element's own end tag, with the model stored on the context,
 * and errors wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.RequestVehicleHealthReport;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RequestVehicleHealthReportBinder implements IModelBinder
{
    @SuppressWarnings("unused")
	public RequestVehicleHealthReportBinder()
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

            // The shared child context only has its name updated per child here. No nested binder
            // reads it in this class.
            BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_VehicleHealthReport_MIB", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            @SuppressWarnings("hiding")
			RequestVehicleHealthReport model = new RequestVehicleHealthReport();
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i)
            {
                handleAttribute(parser, model, i);
            }
            boolean emptyTag = parser.isEmptyElementTag();
            boolean elementFinished = false;
            boolean hasText = false;
            // Runs until the first end tag reached directly by next(). Because each child is
            // consumed by skipSubTree, that end tag is this element's.
            while (!elementFinished)
            {
                int eventType = parser.next();
                @SuppressWarnings("unused") String eventText = parser.getText();
                switch (eventType)
                {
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

                    // Every child element, whatever its name, takes this branch, so the model
                    // keeps its default state.
                    String unknownElementName = parser.getName();
                    // skipSubTree stops on the child's end tag, so the next next() call continues
                    // after the child.
                    parser.skipSubTree();
                    Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
                    break;
                // The require after the loop confirms that this end tag has the context's name and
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
     * Looks up only the attribute name and leaves both the model and the parser position
     * untouched.
     */
    private void handleAttribute(KXmlParser parser, RequestVehicleHealthReport model, int i)
            throws XmlPullParserException, java.io.IOException
    {
        String attName = parser.getAttributeName(i);

    }
}
