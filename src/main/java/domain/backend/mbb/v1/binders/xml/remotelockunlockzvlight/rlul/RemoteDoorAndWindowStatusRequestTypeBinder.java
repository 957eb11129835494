/*
 * Binds an element holding repeated doorList and windowList children into a
 * RemoteDoorAndWindowStatusRequestType. After checking the start tag, parse pulls events until the
 * element's own end tag. Each doorList child goes to DoorStateBinder and each windowList child to
 * WindowStateBinder, and their results are appended to the model's lists in document order. Any
 * other child is skipped and logged. One nextContext is reused for every child, with its name
 * reset each time. RemoteDoorAndWindowStatusRequestBinder calls this binder, and failures become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs.DoorStateBinder;
import domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs.WindowStateBinder;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteDoorAndWindowStatusRequestTypeBinder implements IModelBinder
{
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			RemoteDoorAndWindowStatusRequestType model = null;
			
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Shared by every child binder call below; only its name changes per child, and the
			// rlul namespace stays fixed.
			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rlul", parser.getName());
			// The parser must be on this element's start tag; attributes are never read.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			model = new RemoteDoorAndWindowStatusRequestType();
			
			
			
			String text = null;
			boolean isEmptyElement = parser.isEmptyElementTag();
			boolean inElement = false;
			boolean voidElement = true;
			// Runs until the first END_TAG that reaches the switch, which is this element's own
			// because every child is consumed through its end tag.
			while(!inElement)
			{
				int event = parser.next();
				text = parser.getText();
				switch(event)
				{					
					case XmlPullParser.START_TAG: 
						voidElement = false;
						
						// Gives the child binder the child's own element name through the shared
						// context.
						nextContext.name = parser.getName();
						String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(xsiType != null)
						{
							int ndx = xsiType.indexOf(':');
							if(ndx > -1)
							{
								xsiType = xsiType.substring(ndx+1); 
							}
							
						}
						// The element name alone picks the binder.
						if( "doorList".equals(parser.getName()) )
						{
							// Repeated element: each occurrence is appended to the model's list
							IModelBinder rlul_doorListBinder = new DoorStateBinder();
							// The loop relies on the child binder returning with the parser on
							// that child's end tag; if it stopped earlier, an inner END_TAG would
							// end this loop too soon.
							Object child = rlul_doorListBinder.parse(nextContext);
							// A list is created only on the first matching child; e.g. two
							// doorList and one windowList children give lists of sizes 2 and 1, in
							// document order.
							if(model.getDoorList() == null)
							{								
								model.setDoorList(new ArrayList());
							}
							// The cast assumes DoorStateBinder returns a DoorState.
							model.getDoorList().add((DoorState) child);							
							
						}
						else if( "windowList".equals(parser.getName()) )
						{
							// Repeated element: each occurrence is appended to the model's list
							IModelBinder rlul_windowListBinder = new WindowStateBinder();
							// Same contract as the doorList branch: the parser must come back on
							// the windowList end tag.
							Object child = rlul_windowListBinder.parse(nextContext);
							if(model.getWindowList() == null)
							{								
								model.setWindowList(new ArrayList());
							}
							// The cast assumes WindowStateBinder returns a WindowState.
							model.getWindowList().add((WindowState) child);	
							
							
						}
						else
						{
							String elementName = parser.getName();
							// Unknown children are skipped to their end tag, so their contents
							// never reach the switch.
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
						}
						
						
						break;
					// Reached only by this element's end tag; for an empty tag such as a
					// self-closing element it comes on the first pass, leaving both lists
					// untouched.
					case XmlPullParser.END_TAG: 
						inElement = true; 
						break;
					case XmlPullParser.TEXT: 
						voidElement = false;
						break;					
				}
			}
			
			// Checks that the closing tag matches the context's namespace and name before the
			// model is returned.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);		
							
			context.model = model;
							
			return model;
		}
		catch(NumberFormatException e)
		{		
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);			
			throw new BinderException(e.getMessage(), e);
		}
		catch(java.io.IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);			
			throw new BinderException(e.getMessage(), e);
		}
		catch(XmlPullParserException e)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", e);			
			throw new BinderException(e.getMessage(), e);
		}
	}
	

}
