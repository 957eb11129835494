/*
 * Reads one weekly-schedule element from a pull parser into a new WeeklySchedule. handleAttribute
 * first copies the day flags and the week interval from the start tag's attributes. A loop then
 * walks the child elements and hands each recognized one to a nested binder, which consumes that
 * child through its end tag. All nested binders share this parser and one child context that is
 * renamed for each child. Unknown children are skipped with a debug log, and number, I/O and XML
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.schedules.baseschedule;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.InstrumentClusterTimeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimeOfDayBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.TimestampBinder;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.TimeOfDay;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Timestamp;
import domain.backend.mbb.v1.models.sharedservices.library.schedules.baseschedule.WeeklySchedule;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * parse xml element to model
 *           
 */
public class WeeklyScheduleBinder implements IModelBinder {
	
	/**
	 * parse the given binding context into model object
	 * 
	 * @param ctx the binding context to parse
	 * @return the parsed model object
	 * @throws BinderException on binder exceptions
	 */
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			// begin binding wrapper
			XmlBindingContext xmlCtx = (XmlBindingContext)ctx;
			KXmlParser parser = xmlCtx.parser;			
			// Namespace processing is turned on so that the require checks and the schema-instance
			// type lookup below match on namespace URI.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			// create binding context for children		
				BindingContext childCtx = new XmlBindingContext(parser, null,"http://www.vw.com/mbb/baseSchedule", parser.getName());

			// begin binding
			WeeklySchedule weeklySchedule = null;
						
			// Fails with XmlPullParserException, rethrown as BinderException, unless the parser
			// sits on the start tag named in the caller's context; under XmlPull a null namespace
			// or name there matches any.
			parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

				
								

				weeklySchedule = new WeeklySchedule();


