package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.AggregatedConfidenceBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.HeadingBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.AggregatedConfidence;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Heading;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSFix;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSLocationType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSSource;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a GPSLocationType from its attributes plus the aggregatedConfidence, heading, position and
 * speed child elements.
 */
public class GPSLocationTypeBinder implements IModelBinder {
	public GPSLocationTypeBinder() {}

	/**
	 * Parses raw XML input and returns a newly created object that
	 * represents the model
     */
	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
		KXmlParser parser = xmlBindingContext.parser;

		try {
			// @todo Check if namespace aware switch should remain on or if that
			// should be done by the client.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One child context is shared by all nested binders; its name is set to the current
			// child before each delegated parse.
			BindingContext tmpBindingContext = new XmlBindingContext(
				parser, null,
				"http://www.vw.com/mbb/vtsStatus", parser.getName()
			);

			parser.require(XmlPullParser.START_TAG,
				xmlBindingContext.namespace,
				xmlBindingContext.name
			);

			// Attributes are read first, while the parser is still on this element's start tag.
			GPSLocationType model = new GPSLocationType();
			//  Handle attributes
			for (int i = 0, count = parser.getAttributeCount(); i < count; ++i)
			{
				handleAttribute(parser, model, i);
			}

			parser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;

			// Stops at the first END_TAG at this depth; child binders and skipSubTree each consume
			// their whole element, so this is our own end tag.
			while (!done) {
				int eventType = parser.next();
				parser.getText();

				switch (eventType) {
					case XmlPullParser.END_TAG:
						done = true;
						break;

					case XmlPullParser.TEXT:
						hasText = true;
						break;

					case XmlPullParser.START_TAG:
						tmpBindingContext.name = parser.getName();
						String propertyType = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance",
							"type"
						);
						if (propertyType != null) {
							int separatorIndex = propertyType.indexOf(':');

							if (separatorIndex > -1) {
								propertyType = propertyType.substring(
									separatorIndex + 1
								);
							}
						}
						// Each nested binder leaves the parser on the child's end tag; continue
						// goes straight to the next event.
						if ("aggregatedConfidence".equals(parser.getName())) {
							// Parse the property we want to set whose type is a xml element type
							// by invoking a binder of the associated class
							IModelBinder binder = new AggregatedConfidenceBinder();
							Object tmpObject = binder.parse(tmpBindingContext);
							model.setAggregatedConfidence((AggregatedConfidence) tmpObject);
							continue;
						}
						if ("heading".equals(parser.getName())) {
							// Parse the property we want to set whose type is a xml element type
							// by invoking a binder of the associated class
							IModelBinder binder = new HeadingBinder();
							Object tmpObject = binder.parse(tmpBindingContext);
							model.setHeading((Heading) tmpObject);
							continue;
						}
						if ("position".equals(parser.getName())) {
							// Parse the property we want to set whose type is a xml element type
							// by invoking a binder of the associated class
							IModelBinder binder = new GeoCoordinateBinder();
							Object tmpObject = binder.parse(tmpBindingContext);
							model.setPosition((GeoCoordinate) tmpObject);
							continue;
						}
						// Speed text must fit a long, e.g. "88" gives 88L; empty or decimal text
						// throws NumberFormatException, reported as a BinderException.
						if ("speed".equals(parser.getName())) {
							// Read the element's text and convert it into a number
							SimpleTypeBinder binder = new SimpleTypeBinder();
							Object tmpObject = binder.parse(tmpBindingContext);
							model.setSpeed(Long.parseLong((String) tmpObject));
							continue;
						}
						// Any other child is skipped whole so depth stays aligned for the final
						// end-tag check.
						String elementName = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(),
								"Unknown element: " + elementName
						);
						break;
				}
			}

			parser.require(XmlPullParser.END_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name
			);

			xmlBindingContext.model = model;

			return model;
		} catch (NumberFormatException numExc) {
			String msg = "Error while trying to parse string into a number";
			Log.e(getClass().getName(), msg, numExc);
			throw new BinderException(numExc.getMessage(), numExc);
		} catch (IOException ioExc) {
			String msg = "I/O error while binding";
			Log.e(getClass().getName(), msg, ioExc);
			throw new BinderException(ioExc.getMessage(), ioExc);
		} catch (XmlPullParserException pullExc) {
			String msg = "Failed to parse XML input";
			Log.e(getClass().getName(), msg, pullExc);
			throw new BinderException(pullExc.getMessage(), pullExc);
		}
	}

	/**
	 * Handles the value of a single XML attribute and mutates the model accordingly.
     */
	private void handleAttribute(KXmlParser parser, GPSLocationType model, int attributeIndex)
			throws XmlPullParserException, IOException {
		String propertyName = parser.getAttributeName(attributeIndex);
		// Numeric attributes such as altitude, gpsTimeOffset and numberSatellites go through
		// Long.parseLong, so a value like "12.5" aborts the whole bind.
		if ("altitude".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setAltitude(Long.parseLong(
					parser.getAttributeValue(attributeIndex)
			));
		} else if ("gpsTime".equals(propertyName)) {
			// The property we want to set is a xml date-based type value and its containing
			// class does not provide from/to/parse method
			model.setGpsTime(DatatypeHandler.parseDateTime(
					parser.getAttributeValue(attributeIndex)
			));
		} else if ("gpsTimeOffset".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setGpsTimeOffset(Long.parseLong(
					parser.getAttributeValue(attributeIndex)
			));
		} else if ("gpsSource".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setGpsSource(GPSSource.fromString(
					parser.getAttributeValue(attributeIndex)
			));
		} else if ("numberSatellites".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setNumberSatellites(Long.parseLong(
					parser.getAttributeValue(attributeIndex)
			));
		} else if ("gpsFix".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setGpsFix(GPSFix.fromString(
					parser.getAttributeValue(attributeIndex)
			));
		}
	}
}
