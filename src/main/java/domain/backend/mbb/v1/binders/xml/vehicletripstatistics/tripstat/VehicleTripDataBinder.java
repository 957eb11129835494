/*
 * Reads one XML element into a VehicleTripData model from a kXML pull parser that is already on
 * the element's start tag. The overall_Mileage attribute is parsed as a long. A
 * vehicleTripDataType child is handed to VehicleTripDataTypeBinder, which uses the same parser,
 * and any other child subtree is skipped and logged. The loop runs until the element's end tag,
 * which is checked; the model is then stored in the context and returned. Number, I/O and XML
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletripstatistics.tripstat;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripDataType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleTripDataBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		int i = 0;
		int attrCount = 0;

		try {
			VehicleTripData model = null;
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;

			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// The child context shares the parser and uses the tripStat namespace; its name is
			// replaced with each child's tag name before delegation.
			XmlBindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/tripStat", parser.getName());
			// Precondition: the parser must be on a start tag matching the context's namespace and
			// name, otherwise XmlPullParserException is thrown and rethrown as BinderException.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			model = new VehicleTripData();
			attrCount = parser.getAttributeCount();
			for (i = 0; i < attrCount; i++) {
				handleAttribute(parser, model, i);
			}
		parser.isEmptyElementTag();

		boolean done = false;
		boolean textFound = false;
		// Nested binders and skipSubTree consume each child's end tag, so the first END_TAG seen
		// here is this element's own.
		while (done == false) {
			int eventType = parser.next();
			parser.getText();
			switch (eventType) {
				case XmlPullParser.END_TAG:
					done = true;
					break;

				case XmlPullParser.START_TAG:
					nextContext.name = parser.getName();
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					int colon;
					if (type != null) {
						// Drops any prefix from the xsi:type value, so "ts:abc" becomes "abc"; a
						// value with no colon is kept as is.
						colon = type.indexOf(':');
						if (colon > -1) {
							type = type.substring(colon + 1);
						}
					}

					if ("vehicleTripDataType".equals(parser.getName())) {
						IModelBinder nestedBinder = new VehicleTripDataTypeBinder();
						Object child = nestedBinder.parse(nextContext);
						model.setVehicleTripDataType( (VehicleTripDataType) child );
					}
					else {
						String name = parser.getName();
						// Moves the parser to the unknown element's end tag, so the next call to
						// next() continues at the following sibling.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + name);
					}
					break;

				case XmlPullParser.TEXT:
					textFound = true;
					break;

			}
		}

		// Confirms that the loop stopped on the end tag belonging to this element.
		parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
		context.model = model;
		return model;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(),  "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser, VehicleTripData model, int i) throws XmlPullParserException, IOException {
		String attributeName = parser.getAttributeName(i);
		// Only overall_Mileage is read and other attributes are ignored; a non-numeric value such
		// as "12.5" makes parseLong throw NumberFormatException, which parse turns into
		// BinderException.
		if ("overall_Mileage".equals(attributeName)) {
			model.setOverall_Mileage(Long.parseLong(parser.getAttributeValue(i)));
		}
	}
}
