package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetkeyrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequest;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyrequest.KvsGetKeyRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the kvsGetKeyRequest wrapper element; the nested request fields are bound by
 * KvsGetKeyRequestTypeBinder, which shares this parser.
 */
public class KvsGetKeyRequestBinder implements IModelBinder {

 /**
	* Parses a XML document and creates a model object contained by the 
 * context.
	*/
 public Object parse(BindingContext context) throws BinderException {
		try {
  // The context must be an XmlBindingContext whose parser is already on this element's start tag;
  // any other context type fails the cast here.
  XmlBindingContext xmlContext = (XmlBindingContext) context;
		 KXmlParser parser = xmlContext.parser;
			// Namespace processing must be on so the require calls below compare the namespace URI
			// rather than a prefixed name.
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
			KvsGetKeyRequest result = new KvsGetKeyRequest();
			
			// Loads all the object attributes...
			int attributeCount = parser.getAttributeCount();
			// Attributes are read only to walk them; none reach the model, so an element with zero
			// or many attributes binds the same way.
			for (int i = 0; i < attributeCount; i++) {
				this.handleAttribute(parser, result, i);
			}

			// Loads all the child elements...
			if ("kvsGetKeyRequest".equals(xmlContext.name)) {
				// The child binder is passed the parser still on this same start tag, so it
				// consumes the content and returns on the matching end tag, which the require
				// below then checks.
				IModelBinder itemBinder = new KvsGetKeyRequestTypeBinder();
				KvsGetKeyRequestType kvsGetKeyRequestValue = (KvsGetKeyRequestType)itemBinder.parse(childContext);
				result.setKvsGetKeyRequest(kvsGetKeyRequestValue);
			}

			// Makes sure the parser is on the matching end element
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			// The bound model is stored on the caller's context as well as returned, so callers
			// can read it either way.
			xmlContext.model = result;		
			return result;
		} catch (NumberFormatException ex) {
			// Number, I/O and XML parser errors are each logged and rewrapped, so callers only
			// need to handle BinderException.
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

 private void handleAttribute(KXmlParser parser, KvsGetKeyRequest model, int attributeIndex) throws XmlPullParserException, IOException {
		// No attributes are mapped onto the model
		parser.getAttributeName(attributeIndex);
	}

}
