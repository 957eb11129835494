package domain.backend.mbb.v1.binders.xml.mobilekey.remotedataexchangerequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType;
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

public class RemoteDataExchangeRequestTypeBinder implements IModelBinder {

	/*
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Parse errors, I/O errors and number format errors are all logged and rethrown as
		// BinderException.
		try {
			// get context
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			
			// set parser feature for namespace support
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// require start tag
			String namespace = "http://www.vw.com/mbb/remoteDataExchangeRequest";
			// The child context shares this parser, so nested binders advance the same cursor this
			// loop reads from.
			String name = parser.getName();
			XmlBindingContext childContext = new XmlBindingContext(parser, null, namespace, name);

			// The start tag is checked against the caller's context namespace and name, not the
			// request namespace set on the child context.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// init new model
			RemoteDataExchangeRequestType test = new RemoteDataExchangeRequestType();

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
				
				// The text is read but not used; only the event type drives the switch.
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

						// Only this local name is bound; no namespace check is made on children.
						if ("authenticationResponseData".equals(parser.getName())) {
							// parse simple type
							SimpleTypeBinder subParser = new SimpleTypeBinder();
							Object subObj = subParser.parse(childContext);
							if(subObj==null){
								// A null result from the simple type binder becomes an empty
								// string on the model.
								test.setAuthenticationResponseData("");
							} else {
								test.setAuthenticationResponseData((String)subObj);
							}
							consumed = true;	
						} else {
							String name2 = parser.getName();
							// Skipping the unknown subtree keeps its end tags from ending this
							// loop early.
							parser.skipSubTree();
							consumed = true;
							Log.d(this.getClass().getName(), "Unknown element: "+name2);
						}
					break;
					// Known children consume their own end tags and unknown ones are skipped, so
					// the first END_TAG seen here closes this element.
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

			// The model is handed back through the context as well as by the return value.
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
