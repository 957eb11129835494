/*
 * Turns a field element into a DataField by reading three text children, id, unit and value,
 * through SimpleTypeBinder. A null result from SimpleTypeBinder is stored as an empty string, so
 * this binder never passes null to those setters. Children with any other local name are skipped
 * with all their content and logged. Parsing ends at this element's own end tag. That tag is
 * checked against the name and namespace in the incoming context before the model is stored on
 * that context and returned.
 */
package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataField;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataFieldBinder implements IModelBinder {

	public Object parse(final BindingContext context) throws BinderException {

		try {

			// Only an XmlBindingContext works here, since the parser and the expected element name
			// and namespace come from it.
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			BindingContext bindingCtx = null;

			// Children share this single context; its name is reset to the current child's tag
			// before each delegation.
			bindingCtx = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/dataElementList", parser.getName());

			parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
					xmlContext.name);
			
			DataField DataField = new DataField();

			parser.isEmptyElementTag();

			boolean ended = false;
			boolean dirty = false;

			// Each pass takes one event. Matches use local names and are case sensitive, so ID or
			// Value would be skipped as unknown.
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
					if ("id".equals(parser.getName())) {
						SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
						Object childModel = simpleBinder.parse(bindingCtx);
						
						// An id element repeated inside the same field overwrites the earlier
						// value; the same holds for unit and value.
						DataField.setId(childModel == null ? "" : (String)childModel);
						break;
					}
					// Check if type is from simple types
					else if ("unit".equals(parser.getName())) {
						SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
						Object childModel = simpleBinder.parse(bindingCtx);
						
						DataField.setUnit(childModel == null ? "" : (String)childModel);
						break;
					}
					// Check if type is from simple types
					else if ("value".equals(parser.getName())) {
						SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
						Object childModel = simpleBinder.parse(bindingCtx);
						
						DataField.setValue(childModel == null ? "" : (String)childModel);
						break;
					}
					// If no other tag was processed, just print a log entry
					String tag = parser.getName();
					// skipSubTree moves past the unknown element's matching end tag, so its nested
					// end tags never reach the END_TAG case below.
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
			xmlContext.model = DataField;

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
