package domain.backend.mbb.v1.binders.xml.mobilekey.remotedataexchangejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;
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
* Handle all xml attributes
* Loop through xml until the end of this model definition has been reached
* On type start tag:
* - StartTag could indicate a primitive data type
* - StartTag could indicate a reference to another model definition
* On type end tag:
* Return model
*/

public class RemoteDataExchangeJobTypeBinder implements IModelBinder {

	/*
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Any NumberFormatException, IOException or XmlPullParserException raised below is logged
		// and rethrown as a BinderException, so callers only have to handle BinderException.
		try {
			// get context
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			
			// set parser feature for namespace support
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// require start tag
			String namespace = "http://www.vw.com/mbb/remoteDataExchangeJob";
			// The child context reuses the same parser, so a nested binder moves the shared cursor
			// forward and this loop carries on from wherever the child stopped.
			String name = parser.getName();
			XmlBindingContext childContext = new XmlBindingContext(parser, null, namespace, name);

			// This check runs against the caller's namespace and name, not the job namespace given
			// to the child context, so the caller must set those to match the current start tag.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// init new model
			RemoteDataExchangeJobType test = new RemoteDataExchangeJobType();

			// parse attributes
			int count=parser.getAttributeCount(); 
			for(int i=0; i<count; i++){
				// Each attribute's name is read but nothing is stored on the model, so attribute
				// values are dropped.
				handleAttribute(parser, test, i);
			}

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
				
				// The text is fetched and thrown away, so the event type is all that steers the
				// loop.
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

						// Only this element name gets bound; elements from any namespace with this
						// local name match.
						if ("authenticationRequestData".equals(parser.getName())) {
							// parse simple type
							SimpleTypeBinder subParser = new SimpleTypeBinder();
							Object subObj = subParser.parse(childContext);
							if(subObj==null){
								// When the simple type binder returns null, an empty string is
								// stored, so the field is never left null after this element.
								test.setAuthenticationRequestData("");
							} else {
								test.setAuthenticationRequestData((String)subObj);
							}
							consumed = true;	
						} else {
							String name2 = parser.getName();
							// Skipping the whole subtree keeps unknown nested elements from being
							// mistaken for this model's own end tag.
							parser.skipSubTree();
							consumed = true;
							Log.d(this.getClass().getName(), "Unknown element: "+name2);
						}
					break;
					// Any end tag ends the loop, because known children are consumed through their
					// own end tag and unknown ones are skipped, so the next END_TAG here must
					// belong to this element.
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

			// The parsed model is stored on the caller's context as well as returned.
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

	
	private void handleAttribute(KXmlParser parser, RemoteDataExchangeJobType test,int index) throws XmlPullParserException, IOException {
		
		parser.getAttributeName(index);
	}
}
