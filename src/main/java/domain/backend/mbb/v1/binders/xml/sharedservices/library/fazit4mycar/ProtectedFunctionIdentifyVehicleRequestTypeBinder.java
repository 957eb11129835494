/*
 * Binds one XML element into a ProtectedFunctionIdentifyVehicleRequestType, starting with the
 * shared pull parser on the element's start tag and finishing on its end tag. The only child it
 * maps is authenticationData, read as text through a simple binder. Other children are skipped and
 * logged, and attributes are not read. The model is returned and also stored on the caller's
 * context, and parser, I/O and number failures are wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProtectedFunctionIdentifyVehicleRequestTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
						
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			
			// This child context is reused for each child element. Only its name changes, and its
			// namespace stays at this fixed URI.
			XmlBindingContext child = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/fazit4mycar", parser.getName());
			
			// Precondition: the parser is on this element's start tag with the namespace and name
			// held by the caller's context; otherwise the XmlPullParserException is rethrown as
			// BinderException.
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, context.namespace,
					context.name);
			
			String bindAsType = null;

			ProtectedFunctionIdentifyVehicleRequestType object = new ProtectedFunctionIdentifyVehicleRequestType();

			if (parser.isEmptyElementTag()) {
			}
			 
			boolean isCharDataHandled = false;

			// position of the parser
			String n;
			int currentToken;
			String currentText;
			boolean endOfClassTokenFound = false;
			// The first END_TAG ends the loop, so the simple binder must leave the parser on
			// authenticationData's own end tag. An empty element yields a model with nothing set.
			do {
				currentToken = parser.next();

				currentText = parser.getText();

				switch (currentToken) {
				case org.xmlpull.v1.XmlPullParser.START_DOCUMENT:
					break;
				case org.xmlpull.v1.XmlPullParser.START_TAG:

					child.name = parser.getName();
					bindAsType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
				    // find the first ':' occurence to cut off a possible namespace prefix
					if (bindAsType != null) {
						int index = bindAsType.indexOf(":");
						if (index > -1) {
							bindAsType = bindAsType.substring(index + 1);
						}
					}
					// Matching is by local name only, and continue returns to the loop test. A
					// repeated authenticationData passes its later value to the setter, and null
					// text is stored as "".
					if ("authenticationData".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setAuthenticationData((String)((elementType == null)?"":elementType));continue;
				      }				
					else
					{ n = parser.getName(); 
					  // Skipping the whole subtree stops the unknown element's inner end tags from
					  // being taken for this element's end.
					  parser.skipSubTree();
				      Log.d(this.getClass().getName(), "Unknown element: "+n);
					}
					break;
				case org.xmlpull.v1.XmlPullParser.END_TAG:
			
					endOfClassTokenFound = true;
					
					break;
				case org.xmlpull.v1.XmlPullParser.TEXT:
					isCharDataHandled = true;
					break;

				}

			} while (endOfClassTokenFound == false);

			// Confirms that the end tag which ended the loop belongs to this element.
			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, context.namespace,
					context.name);

			// The model is left on the caller's context in addition to being returned.
			context.model = object;

			return object;

		} catch (NumberFormatException nfe) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException xmpe) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", xmpe);
			throw new BinderException(xmpe.getMessage(), xmpe);
		}
	}
	   
}
