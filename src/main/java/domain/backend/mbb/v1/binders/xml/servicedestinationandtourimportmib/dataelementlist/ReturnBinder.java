/*
 * Fills a Return model from a return element. The errorCode and pairingStatus children are read as
 * text and parsed into longs, errorDesc is kept as text with null mapped to an empty string, and
 * xmlResult goes to Car2XDataBinder, which builds the nested group and field tree. Other children
 * are skipped with their content and logged. A child value that fails to parse as a long aborts
 * the whole Return, which surfaces as a BinderException after an error log.
 */
package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Car2XData;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Return;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ReturnBinder implements IModelBinder {

	public Object parse(final BindingContext context) throws BinderException {

		try {

			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			IModelBinder mdlBinder = null;
			BindingContext bindingCtx = null;

			// All children are delegated with this one context; only its name changes, to the tag
			// being handed over.
			bindingCtx = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/dataElementList", parser.getName());

			parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
					xmlContext.name);
			
			Return Return = new Return();

			parser.isEmptyElementTag();

			boolean ended = false;
			boolean dirty = false;

			// Children may arrive in any order, and each is matched by local name alone. The loop
			// ends at the first end tag that no child consumed.
			while (!ended) {
				int event = parser.next();
				parser.getText();

				switch (event) {

				case XmlPullParser.TEXT:
					dirty = true;
					break;

				case XmlPullParser.START_TAG:
					//all the start tags are handled specifically below

					bindingCtx.name = parser.getName();
					
					String typeName = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance", "type");
					
					if (typeName != null) {
						int colon = typeName.indexOf(':');

						if (colon > -1) {
							typeName = typeName.substring(colon + 1);
						}
					}

					// Check if type is from simple types
					if ("errorCode".equals(parser.getName())) {
						SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
						Object childModel = simpleBinder.parse(bindingCtx);
						
						// For example, text 0 gives 0L and -5 gives -5L. Missing or non-numeric
						// text such as 5a throws NumberFormatException, and so does a value past
						// the long range such as 9223372036854775808; it is caught at the bottom.
						Return.setErrorCode(Long.parseLong((String)childModel));
						break;
					}
					// Check if type is from simple types
					else if ("errorDesc".equals(parser.getName())) {
						SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
						Object childModel = simpleBinder.parse(bindingCtx);
						
						Return.setErrorDesc(childModel == null ? "" : (String)childModel);
						break;
					}
					// Check if type is from simple types
					else if ("pairingStatus".equals(parser.getName())) {
						SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
						Object childModel = simpleBinder.parse(bindingCtx);
						
						// Parsed the same way as errorCode; a repeated element overwrites the
						// earlier value.
						Return.setPairingStatus(Long.parseLong((String)childModel));
						break;
					}
					// Check if type is type "Car2XData"
					else if ("xmlResult".equals(parser.getName())) {
						mdlBinder = new Car2XDataBinder();
						// Car2XDataBinder consumes the whole xmlResult subtree and leaves the
						// parser on its end tag, so this loop continues with the next sibling.
						Object childModel = mdlBinder.parse(bindingCtx);
						
						Return.setXmlResult((Car2XData)childModel);
						break;
					}
					// If no other tag was processed, just print a log entry
					String tag = parser.getName();
					parser.skipSubTree();
					Log.d(getClass().getName(), "Unknown element: " + tag);
					break;

				case XmlPullParser.END_TAG:
					ended = true;
					break;

				default:
					break;
				}
			}

			parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
					xmlContext.name);
			xmlContext.model = Return;

			return xmlContext.model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);

			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);

			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);

			throw new BinderException(e.getMessage(), e);
		}
	}

}
