package domain.backend.mbb.v1.binders.xml.mobilekey.remotedataexchangeresultrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType;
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

public class RemoteDataExchangeResultRequestTypeBinder implements IModelBinder {

	/*
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Every checked parsing failure and NumberFormatException comes back out as a
		// BinderException after being logged.
		try {
			// get context
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			
			// set parser feature for namespace support
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// require start tag
			String namespace = "http://www.vw.com/mbb/remoteDataExchangeResultRequest";
			// The child context shares the parser, so each nested binder leaves the cursor at its
			// own end tag for this loop to continue from.
			String name = parser.getName();
			XmlBindingContext childContext = new XmlBindingContext(parser, null, namespace, name);

			// The tag is checked against the caller's context values, not the result request
			// namespace used for children.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// init new model
			RemoteDataExchangeResultRequestType test = new RemoteDataExchangeResultRequestType();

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
				
				// The text is read but discarded.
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

						// Two child elements, commandResponseData and commandResponseResult, are
						// bound by local name; if one repeats, its last occurrence overwrites the
						// earlier value.
						if ("commandResponseData".equals(parser.getName())) {
							// parse simple type
							SimpleTypeBinder subParser = new SimpleTypeBinder();
							Object subObj = subParser.parse(childContext);
							if(subObj==null){
								// Null from the simple type binder becomes an empty string, so
								// commandResponseData is never set to null here.
								test.setCommandResponseData("");
							} else {
								test.setCommandResponseData((String)subObj);
							}
							consumed = true;	
						} else if ("commandResponseResult".equals(parser.getName())) {
							// parse simple type
							SimpleTypeBinder subParser = new SimpleTypeBinder();
							Object subObj = subParser.parse(childContext);
							if(subObj==null){
								// commandResponseResult is kept as a raw string, with an empty
								// string standing in when the parsed value is null.
								test.setCommandResponseResult("");
							} else {
								test.setCommandResponseResult((String)subObj);
							}
							consumed = true;	
						} else {
							String name2 = parser.getName();
							// Skipping the unknown subtree prevents its end tags from closing this
							// model too early.
							parser.skipSubTree();
							consumed = true;
							Log.d(this.getClass().getName(), "Unknown element: "+name2);
						}
					break;
					// Reaching any end tag here means this element is closed, since children are
					// fully consumed or skipped.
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

			// The model is stored on the caller's context in addition to being returned.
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
