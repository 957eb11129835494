/*
 * Collects the idTransferMethod children of an element into the list held by an
 * IdTransferMethodsType, converting each one with IdCriteriaTypeBinder. The loop pulls events
 * until the next END_TAG. That tag is this element's own, because each nested binder and each skip
 * leaves the parser on the child's end tag before next is called again. Children with any other
 * name are skipped whole, and their name is passed to Log.d. The result is stored on the caller's
 * context and also returned.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdCriteriaType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdTransferMethodsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

public class IdTransferMethodsTypeBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {			
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			org.kxml2.io.KXmlParser parser = xmlContext.parser;
			parser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Reused for every child with only its name changed; its namespace is the one each
			// idTransferMethod must carry, or the nested require fails.
			BindingContext cx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCcssCallRequest", parser.getName());
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			IdTransferMethodsType model = new IdTransferMethodsType();
				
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
    				
    				if("idTransferMethod".equals(parser.getName())) {
						IdCriteriaTypeBinder binder = new IdCriteriaTypeBinder();
						Object modelValue = binder.parse(cx);
						// A list is created only when the model has none yet, and entries are
						// appended in document order: two idTransferMethod children give a list of
						// two, with the first one first.
						if(model.getIdTransferMethod() == null) {
							model.setIdTransferMethod(new ArrayList<IdCriteriaType>());
						}
						model.getIdTransferMethod().add((IdCriteriaType) modelValue);
					}else {
						//No use of this data, hence we just skip it.
						String elementName = parser.getName();
						// skipSubTree stops on the skipped child's end tag, so that tag never
						// reaches the END_TAG case and cannot end the loop early.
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
