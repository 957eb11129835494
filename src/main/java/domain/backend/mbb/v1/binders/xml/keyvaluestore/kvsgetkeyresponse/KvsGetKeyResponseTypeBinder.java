/*
 * Builds a KvsGetKeyResponseType from the element the parser stands on, reading the keyName,
 * readWrite, userId and value children as plain strings. The parse method first checks that the
 * parser is on the expected start tag, then pulls events until it meets an end tag. Each
 * recognised child is delegated to a SimpleTypeBinder through a child context that shares the
 * parser and takes each child's name in turn, and an unrecognised child is skipped whole. At the
 * end the parser must be on this element's matching end tag. The result is returned and also left
 * in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetkeyresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class KvsGetKeyResponseTypeBinder implements IModelBinder {

 /**
	* Parses a XML document and creates a model object contained by the 
 * context.
	*/
 public Object parse(BindingContext context) throws BinderException {
		try {
  XmlBindingContext xmlContext = (XmlBindingContext) context;
		 KXmlParser parser = xmlContext.parser;
			// Namespaces must be processed so that the namespace given to require and the xsi
			// namespace given to getAttributeValue are matched as URIs.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// Creates the binding context given the current parser...
			BindingContext childContext = new XmlBindingContext(
				parser, 
     null, 
     "http://www.vw.com/mbb/kvsGetKeyResponse", 
     parser.getName()
   );
			
			// Makes sure the parser is on the expected start element
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			// Creates the type model object...
			KvsGetKeyResponseType result = new KvsGetKeyResponseType();
			
			boolean isEmptyTag = parser.isEmptyElementTag();
			int elementType = -1;
			boolean processElement = false;
			boolean emptyElement = false;			
			// Each pass reads one event. The first end tag seen ends the loop, which assumes every
			// child handler leaves the parser on its own end tag; a handler stopping earlier would
			// end this element too soon.
			while (!processElement) {
				elementType = parser.next();
				String elemText = parser.getText();
				switch (elementType) {
					case XmlPullParser.START_TAG :
						String elementName = parser.getName();
						// The shared child context takes the current child's name, so the simple
						// binder checks and reads the right element.
						childContext.name = elementName;
						String elementTypeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						
						// Strips the namespace prefix from the xsi:type value
						if (elementTypeAttribute != null) {
							// With a value such as "xsd:int" the colon is at index 3 and
							// substring(4) gives "int"; without a colon, indexOf returns -1 and
							// the value stays as it is.
							int delimeterPosition = elementTypeAttribute.indexOf(':');
							if (delimeterPosition > -1) {
								elementTypeAttribute = elementTypeAttribute.substring(delimeterPosition + 1);
							}
						}
						
						
						// Children are matched by local name only, and their order is free; if a
						// name repeats, the later value overwrites the earlier one in the model.
						if ("keyName".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							String value = (String)binder.parse(childContext);
							result.setKeyName((value != null) ? value : "");
						} else if ("readWrite".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							String value = (String)binder.parse(childContext);
							result.setReadWrite((value != null) ? value : "");
						} else if ("userId".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							String value = (String)binder.parse(childContext);
							result.setUserId((value != null) ? value : "");
						} else if ("value".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							String value = (String)binder.parse(childContext);
							// A missing text value becomes an empty string, so each of the four
							// fields read here is non-null once its child has been seen.
							result.setValue((value != null) ? value : "");
						} else {
							String elName = parser.getName();
							// The unknown element and everything nested in it are consumed up to
							// its end tag, and only its name is logged, so extra elements from a
							// newer schema do not break parsing.
							parser.skipSubTree();
							Log.d(this.getClass().getName(), "Unknown element: " + elName);
						}
						
						break;
					case XmlPullParser.TEXT:
						// Text between children, such as indentation, is not stored and only
						// advances the loop.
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
			// Each failure is logged under the class name and then wrapped in a BinderException
			// that keeps the original exception as its cause.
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
