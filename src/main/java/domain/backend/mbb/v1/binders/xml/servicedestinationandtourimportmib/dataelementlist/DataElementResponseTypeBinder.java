/*
 * Binds a response element of the data-element-list namespace into a DataElementResponseType,
 * whose only recognised child is return. That child is parsed by ReturnBinder, which in turn
 * reaches Car2XDataBinder, DataGroupBinder and DataFieldBinder, so this binder sits at the top of
 * that chain. Other child elements are skipped with their whole subtree and logged at debug level,
 * and text between children is passed over. Number, I/O and XML errors at this level are logged
 * and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataElementResponseType;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Return;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataElementResponseTypeBinder implements IModelBinder {

	public Object parse(final BindingContext context) throws BinderException {

		try {

			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			IModelBinder mdlBinder = null;
			BindingContext bindingCtx = null;

			// The child context shares this parser, so each child binder advances the same stream
			// and returns with it on that child's end tag.
			bindingCtx = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/dataElementList", parser.getName());

			parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
					xmlContext.name);
			
			DataElementResponseType DataElementResponseType = new DataElementResponseType();

			parser.isEmptyElementTag();

			boolean ended = false;
			boolean dirty = false;

			// Every handled or skipped child is consumed through its own closing tag, so the first
			// END_TAG seen here is the closing tag of this element.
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

					// Check if type is type "Return"
					if ("return".equals(parser.getName())) {
						mdlBinder = new ReturnBinder();
						Object childModel = mdlBinder.parse(bindingCtx);
						
						// A second return element replaces the first one.
						DataElementResponseType.setReturnVal((Return)childModel);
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

			// Confirms that the loop stopped on the matching closing tag; a mismatch throws
			// XmlPullParserException.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
					xmlContext.name);
			xmlContext.model = DataElementResponseType;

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
