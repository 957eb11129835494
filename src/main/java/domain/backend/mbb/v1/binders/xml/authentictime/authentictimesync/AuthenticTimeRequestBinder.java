/*
 * Binds an authentic-time-sync request element into a new AuthenticTimeRequest model. It checks
 * the start tag, visits each attribute, then skips the element's whole content and checks that the
 * parser stands on the matching end tag. The model is returned and also stored in the caller's
 * context. Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.authentictime.authentictimesync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.authentictime.authentictimesync.AuthenticTimeRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AuthenticTimeRequestBinder implements IModelBinder {
	
	public Object parse(BindingContext bindingContext) throws BinderException {
		try{			
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;
			/* Namespace */
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/authenticTimeSync", parser.getName());		
			
			/* Require START_TAG */
	        parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			AuthenticTimeRequest model = new AuthenticTimeRequest();
				
			/* Parse all attributes */
			int attributeCount = parser.getAttributeCount();
			// Attributes are read while the parser is still on the start tag, because the first
			// next() below moves past it.
			for(int i=0; i<attributeCount; i++){
				this.handleAttribute(parser, model, i);
			}

			/* Advance to the matching END_TAG */
			int depth = 1;
			while (depth > 0) {
				int eventType = parser.next();
				if (eventType == XmlPullParser.START_TAG) {
					depth++;
				} else if (eventType == XmlPullParser.END_TAG) {
					depth--;
				} else if (eventType == XmlPullParser.END_DOCUMENT) {
					// Reaching the end of the document stops the loop on truncated input. The
					// require below then throws XmlPullParserException because the event is not an
					// end tag.
					break;
				}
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
	private void handleAttribute(KXmlParser parser, AuthenticTimeRequest model, int i) throws XmlPullParserException, IOException{
		parser.getAttributeName(i);
	}
	
}
