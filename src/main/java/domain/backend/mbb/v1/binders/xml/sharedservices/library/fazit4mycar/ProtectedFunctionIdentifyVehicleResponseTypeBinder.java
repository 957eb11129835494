/*
 * Binds one XML element into a ProtectedFunctionIdentifyVehicleResponseType, using the pull parser
 * from the caller's context, which must be on that element's start tag. Its one mapped child,
 * protectedFunctionLogin, is read as text by a simple binder; any other child is skipped with a
 * debug log, and attributes are ignored. The loop ends at the element's end tag. The model is then
 * returned and set on the caller's context, and parser, I/O or number errors become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProtectedFunctionIdentifyVehicleResponseTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
						
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			
			// A single child context is shared by all child elements; its name is reset per child,
			// while its namespace is fixed to this URI.
			XmlBindingContext child = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/fazit4mycar", parser.getName());
			
			// Throws unless the parser is on this element's start tag in the expected namespace
			// and name; the exception reaches the caller as BinderException.
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, context.namespace,
					context.name);
			
			String bindAsType = null;

			ProtectedFunctionIdentifyVehicleResponseType object = new ProtectedFunctionIdentifyVehicleResponseType();

			if (parser.isEmptyElementTag()) {
			}
			 
			boolean isCharDataHandled = false;

			// position of the parser
			String n;
			int currentToken;
			String currentText;
			boolean endOfClassTokenFound = false;
			// Any END_TAG stops the loop, so the simple binder is relied on to return on
			// protectedFunctionLogin's own end tag. An empty element such as a self-closing tag
			// ends at once with nothing set.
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
					// Only the local name is compared. A repeated protectedFunctionLogin calls the
					// setter again with the later value, and a null result is stored as an empty
					// string.
					if ("protectedFunctionLogin".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setProtectedFunctionLogin((String)((elementType == null)?"":elementType));continue;
				      }				
					else
					{ n = parser.getName(); 
					  // The unknown element is consumed through its end tag, so its inner end tags
					  // cannot stop this loop early.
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

			// Checks that the end tag which stopped the loop is this element's own.
			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, context.namespace,
					context.name);

			// Besides being returned, the model is also placed on the caller's context.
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
