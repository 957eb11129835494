/*
 * Binds one SIM entry element into a SimEntryType by dispatching each child on its local name.
 * Four children hold plain strings and go through SimpleTypeBinder, while msisdn and roamingStatus
 * use their own binders from this package. Every nested binder and every skip leaves the parser on
 * the child's end tag, so the loop's first END_TAG belongs to this element and ends it. The same
 * child context is passed to each nested binder, which also stores its result there, so that slot
 * only holds the latest child's value.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.RoamingStatusType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.SimEntryType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class SimEntryTypeBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {			
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			org.kxml2.io.KXmlParser parser = xmlContext.parser;
			parser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Its namespace is fixed, so each child must be in that namespace for the nested
			// require to pass. cx.name is overwritten at each child start tag before the context
			// is handed on.
			BindingContext cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCcssCallRequest", parser.getName());
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			SimEntryType model = new SimEntryType();
				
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
    				// Only the part after the first colon of xsi:type is kept, so a:b:c becomes
    				// b:c.
    				int splitLocation = elementType == null ? -1 : elementType.indexOf(':');
    				if(splitLocation > -1) {
    					elementType = elementType.substring(splitLocation + 1);
    				}
    				
    				if("homeLandRegister".equals(parser.getName())) {
						domain.backend.mbb.v1.binders.xml.SimpleTypeBinder binder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
						Object modelValue = binder.parse(cx);
						// A null result is stored as an empty string; iccid, imsi and operatorId
						// are handled the same way below.
						model.setHomeLandRegister(modelValue == null ? "" : (String) modelValue);
					}else if("iccid".equals(parser.getName())) {
						domain.backend.mbb.v1.binders.xml.SimpleTypeBinder binder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
						Object modelValue = binder.parse(cx);
						model.setIccid(modelValue == null ? "" : (String) modelValue);
					}else if("imsi".equals(parser.getName())) {
						domain.backend.mbb.v1.binders.xml.SimpleTypeBinder binder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
						Object modelValue = binder.parse(cx);
						model.setImsi(modelValue == null ? "" : (String) modelValue);
					}else if("msisdn".equals(parser.getName())) {
						MsisdnTypeBinder binder = new MsisdnTypeBinder();
						Object modelValue = binder.parse(cx);
						// Unlike the string fields, msisdn and roamingStatus store the nested
						// binder's result without replacing null.
						model.setMsisdn((MsisdnType) modelValue);
					}else if("operatorId".equals(parser.getName())) {
						domain.backend.mbb.v1.binders.xml.SimpleTypeBinder binder = new domain.backend.mbb.v1.binders.xml.SimpleTypeBinder();
						Object modelValue = binder.parse(cx);
						model.setOperatorId(modelValue == null ? "" : (String) modelValue);
					}else if("roamingStatus".equals(parser.getName())) {
						RoamingStatusTypeBinder binder = new RoamingStatusTypeBinder();
						Object modelValue = binder.parse(cx);
						model.setRoamingStatus((RoamingStatusType) modelValue);
					}else {
						//No use of this data, hence we just skip it.
						String elementName = parser.getName();
						// The whole subtree is dropped, so a known element name nested inside an
						// unknown child is never bound.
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
