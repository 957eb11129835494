/*
 * Binds a call-request response element into a CrqmResponseType by handing its callInfo and
 * callcenterInfo children to their own binders and skipping every other child whole. All binders
 * share one pull parser. Each nested binder starts on the child's start tag and returns with the
 * parser on that child's end tag, so the next END_TAG this loop sees is the element's own and ends
 * it.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallInfoType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallcenterInfoType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class CrqmResponseTypeBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {			
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			org.kxml2.io.KXmlParser parser = xmlContext.parser;
			parser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Built before require, while the parser still sits on this element's start tag, so
			// its first name is this element's name. The namespace given here is the one every
			// nested binder's require will demand of the child; a child in another namespace fails
			// there and surfaces as a BinderException.
			BindingContext cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCcssCallRequest", parser.getName());
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			CrqmResponseType model = new CrqmResponseType();
				
			boolean isEmpty = parser.isEmptyElementTag();
			boolean isFinished = false;
			boolean hasChildren = false;
			while(!isFinished) {
				int i = parser.next();
				String text = parser.getText(); 
				switch(i) {
				
				case org.xmlpull.v1.XmlPullParser.START_TAG:
								
					cx.name = parser.getName();
					// The xsi:type value is looked up by namespace URI and everything up to the
					// first colon is cut off, so ns:T becomes T and a value without a colon stays
					// as it is.
					String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
    				int splitLocation = elementType == null ? -1 : elementType.indexOf(':');
    				if(splitLocation > -1) {
    					elementType = elementType.substring(splitLocation + 1);
    				}
    				
    				if("callInfo".equals(parser.getName())) {
						CallInfoTypeBinder binder = new CallInfoTypeBinder();
						// The nested binder leaves the parser on the child's end tag; a repeated
						// callInfo simply calls the setter again with the later result.
						Object modelValue = binder.parse(cx);
						model.setCallInfo((CallInfoType) modelValue);
					}else if("callcenterInfo".equals(parser.getName())) {
						CallcenterInfoTypeBinder binder = new CallcenterInfoTypeBinder();
						Object modelValue = binder.parse(cx);
						model.setCallcenterInfo((CallcenterInfoType) modelValue);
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