			// Attributes can only be read while the parser is still on the start tag, so they are
			// handled before the first next() call.
			int attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i += 1) {
				handleAttribute(parser, weeklySchedule, i);
			}


		boolean simple = parser.isEmptyElementTag();

		boolean done = false;
		boolean encounteredText = false;

		// Each pass advances one event and passes over text such as whitespace between children.
		// The first END_TAG seen here is this element's own, because every child binder and
		// skipSubTree consume their child's end tag themselves. For an empty tag the first next()
		// already returns END_TAG, so only the attributes get set.
		while (done == false) {
			int eventType = parser.next();
			String text = parser.getText();
			switch (eventType) {
				case XmlPullParser.START_TAG: {
					// The shared child context is renamed to the current tag so that the child
					// binder's own require check matches it.
					childCtx.name = parser.getName();

					// UGLY HACK:
					// make a lookup for the value of the type attribute for
					// the element type definition
					String childTypeName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					
					// extract type name from string containing namespace and
					// type name 
					if (childTypeName != null) {
						int pos;
						// Keeps only the local part of the xsi:type value:
						// "ns:instrumentClusterTime" gives pos 2 and then "instrumentClusterTime".
						// A value without a colon is used as is.
						if ((pos = childTypeName.indexOf(':')) > -1) {
							childTypeName = childTypeName.substring(pos + 1);
						}
					}

					// The suffixed name always selects the instrument cluster binder, whatever
					// xsi:type says. This element and endUtcTime write the same field, so
					// whichever comes later in the document wins.
					if ("endUtcTime_instrumentClusterTime".equals(parser.getName())) {
						IModelBinder binder = new InstrumentClusterTimeBinder();
						Object child = binder.parse(childCtx);
						
						 weeklySchedule.setEndUtcTime((Timestamp)child);

						break;
			   	 	} else if ("endUtcTime".equals(parser.getName())) {
						IModelBinder binder = null;

	 						// When there is no xsi:type, or the type is timestamp in any letter
	 						// case, a TimestampBinder is used; any other type name ends the whole
	 						// parse with a BinderException.
	 						if ("timestamp".equalsIgnoreCase(childTypeName) || childTypeName == null) {
								binder = new TimestampBinder();
							} else if ("instrumentClusterTime".equalsIgnoreCase(childTypeName)) {
								binder = new InstrumentClusterTimeBinder();
							} else {
								throw new BinderException("Could identify binder for type " + childTypeName);
							}                 
							Object child = binder.parse(childCtx);
					 		// The result is cast to Timestamp whichever binder ran.
					 		weeklySchedule.setEndUtcTime((Timestamp)child);
						break;
			   	 	} else if ("startUtcTime_instrumentClusterTime".equals(parser.getName())) {
						IModelBinder binder = new InstrumentClusterTimeBinder();
						Object child = binder.parse(childCtx);
						
						 weeklySchedule.setStartUtcTime((Timestamp)child);

						break;
			   	 	} else if ("startUtcTime".equals(parser.getName())) {
						IModelBinder binder = null;

	 						if ("timestamp".equalsIgnoreCase(childTypeName) || childTypeName == null) {
								binder = new TimestampBinder();
							} else if ("instrumentClusterTime".equalsIgnoreCase(childTypeName)) {
								binder = new InstrumentClusterTimeBinder();
							} else {
								throw new BinderException("Could identify binder for type " + childTypeName);
							}                 
							Object child = binder.parse(childCtx);
					 		weeklySchedule.setStartUtcTime((Timestamp)child);
						break;
			   	 	} else if ("endTimeOfDay".equals(parser.getName())) {
						// Time-of-day children ignore xsi:type and always go through
						// TimeOfDayBinder.
						IModelBinder binder = new TimeOfDayBinder();
						Object child = binder.parse(childCtx);
						
						 weeklySchedule.setEndTimeOfDay((TimeOfDay)child);

						break;
			   	 	} else if ("startTimeOfDay".equals(parser.getName())) {
						IModelBinder binder = new TimeOfDayBinder();
						Object child = binder.parse(childCtx);
						
						 weeklySchedule.setStartTimeOfDay((TimeOfDay)child);

						break;
			   	 	}

					// skip unknown elements 
					String unknownElement = parser.getName();
					// skipSubTree consumes everything up to and including the unknown element's
					// matching end tag, so that end tag is not taken for this element's own.
					parser.skipSubTree();
					Log.d(getClass().getName(), "Unknown element: " + unknownElement);
				}
				break;

				case XmlPullParser.END_TAG:
					done = true;
			break;

				case XmlPullParser.TEXT: {
					encounteredText = true;
				}
				break;
			}
		}

		// Confirms that the loop stopped on this element's own end tag; an end tag with any other
		// name fails here as an XML error.
		parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);


			// The result is stored back on the caller's context as well as returned.
			xmlCtx.model = weeklySchedule;
			return weeklySchedule;

		} catch (NumberFormatException e) {
			// A non-numeric weekInterval such as "two" lands here. Like the other failures it is
			// logged and wrapped, so callers only handle BinderException.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}			
	}
	
	/**
	 * Copies the attribute at the given index onto the schedule. The seven day names go through
	 * Booleans.parseBoolean to their boolean setters, and weekInterval becomes a long; any other
	 * attribute name is ignored.
	 */
	private void handleAttribute(KXmlParser parser, WeeklySchedule weeklySchedule, int index) throws XmlPullParserException, IOException {
		
			String currentAttribute = parser.getAttributeName(index); 

			if ("everyFriday".equals(currentAttribute)) {
				weeklySchedule.setEveryFriday(Booleans.parseBoolean(parser.getAttributeValue(index)));
			} else if ("everyMonday".equals(currentAttribute)) {
				weeklySchedule.setEveryMonday(Booleans.parseBoolean(parser.getAttributeValue(index)));
			} else if ("everySaturday".equals(currentAttribute)) {
				weeklySchedule.setEverySaturday(Booleans.parseBoolean(parser.getAttributeValue(index)));
			} else if ("everySunday".equals(currentAttribute)) {
				weeklySchedule.setEverySunday(Booleans.parseBoolean(parser.getAttributeValue(index)));
			} else if ("everyThurstday".equals(currentAttribute)) {
				weeklySchedule.setEveryThurstday(Booleans.parseBoolean(parser.getAttributeValue(index)));
			} else if ("everyTuesday".equals(currentAttribute)) {
				weeklySchedule.setEveryTuesday(Booleans.parseBoolean(parser.getAttributeValue(index)));
			} else if ("everyWednesday".equals(currentAttribute)) {
				weeklySchedule.setEveryWednesday(Booleans.parseBoolean(parser.getAttributeValue(index)));
			} else if ("weekInterval".equals(currentAttribute)) {
				// weekInterval="2" sets 2, while non-numeric text makes Long.parseLong throw
				// NumberFormatException, which parse wraps.
				weeklySchedule.setWeekInterval(Long.parseLong(parser.getAttributeValue(index)));
			}			
	}
	
}
