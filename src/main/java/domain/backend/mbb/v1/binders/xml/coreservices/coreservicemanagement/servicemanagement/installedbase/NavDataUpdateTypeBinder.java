/*
 * Binds a NavDataUpdateType element into a new NavDataUpdateType without copying any XML content
 * into it. parse checks the opening tag, then pulls events until its own closing tag. Every child
 * element is skipped whole, and its name is logged at debug level. It finishes by checking the end
 * tag, then returns the empty model and also stores it on the caller's context. Number, I/O and
 * XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.NavDataUpdateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NavDataUpdateTypeBinder
implements IModelBinder
{
	public Object parse(BindingContext context) throws BinderException
	{
        try 
        {
        	XmlBindingContext xmlContext = (XmlBindingContext)context;
        	KXmlParser parser = xmlContext.parser;
        	parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        	
        	// capture the ns/name
        	String xsiTypeResolverURI = "http://www.vw.com/mbb/serviceManagement";
        	String xsiTypeResolverLocalName = parser.getName();
        	
            // The inner context shares this parser. Within this method only its name field
            // changes, once per child start tag.
            BindingContext innerContext = new XmlBindingContext(parser, null, xsiTypeResolverURI, xsiTypeResolverLocalName);

            // expect the start tag of my root element
        	parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
        	// The model is created after the start-tag check, so a wrong opening element throws
        	// before anything is built.
        	NavDataUpdateType o = new NavDataUpdateType();
        	
            // parse/handle inner elements
        	String textValue;
        	boolean handledText = false;
        	
        	boolean hasChildren = parser.isEmptyElementTag();
        	
        	boolean endOfTag = false;
        	
        	// The loop ends at the first END_TAG pulled here. skipSubTree leaves the parser on
        	// each child's end tag, so the next pull moves past it. For <x><a/><b>1</b></x>, the
        	// pulls give START_TAG a, START_TAG b and then END_TAG x, which stops the loop.
        	while(!endOfTag)
        	{
        		int next = parser.next();
        		textValue = parser.getText();
        		switch (next)
        		{
        			case XmlPullParser.START_TAG:
        				innerContext.name = parser.getName();
        				String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
        				if (xsiType != null)
        				{
        					// Any prefix is removed: "p:Foo" has its colon at index 1, so
        					// substring(2) gives "Foo".
        					int colonIndex = xsiType.indexOf(":");
        					if (colonIndex > -1)
        					{
        						xsiType = xsiType.substring(colonIndex + 1);
        					}
        				}
        	            
        				// Every child start tag reaches this path, whatever its name.
        				String elementName = parser.getName();
						parser.skipSubTree(); // pull the element nodes
						Log.d(this.getClass().getName(), "Unknown element: " + elementName);
        	            
        				break;
	                    
        			case XmlPullParser.TEXT:
        				// Text events, such as whitespace between children, are ignored.
        				handledText = true;
        				break;
                    
        			case XmlPullParser.END_TAG:
        				endOfTag = true;
        				break;
        		}
        	}
        	
        	// expect the end tag
        	parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
        	
            // The model is stored on the caller's context as well as returned.
            xmlContext.model = o;
        	return o;
		}
        catch (NumberFormatException nfe)
        {
        	// Failures are logged at error level under the class name and rethrown as
        	// BinderException with the original message and cause.
        	Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
        	throw new BinderException(nfe.getMessage(), nfe);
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
