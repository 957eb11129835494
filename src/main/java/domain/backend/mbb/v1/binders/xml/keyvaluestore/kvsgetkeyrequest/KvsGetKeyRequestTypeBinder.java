/*
 * Builds a KvsGetKeyRequestType from the element the parser stands on, filling its key name and
 * user id from the keyName and userId children. A pull loop walks the element's direct children.
 * Each known child goes to a SimpleTypeBinder through one child context that shares the same
 * parser, and any other child's whole subtree is skipped. The caller must leave the parser on the
 * element's start tag. On return the parser sits on that element's end tag, and the model is also
 * stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetkeyrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class KvsGetKeyRequestTypeBinder implements IModelBinder {

 /**
	* Parses a XML document and creates a model object contained by the 
 * context.
	*/
 public Object parse(BindingContext context) throws BinderException {
		try {
  XmlBindingContext xmlContext = (XmlBindingContext) context;
		 KXmlParser parser = xmlContext.parser;
			// Namespace processing is turned on so that require and getAttributeValue compare
			// namespace URIs rather than raw prefixed names.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// Creates the binding context given the current parser...
			BindingContext childContext = new XmlBindingContext(
				parser, 
     null, 
     "http://www.vw.com/mbb/kvsGetKeyRequest", 
     parser.getName()
   );
			
			// Makes sure the parser is on the expected start element
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			// Creates the type model object...
			KvsGetKeyRequestType result = new KvsGetKeyRequestType();
			
			boolean isEmptyTag = parser.isEmptyElementTag();
			int elementType = -1;
			boolean processElement = false;
			boolean emptyElement = false;			
			// The loop stops at the first end tag that next() returns. This is only correct if
			// each child handler returns with the parser on that child's own end tag; otherwise
			// the child's end tag would be taken for this element's.
			while (!processElement) {
				elementType = parser.next();
				String elemText = parser.getText();
				switch (elementType) {
					case XmlPullParser.START_TAG :
						String elementName = parser.getName();
						// One child context is reused for every child, so its name is overwritten
						// here to match the element the simple binder is about to read.
						childContext.name = elementName;
						String elementTypeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						
						// Strips the namespace prefix from the xsi:type value
						if (elementTypeAttribute != null) {
							// For example "xs:string" has its colon at index 2, so the value
							// becomes "string"; a value without a colon is kept unchanged.
							int delimeterPosition = elementTypeAttribute.indexOf(':');
							if (delimeterPosition > -1) {
								elementTypeAttribute = elementTypeAttribute.substring(delimeterPosition + 1);
							}
						}
						
						
						if ("keyName".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							String value = (String)binder.parse(childContext);
							// A null result from the simple binder is stored as an empty string,
							// so a keyName child never leaves null in the model.
							result.setKeyName((value != null) ? value : "");
						} else if ("userId".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							String value = (String)binder.parse(childContext);
							result.setUserId((value != null) ? value : "");
						} else {
							String elName = parser.getName();
							// skipSubTree leaves the parser on the unknown element's end tag, so
							// the next call to next() continues with the following sibling.
							parser.skipSubTree();
							Log.d(this.getClass().getName(), "Unknown element: " + elName);
						}
						
						break;
					// Text and whitespace between children carry no data for this model and only
					// move the loop on.
					case XmlPullParser.TEXT:
						emptyElement = true;
						break;			
					case XmlPullParser.END_TAG :
						processElement = true;
						break;
				} // switch (elementType) statement
			} // while (!processElement) statement
			
			// Makes sure the parser is on the matching end element
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			xmlContext.model = result;		
			return result;
		} catch (NumberFormatException ex) {
			// Each failure is logged and then rethrown as a BinderException with the original as
			// its cause, so callers deal with one exception type.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ioex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioex);
			throw new BinderException(ioex.getMessage(), ioex);
		} catch (XmlPullParserException xmlex) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", xmlex);			
			throw new BinderException(xmlex.getMessage(), xmlex);
		}
	}

}
