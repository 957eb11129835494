/*
 * Reads a vehicleTripDataType element into a VehicleTripDataType model, using a pull parser that
 * is on the element's start tag. The element has no attributes to read. Its children are handed to
 * nested binders that share the parser: cycleData, longTermData, reason and shortTermData each go
 * to their own binder. The text of timestamp is read through SimpleTypeBinder and converted by
 * DatatypeHandler.parseDateTime. Unknown children are skipped and logged. If a child name repeats,
 * the later value replaces the earlier one through the setter. After the matching end tag the
 * model goes into the context and is returned, and errors are wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletripstatistics.tripstat;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.CycleData;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.LongTermData;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.ShortTermData;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripDataReason;
import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripDataType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleTripDataTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			VehicleTripDataType model = null;
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;

			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// One child context serves every nested binder; only its name changes between
			// children, and its namespace stays tripStat.
			XmlBindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/tripStat", parser.getName());
			// Precondition: the parser must be on a start tag whose namespace and name match the
			// caller's context.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			model = new VehicleTripDataType();
		parser.isEmptyElementTag();

		boolean done = false;
		boolean textFound = false;
		// Every branch below leaves the parser on the child's end tag, so the loop ends only on
		// this element's own end tag.
		while (done == false) {
			int eventType = parser.next();
			parser.getText();
			switch (eventType) {
				case XmlPullParser.END_TAG:
					done = true;
					break;

				case XmlPullParser.START_TAG:
					// The name is set before delegation so that the nested binder's require check
					// matches the child tag being read.
					nextContext.name = parser.getName();
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					int colon;
					if (type != null) {
						colon = type.indexOf(':');
						if (colon > -1) {
							// Strips the prefix from an xsi:type value, turning "ts:abc" into
							// "abc".
							type = type.substring(colon + 1);
						}
					}

					if ("cycleData".equals(parser.getName())) {
						IModelBinder nestedBinder = new CycleDataBinder();
						Object child = nestedBinder.parse(nextContext);
						model.setCycleData( (CycleData) child );
					}
					else if ("longTermData".equals(parser.getName())) {
						IModelBinder nestedBinder = new LongTermDataBinder();
						Object child = nestedBinder.parse(nextContext);
						model.setLongTermData( (LongTermData) child );
					}
					else if ("reason".equals(parser.getName())) {
						IModelBinder nestedBinder = new TripDataReasonBinder();
						Object child = nestedBinder.parse(nextContext);
						model.setReason( (TripDataReason) child );
					}
					else if ("shortTermData".equals(parser.getName())) {
						IModelBinder nestedBinder = new ShortTermDataBinder();
						Object child = nestedBinder.parse(nextContext);
						model.setShortTermData( (ShortTermData) child );
					}
					else if ("timestamp".equals(parser.getName())) {
						SimpleTypeBinder nestedBinder = new SimpleTypeBinder();
						// SimpleTypeBinder returns the element content, which is cast to String
						// and then converted to a date-time value for the model.
						Object child = nestedBinder.parse(nextContext);
						model.setTimestamp(DatatypeHandler.parseDateTime((String)child));
					}
					else {
						String name = parser.getName();
						// Skipping the whole subtree means unrecognised children, including their
						// descendants, never reach a binder.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + name);
					}
					break;

				case XmlPullParser.TEXT:
					textFound = true;
					break;

			}
		}

		// Checks that the terminating end tag matches this element's namespace and name.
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
}
