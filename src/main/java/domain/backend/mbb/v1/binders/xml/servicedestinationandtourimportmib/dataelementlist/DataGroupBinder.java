/*
 * Builds a DataGroup tree from a group element. Field children become DataField entries via
 * DataFieldBinder, nested group children are parsed by a new DataGroupBinder that recurses as deep
 * as the XML nests, and an id child is read as text. Fields and subgroups are appended to their
 * lists in document order, and each list is created only when its first entry appears. Anything
 * else is skipped with its subtree and logged. Each recursive call leaves the parser on the nested
 * group's end tag, so the outer loop resumes with the next sibling.
 */
package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataField;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataGroup;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataGroupBinder implements IModelBinder {

	public Object parse(final BindingContext context) throws BinderException {

		try {

			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			IModelBinder mdlBinder = null;
			BindingContext bindingCtx = null;

			// Each call makes its own child context. Renaming it for grandchildren therefore never
			// changes the context this call was given, whose name the final require still needs.
			bindingCtx = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/dataElementList", parser.getName());

			parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
					xmlContext.name);
			
			DataGroup DataGroup = new DataGroup();

			parser.isEmptyElementTag();

			boolean ended = false;
			boolean dirty = false;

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

					// Check if type is type "DataField"
					if ("field".equals(parser.getName())) {
						mdlBinder = new DataFieldBinder();
						Object childModel = mdlBinder.parse(bindingCtx);
						
						// With no field children getField stays null rather than empty. For
						// example, a group holding only an id and two subgroups ends with a null
						// field list and a group list of size 2.
						if (null == DataGroup.getField()) {
							DataGroup.setField(new ArrayList<DataField>());
						}
						
						DataGroup.getField().add((DataField)childModel);
						break;
					}
					// Check if type is type "DataGroup"
					else if ("group".equals(parser.getName())) {
						// Nesting depth is bounded only by the input; every level adds one call
						// frame.
						mdlBinder = new DataGroupBinder();
						Object childModel = mdlBinder.parse(bindingCtx);
						
						if (null == DataGroup.getGroup()) {
							DataGroup.setGroup(new ArrayList<DataGroup>());
						}
						
						DataGroup.getGroup().add((DataGroup)childModel);
						break;
					}
					// Check if type is from simple types
					else if ("id".equals(parser.getName())) {
						SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
						Object childModel = simpleBinder.parse(bindingCtx);
						
						// A null from SimpleTypeBinder is stored as an empty string; a later id
						// replaces an earlier one.
						DataGroup.setId(childModel == null ? "" : (String)childModel);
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

			// Passes only when the END_TAG that stopped the loop has this element's namespace and
			// name.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
					xmlContext.name);
			xmlContext.model = DataGroup;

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
