/*
 * Reads one element in the data-element-list namespace into a Car2XData model by walking its
 * children with a pull parser. Each child start tag is routed by local name: group children go to
 * DataGroupBinder and are collected in order, version text goes through SimpleTypeBinder and
 * becomes a long, and any other child is skipped whole and logged. The loop stops at the first end
 * tag on this level. That tag is this element's own closing tag, because every child is consumed
 * through its own end first. Number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicedestinationandtourimportmib.dataelementlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.Car2XData;
import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.dataelementlist.DataGroup;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Car2XDataBinder implements IModelBinder {

	public Object parse(final BindingContext context) throws BinderException {

		try {

			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			// With namespace processing on, getName returns the local name without a prefix, and
			// the string matches below depend on that.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			IModelBinder mdlBinder = null;
			BindingContext bindingCtx = null;

			// All children share this one context; its namespace stays fixed and its name is reset
			// to each child's tag before delegation.
			bindingCtx = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/dataElementList", parser.getName());

			// The caller must leave the parser on this element's start tag, with the namespace and
			// name held in the context; otherwise an XmlPullParserException ends in a
			// BinderException.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
					xmlContext.name);
			
			Car2XData Car2XData = new Car2XData();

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
							// For example xsd:long becomes long.
							typeName = typeName.substring(colon + 1);
						}
					}

					// Check if type is type "DataGroup"
					if ("group".equals(parser.getName())) {
						mdlBinder = new DataGroupBinder();
						Object childModel = mdlBinder.parse(bindingCtx);
						
						// The list is created on the first group only, so a Car2XData with no
						// group children keeps a null list.
						if (null == Car2XData.getGroup()) {
							Car2XData.setGroup(new ArrayList<DataGroup>());
						}
						
						Car2XData.getGroup().add((DataGroup)childModel);
						break;
					}
					// Check if type is from simple types
					else if ("version".equals(parser.getName())) {
						SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
						Object childModel = simpleBinder.parse(bindingCtx);
						
						// Text 12 gives 12L; missing or non-numeric text throws
						// NumberFormatException, which is caught below. A repeated version
						// overwrites the earlier value.
						Car2XData.setVersion(Long.parseLong((String)childModel));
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
			// The model is stored on the caller's context as well as returned.
			xmlContext.model = Car2XData;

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
