/*
 * Binds one BLE identification user element into a BleidentUserType. The mbbUserId attribute
 * becomes the user id. Each mobilePublicKey child's text is read with SimpleTypeBinder,
 * Base64-decoded and appended to the model's key list, and any other child is skipped with a debug
 * log. Parsing starts on the user's start tag and ends on its end tag. BleidentUserListTypeBinder
 * relies on that position to continue its own loop. Number, I/O and XML errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BleidentUserTypeBinder implements IModelBinder {
	
	public Object parse(BindingContext bindingContext) throws BinderException {
		try{			
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;
			/* Namespace */
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/bleident", parser.getName());
			
			/* Require START_TAG */
	        parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			BleidentUserType model = new BleidentUserType();
				
			/* Parse all attributes */
			int attributeCount = parser.getAttributeCount();
			// Attributes must be handled while the parser is still on the start tag, before the
			// loop below calls next().
			for(int i=0; i<attributeCount; i++){
				this.handleAttribute(parser, model, i);
			}
			
			int eventType = KXmlParser.START_TAG;
			boolean notFinished = true;
			parser.isEmptyElementTag();
			boolean hasText = false;
			
			/* Begin parsing child element */
			while (notFinished) {
				eventType = parser.next();
				parser.getText();
				switch (eventType) {
					case KXmlParser.START_TAG:
						// The child's name is copied into the shared context so that
						// SimpleTypeBinder's start and end tag checks match this child.
						nextContext.name = parser.getName();
						
						String xsitype = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(xsitype != null){
							// Only the part after the first colon is kept, so "ns:KeyType" becomes
							// "KeyType".
							int index = xsitype.indexOf(':');
							if(index > -1){
								xsitype = xsitype.substring(index+1);
							}
						}
						
						/* mobilePublicKey */
						if("mobilePublicKey".equals(parser.getName())){
							// The key list is created on the first key. Several mobilePublicKey
							// children each add one decoded entry, in document order.
							if(model.getMobilePublicKey() == null){
								model.setMobilePublicKey(new ArrayList<java.util.List>());
							}
							SimpleTypeBinder binder =new SimpleTypeBinder();
							// SimpleTypeBinder leaves the parser on the key's end tag, and its
							// String result is what gets decoded. An empty <mobilePublicKey/>
							// hands an empty string to the decoder.
							java.util.List mobilePublicKeyModel = Base64.decode((String)binder.parse(nextContext));
							model.getMobilePublicKey().add(mobilePublicKeyModel);
							
						}else{
							String elementName = parser.getName();
							// Skipping the whole subtree keeps nested tags of unknown children out
							// of this loop.
							parser.skipSubTree();
							Log.d(this.getClass().getName(), "Unknown element: "+elementName);
						}
						break;

					case KXmlParser.TEXT:
						hasText = true;
						break;

					// Key children are consumed down to their own end tags, so the first end tag
					// reached here is the user element's own.
					case KXmlParser.END_TAG:
						notFinished = false;
						break;

					default:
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
	private void handleAttribute(KXmlParser parser, BleidentUserType model, int i) throws XmlPullParserException, IOException{
		// With namespace processing on, this is the attribute's local name, so a prefixed
		// mbbUserId still matches. Only mbbUserId is bound, and all other attributes are ignored.
		String attrQName = parser.getAttributeName(i);
        /* mbbUserId */
        if("mbbUserId".equals(attrQName)){
	        String tagValue = parser.getAttributeValue(i);
	        model.setMbbUserId(tagValue!=null ? tagValue : "");
        }
	}
	
}
