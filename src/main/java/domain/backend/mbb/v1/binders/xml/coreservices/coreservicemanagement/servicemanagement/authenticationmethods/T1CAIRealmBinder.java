package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T1CAIRealm;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds an empty realm element: the model has no fields, so every child element is skipped and
 * only the closing tag is required.
 */
public class T1CAIRealmBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException
	{
		XmlBindingContext xmlContext = null;
		
		try
		{
			xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// The child context takes the parser's current element name and a fixed namespace;
			// this binder never passes it to another binder.
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
			
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			T1CAIRealm aInstance = new T1CAIRealm();
			
			// The result is discarded; a self-closing tag still yields an END_TAG from next(), so
			// the loop below ends the same way.
			parser.isEmptyElementTag();
			boolean readParent = false;
			boolean hasText = false;
				
			while (!readParent)
			{
				// next() never returns the END_TAG of a child, because skipSubTree consumes each
				// child through its own closing tag.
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
	
	                    String elementName = parser.getName();
	
	                    // No fields found for this element
	                    parser.skipSubTree();
	                    Log.d(this.getClass().getName(), "Unknown element: " + elementName);
	
	                    break;
	                // The first END_TAG reached here belongs to this element, which the require
	                // below checks.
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
	
}
