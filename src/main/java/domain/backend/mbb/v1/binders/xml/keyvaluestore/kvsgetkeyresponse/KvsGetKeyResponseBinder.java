package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetkeyresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponse;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetkeyresponse.KvsGetKeyResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the kvsGetKeyResponse wrapper element; the nested response fields are bound by
 * KvsGetKeyResponseTypeBinder, which shares this parser.
 */
public class KvsGetKeyResponseBinder implements IModelBinder {

 /**
	* Parses a XML document and creates a model object contained by the 
 * context.
	*/
 public Object parse(BindingContext context) throws BinderException {
		try {
  XmlBindingContext xmlContext = (XmlBindingContext) context;
		 KXmlParser parser = xmlContext.parser;
			// With namespace processing on, the require checks below match on the namespace URI
			// and local name.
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
			KvsGetKeyResponse result = new KvsGetKeyResponse();
			
			// Loads all the object attributes...
			int attributeCount = parser.getAttributeCount();
			// Each attribute index is visited, but no attribute is copied onto the response model.
			for (int i = 0; i < attributeCount; i++) {
				this.handleAttribute(parser, result, i);
			}

			// Loads all the child elements...
			if ("kvsGetKeyResponse".equals(xmlContext.name)) {
				// The child binder starts on this same start tag and leaves the parser on its end
				// tag; the require call below fails if it does not.
				IModelBinder itemBinder = new KvsGetKeyResponseTypeBinder();
				KvsGetKeyResponseType kvsGetKeyResponseValue = (KvsGetKeyResponseType)itemBinder.parse(childContext);
				result.setKvsGetKeyResponse(kvsGetKeyResponseValue);
			}

			// Makes sure the parser is on the matching end element
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			// The result is stored on the context before returning, so it can be read from the
			// context too.
			xmlContext.model = result;		
			return result;
		} catch (NumberFormatException ex) {
			// Each failure type is logged and then rethrown as BinderException with the original
			// cause kept.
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

 private void handleAttribute(KXmlParser parser, KvsGetKeyResponse model, int attributeIndex) throws XmlPullParserException, IOException {
		// No attributes are mapped onto the model
		parser.getAttributeName(attributeIndex);
	}

}
