package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.ServiceStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.StatusReasonType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a ServiceStatusType from its status attribute and any number of reason child elements.
 */
public class ServiceStatusTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException
	{
		XmlBindingContext xmlContext = null;
		
		try
		{
			xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// Shared by every reason child; its name is reset for each one before the child binder
			// runs.
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
			
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			ServiceStatusType aInstance = new ServiceStatusType();
			
			// Parse attributes
			for (int i = 0, attributeCount = parser.getAttributeCount(); i < attributeCount; i++)
			{
			    handleAttribute(parser, aInstance, i);
			}
			
			parser.isEmptyElementTag();
			boolean readParent = false;
			boolean hasText = false;
				
			while (!readParent)
			{
				int type = parser.next();
				parser.getText();

				switch (type)
				{
	                case XmlPullParser.START_TAG:
	                    // Determine the data type for the current <element>
	                    String childType = null;
	                    childContext.name = parser.getName();
	
	                    childType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	                    if (childType != null)
	                    {
	                        int index = childType.indexOf(':');
	                        if (index > -1)
	                            childType = childType.substring(index + 1);
	                    }
	
	                    // The child binder returns with the parser on the reason END_TAG, and
	                    // continue skips the switch; the next call to next() moves past that tag,
	                    // so it does not end this loop.
	                    if ("reason".equals(parser.getName()))
	                    {
	                        IModelBinder statusReasonTypeBinder = new StatusReasonTypeBinder();
	                        Object statusReasonType = statusReasonTypeBinder.parse(childContext);
	
	                        // The list is created only on the first reason, so it stays null when
	                        // there are none.
	                        if (aInstance.getReason() == null)
	                            aInstance.setReason(new ArrayList<StatusReasonType>());
	
	                        // Appended in document order, and repeated reasons are all kept.
	                        aInstance.getReason().add((StatusReasonType) statusReasonType);
	
	                        continue;
	                    }
	
	                    String elementName = parser.getName();
	                    
	                    // No fields found for this element
	                    parser.skipSubTree();
	                    Log.d(this.getClass().getName(), "Unknown element: " + elementName);
	
	                    break;
	                // Only this element's own closing tag can reach here, because children are
	                // fully consumed before the loop continues.
	                case XmlPullParser.END_TAG:
	                    readParent = true;
	                    break;
	                case XmlPullParser.TEXT:
	                    hasText = true;
	                    break;
	                default:
	                    break;
				}
			}
			
			
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			
			xmlContext.model = aInstance;
			return aInstance;
		}
		catch (NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException ioe)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
		catch (XmlPullParserException xppe)
		{
			Log.e(this.getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);
		}
	}
	
	/**
	 * Only the status attribute is bound; other attributes are ignored without logging.
	 */
	private void handleAttribute(KXmlParser parser, ServiceStatusType aInstance, int index)
		throws XmlPullParserException, IOException
	{	
	    String attributeName = parser.getAttributeName(index);

	    if ("status".equals(attributeName))
	    {
    		// The value is passed to fromString as it stands, with no trimming.
    		aInstance.setStatus(EnableDisableServiceState.fromString(parser.getAttributeValue(index)));
	        return;
	    }

	}
	
}
