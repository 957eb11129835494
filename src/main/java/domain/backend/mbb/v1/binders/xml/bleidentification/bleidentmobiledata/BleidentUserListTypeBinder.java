/*
 * Binds a list element of BLE identification users. After checking the start tag, it walks the
 * element's direct children. Each bleidentUser child goes to BleidentUserTypeBinder and the result
 * is appended to the model's list. Any other child is skipped with a debug log. Child binders
 * share the parser and leave it on each child's end tag, so the loop sees only this element's own
 * events and stops at its closing tag. Errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.bleidentification.bleidentmobiledata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserListType;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BleidentUserListTypeBinder implements IModelBinder {
	
	public Object parse(BindingContext bindingContext) throws BinderException {
		try{			
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;

			/* Namespace */
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/bleident", parser.getName());
			
			/* Require START_TAG */
	        parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			BleidentUserListType model = new BleidentUserListType();
			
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
						// The single shared child context is renamed for every child, so the child
						// binder's require checks match that child. The namespace fixed when
						// nextContext was built stays the same.
						nextContext.name = parser.getName();
						
						String xsitype = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(xsitype != null){
							// A prefixed type such as "ns:UserType" is cut after the first colon
							// to "UserType". A value without a colon is kept as is.
							int index = xsitype.indexOf(':');
							if(index > -1){
								xsitype = xsitype.substring(index+1);
							}
						}
						
						/* bleidentUser */
						if("bleidentUser".equals(parser.getName())){
							IModelBinder binder =new BleidentUserTypeBinder();
							// The user binder consumes the whole bleidentUser element and stops on
							// its end tag, so the next call to next() moves on to the following
							// sibling.
							Object userModel = binder.parse(nextContext);
							
							// The list is created on the first user only. A list element with no
							// bleidentUser children leaves the model's list null rather than
							// empty.
							if(model.getBleidentUser() == null){
								model.setBleidentUser(new ArrayList<BleidentUserType>());
							}
							model.getBleidentUser().add((BleidentUserType)userModel);
							
						}else{
							String elementName = parser.getName();
							// skipSubTree moves to the unknown element's end tag, so its nested
							// tags are never mistaken for children of this list.
							parser.skipSubTree();
							Log.d(this.getClass().getName(), "Unknown element: "+elementName);
						}
						break;

					case KXmlParser.TEXT:
						hasText = true;
						break;

					// Children are fully consumed above, so the first end tag seen here belongs to
					// the list itself. The require after the loop confirms this.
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
}
