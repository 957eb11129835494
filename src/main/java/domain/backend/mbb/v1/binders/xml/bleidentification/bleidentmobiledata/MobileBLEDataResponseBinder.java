/*
 * Binds a mobile BLE data response element into a MobileBLEDataResponse. It checks the start tag
 * and visits attributes. If the element being bound is itself named bleidentUserList, it reads
 * that same element through BleidentUserListTypeBinder and stores the resulting list in the model.
 * The list binder leaves the parser on the end tag, which the final require checks. Number, I/O
 * and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserListType;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.MobileBLEDataResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileBLEDataResponseBinder implements IModelBinder {
	
	public Object parse(BindingContext bindingContext) throws BinderException {
		try{			
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;
			/* Namespace */
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			// The name is taken while the parser is still on the start tag, so nextContext names
			// the current element rather than a child.
			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/bleident", parser.getName());
			
			/* Require START_TAG */
	        parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			MobileBLEDataResponse model = new MobileBLEDataResponse();
				
			/* Parse all attributes */
			int attributeCount = parser.getAttributeCount();
			// Attributes are read here, before the list binder advances the parser past the start
			// tag.
			for(int i=0; i<attributeCount; i++){
				this.handleAttribute(parser, model, i);
			}
			
			if("bleidentUserList".equals(context.name)){
				// The list binder gets nextContext, whose name equals this element's name, so its
				// own require checks pass on the same start and end tags. For
				// <bleidentUserList><bleidentUser mbbUserId="u1"/></bleidentUserList>, the model
				// ends up with a list holding one user.
				IModelBinder binder =new BleidentUserListTypeBinder();
				Object bleidentUserListModel = binder.parse(nextContext);
				model.setBleidentUserList((BleidentUserListType)bleidentUserListModel);
			}

			/* Require END_TAG */
	        parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			
			context.model = model;
			return model;
			
		}catch(NumberFormatException e){
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
			
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		} 
	}
	

	/**
	 * Handles and binds the attributes
	 * */
	private void handleAttribute(KXmlParser parser, MobileBLEDataResponse model, int i) throws XmlPullParserException, IOException{
		parser.getAttributeName(i);
	}
	
}
