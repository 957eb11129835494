/*
 * Binds a container element into a VehicleSimsType, handing each simEntry child to
 * SimEntryTypeBinder and skipping any other child. Control returns here with the parser on the
 * child's end tag, either from the nested binder or from skipSubTree. The next END_TAG the loop
 * sees therefore closes this element and stops the loop. The bound model is stored on the caller's
 * context and returned.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.SimEntryType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.VehicleSimsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class VehicleSimsTypeBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {			
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			org.kxml2.io.KXmlParser parser = xmlContext.parser;
			parser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One context serves all children: its name is reset at each child start tag, and its
			// fixed namespace is what SimEntryTypeBinder requires of the child.
			BindingContext cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCcssCallRequest", parser.getName());
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			VehicleSimsType model = new VehicleSimsType();
				
			boolean isEmpty = parser.isEmptyElementTag();
			boolean isFinished = false;
			boolean hasChildren = false;
			while(!isFinished) {
				int i = parser.next();
				String text = parser.getText(); 
				switch(i) {
				
				case org.xmlpull.v1.XmlPullParser.START_TAG:
								
					cx.name = parser.getName();
					String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
    				int splitLocation = elementType == null ? -1 : elementType.indexOf(':');
    				if(splitLocation > -1) {
    					elementType = elementType.substring(splitLocation + 1);
    				}
    				
    				if("simEntry".equals(parser.getName())) {
						SimEntryTypeBinder binder = new SimEntryTypeBinder();
						Object modelValue = binder.parse(cx);
						// Each simEntry calls the setter again with a new object, so with two
						// entries the second call is the last one made.
						model.setSimEntry((SimEntryType) modelValue);
					}else {
						//No use of this data, hence we just skip it.
						String elementName = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());						
					} 
	
				break;
				case org.xmlpull.v1.XmlPullParser.TEXT:
					hasChildren = true;		
				    
					break;
				case org.xmlpull.v1.XmlPullParser.END_TAG:				
					isFinished = true;
					
				    break;
				default:
				
				}
				
			}
			// Confirms the loop stopped on this element's end tag in the expected namespace. Any
			// other end tag here throws, and the exception is wrapped in a BinderException.
			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);		
			
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (org.xmlpull.v1.XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
