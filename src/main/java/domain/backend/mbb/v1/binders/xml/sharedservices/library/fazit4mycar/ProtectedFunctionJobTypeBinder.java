/*
 * Binds one XML element into a ProtectedFunctionJobType from a pull parser already placed on that
 * element's start tag. The only child it maps is authenticationRequest, whose text comes from a
 * simple binder; other children are skipped and logged, and attributes are not read. Reading ends
 * at the element's end tag. The model is returned and stored on the caller's context, with parser,
 * I/O and number failures wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProtectedFunctionJobTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
						
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			
			// The same child context serves every child element; its name is updated per child,
			// and its namespace is this fixed URI.
			XmlBindingContext child = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/fazit4mycar", parser.getName());
			
			// Precondition: the parser is on this element's start tag with the caller's namespace
			// and name; a mismatch surfaces as BinderException.
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, context.namespace,
					context.name);
			
			String bindAsType = null;

			ProtectedFunctionJobType object = new ProtectedFunctionJobType();

			if (parser.isEmptyElementTag()) {
			}
			 
			boolean isCharDataHandled = false;

			// position of the parser
			String n;
			int currentToken;
			String currentText;
			boolean endOfClassTokenFound = false;
			// The loop ends at the first END_TAG, so the simple binder has to leave the parser on
			// authenticationRequest's own end tag. An empty element returns a model with nothing
			// set.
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
					// The match is by local name alone. A second authenticationRequest overwrites
					// the first through the setter, and null text is stored as "".
					if ("authenticationRequest".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setAuthenticationRequest((String)((elementType == null)?"":elementType));continue;
				      }				
					else
					{ n = parser.getName(); 
					  // The whole unknown subtree is consumed, so none of its end tags can end
					  // this element's loop.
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

			// Verifies that the end tag which ended the loop is this element's.
			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, context.namespace,
					context.name);

			// The model is stored on the caller's context as well as returned.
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
