/*
 * Binds an element that holds a plain text value plus an optional msisdnType attribute into an
 * MsisdnType. Attributes are read first, while the parser still sits on the start tag. The loop
 * then takes the element's text and skips any child elements. The child context here only tracks
 * the name of the latest child start tag: while that name still equals this element's name, any
 * text seen belongs to this element.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class MsisdnTypeBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {			
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			org.kxml2.io.KXmlParser parser = xmlContext.parser;
			parser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCcssCallRequest", parser.getName());
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			MsisdnType model = new MsisdnType();
			
			int attributeCount = parser.getAttributeCount();			
			// Attribute accessors only report values on a start tag, so this runs before the first
			// call to next.
			for (int i = 0; i < attributeCount; i++) {
    			handleAttribute(parser, model, i);
			}
				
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
    				
					//No need to parse unknown data, hence we just skip this.
					String elementName = parser.getName();
					parser.skipSubTree();
					Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());						
	
				break;
				case org.xmlpull.v1.XmlPullParser.TEXT:
					hasChildren = true;		
				    // Only text seen before any child element is kept, because a child start tag
				    // changes cx.name. For an element whose content is 123, the value becomes 123.
				    if(xmlContext.name.equals(cx.name)) {
				        model.setPrimitiveTypeValue(text == null ? "" : text);
				    }
					break;
				case org.xmlpull.v1.XmlPullParser.END_TAG:				
					isFinished = true;
					// If text was already seen, the value stays as set. Otherwise, as for a
					// self-closed element, getText returns null on END_TAG and the value becomes
					// an empty string, unless a skipped child element changed cx.name first.
					if(!isEmpty && hasChildren) {
						break;
					}
					if(xmlContext.name.equals(cx.name)) {
				        model.setPrimitiveTypeValue(text == null ? "" : text);
				    } 					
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
	
	/**
	 * Matches by local name, since namespace processing is on. Only msisdnType is stored, with a
	 * null value turned into an empty string; every other attribute is ignored.
	 */
	private void handleAttribute(org.kxml2.io.KXmlParser parser, MsisdnType model, int attributeIndex) throws org.xmlpull.v1.XmlPullParserException, IOException  {
    	String attributeName = parser.getAttributeName(attributeIndex);
    	
    	if("msisdnType".equals(attributeName)) {
    		String value = parser.getAttributeValue(attributeIndex);
    		model.setMsisdnType(value == null ? "" : value);
    	}    	
    }
}
