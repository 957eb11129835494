/*
 * Binds one XML element into a ProtectedFunctionResultRequestType from a pull parser positioned on
 * that element's start tag. It reads five text children through a simple binder. Three are strings
 * in which null becomes "", mileage is parsed as a long, and timestamp is converted by
 * DatatypeHandler.parseDateTime. Unknown children are skipped and logged, and attributes are not
 * read. The model is returned and stored on the caller's context, and any failure, including a bad
 * mileage number, ends the parse with a BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.fazit4mycar;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class ProtectedFunctionResultRequestTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
						
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			
			// One child context is reused for all five children; only its name changes, and its
			// namespace stays at this fixed URI.
			XmlBindingContext child = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/fazit4mycar", parser.getName());
			
			// Precondition: the parser is on this element's start tag with the caller's namespace
			// and name, or a BinderException follows.
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, context.namespace,
					context.name);
			
			String bindAsType = null;

			ProtectedFunctionResultRequestType object = new ProtectedFunctionResultRequestType();

			if (parser.isEmptyElementTag()) {
			}
			 
			boolean isCharDataHandled = false;

			// position of the parser
			String n;
			int currentToken;
			String currentText;
			boolean endOfClassTokenFound = false;
			// The first END_TAG ends the loop, so each simple binder call must leave the parser on
			// that child's own end tag. An empty element returns a model with no fields set.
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
					// Children are matched by local name only, and continue goes back to the loop
					// test. A repeated child calls its setter again with the later value.
					if ("instrumentClusterTime".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setInstrumentClusterTime((String)((elementType == null)?"":elementType));continue;
				      }				
					if ("mileage".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         // There is no null guard here. "123456" gives 123456L, while "", "12.5",
				         // a null result or anything above 9223372036854775807 throws
				         // NumberFormatException. The handler below turns that exception into a
				         // BinderException and abandons the whole model.
				         object.setMileage(Long.parseLong((String)elementType));continue;
				      }				
					if ("timestamp".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         // The raw text goes to DatatypeHandler.parseDateTime without the
				         // null-to-empty substitution used for the string fields.
				         object.setTimestamp(DatatypeHandler.parseDateTime((String)elementType));continue;
				      }				
					if ("protectedFunctionLoginResponse".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setProtectedFunctionLoginResponse((String)((elementType == null)?"":elementType));continue;
				      }				
					if ("rluResult".equals(parser.getName())) {
				         SimpleTypeBinder elementBinder = new SimpleTypeBinder();
				         Object elementType = elementBinder.parse(child);
				         object.setRluResult((String)((elementType == null)?"":elementType));continue;
				      }				
					else
					{ n = parser.getName(); 
					  // Consuming the unknown element through its end tag keeps its inner end tags
					  // from stopping this loop.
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

			// Confirms that the end tag which stopped the loop is this element's own.
			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, context.namespace,
					context.name);

			context.model = object;

			return object;

		} catch (NumberFormatException nfe) {
			// A malformed mileage lands here; the partly filled model is discarded and the caller
			// receives only the BinderException.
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
