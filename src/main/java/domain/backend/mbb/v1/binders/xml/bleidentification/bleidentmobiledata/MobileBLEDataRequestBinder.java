/*
 * Binds a mobile BLE data request element into a new MobileBLEDataRequest. It checks the start
 * tag, visits each attribute, then skips everything nested inside and checks that the parser ends
 * on the element's own end tag. The model is returned and also stored in the caller's context.
 * Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.MobileBLEDataRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileBLEDataRequestBinder implements IModelBinder {
	
	public Object parse(BindingContext bindingContext) throws BinderException {
		try{			
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;
			/* Namespace */
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/bleident", parser.getName());		
			
			/* Require START_TAG */
	        parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			MobileBLEDataRequest model = new MobileBLEDataRequest();
				
			/* Parse all attributes */
			int attributeCount = parser.getAttributeCount();
			// Attributes are only available while the parser is on the start tag, so this runs
			// before the skip loop.
			for(int i=0; i<attributeCount; i++){
				this.handleAttribute(parser, model, i);
			}

			/* Skip content up to the matching END_TAG */
			for(int depth = 1; depth > 0; ){
				// At the end of the document next() keeps returning END_DOCUMENT, and each such
				// event lowers the depth, so the loop ends even on truncated input. The require
				// below then throws.
				int eventType = parser.next();
				if(eventType == XmlPullParser.START_TAG) depth++;
				else if(eventType == XmlPullParser.END_TAG || eventType == XmlPullParser.END_DOCUMENT) depth--;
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
	private void handleAttribute(KXmlParser parser, MobileBLEDataRequest model, int i) throws XmlPullParserException, IOException{
		parser.getAttributeName(i);
	}
	
}
