package domain.backend.mbb.v1.binders.xml.mobilekey.remotedataexchangeresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
* Init Parser
* Set parser feature for namespace support
* Create binding context and require the start tag of the model definition
* Initalize empty model
* Loop through xml until the end of this model definition has been reached
* On type start tag:
* - StartTag could indicate a primitive data type
* - StartTag could indicate a reference to another model definition
* On type end tag:
* Return model
*/

public class RemoteDataExchangeResponseTypeBinder implements IModelBinder {

	/*
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// All checked parsing failures and NumberFormatException are logged and wrapped in
		// BinderException.
		try {
			// get context
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			
			// set parser feature for namespace support
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// require start tag
			String namespace = "http://www.vw.com/mbb/remoteDataExchangeResponse";
			// The child context shares this parser, so nested parsing moves the cursor used by
			// this loop.
			String name = parser.getName();
			XmlBindingContext childContext = new XmlBindingContext(parser, null, namespace, name);

			// The tag must match the caller's namespace and name; the response namespace above
			// only applies to children.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// init new model
			RemoteDataExchangeResponseType test = new RemoteDataExchangeResponseType();

			// an empty element tag is still followed by its end tag event
			parser.isEmptyElementTag();

			// set initial parser loop state
			boolean quitLoop = false;
			boolean consumed = false;
			int type;
			
			// parse elements
			while (quitLoop == false) {
				// next parser event
				type = parser.next();
				
				// The text is read and discarded; only the event type matters.
				parser.getText();
				switch (type) {
					case XmlPullParser.TEXT:
						// handle text
						consumed = true;
					break;
					case XmlPullParser.START_TAG:
						// handle nested model types			
						childContext.name = parser.getName();

						// detect type of element
						String type1 = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(type1!=null){
							// cut off namespace prefix
							int index = type1.indexOf(':');
							if (index>-1) {
								type1 = type1.substring(index+1);
							}
						}

						// The response model binds only this element, by local name alone.
						if ("commandRequestData".equals(parser.getName())) {
							// parse simple type
							SimpleTypeBinder subParser = new SimpleTypeBinder();
							Object subObj = subParser.parse(childContext);
							if(subObj==null){
								// A null parse result is stored as an empty string, never as null.
								test.setCommandRequestData("");
							} else {
								test.setCommandRequestData((String)subObj);
							}
							consumed = true;	
						} else {
							String name2 = parser.getName();
							// Skipping the entire unknown subtree stops its inner end tags from
							// ending this loop.
							parser.skipSubTree();
							consumed = true;
							Log.d(this.getClass().getName(), "Unknown element: "+name2);
						}
					break;
					// The first end tag that reaches this point belongs to the element being
					// bound, because children are either consumed or skipped.
					case XmlPullParser.END_TAG:
						quitLoop = true;
						consumed = true;
					break;
					default:
						consumed = true;
				}
			}
			
			// require end tag
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			// The result is recorded on the caller's context and also returned.
			xmlContext.model = test;	
			return test;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		} 
	}

}
