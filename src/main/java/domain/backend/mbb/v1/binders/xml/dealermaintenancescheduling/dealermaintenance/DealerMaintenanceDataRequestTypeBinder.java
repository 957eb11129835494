/*
 * Binds a complex element in the dealerMaintenance namespace to a DealerMaintenanceDataRequestType
 * by walking its direct children with the pull parser. Each child start tag is dispatched by local
 * name: nested types (actuation, consumerData, obdcData, vehicleDiagnosticInformation) go to their
 * own binders, and scalar fields go to SimpleTypeBinder and are then converted to long, boolean,
 * String or date-time. All child binders share one context whose name is reset for each child.
 * Number, I/O and XML failures are logged and rethrown as BinderException, so the caller never
 * gets a partly filled model.
 */
package domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.dealermaintenance;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.VehicleDiagnosticInformationBinder;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerActuation;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the DealerMaintenanceDataRequestType to an object model instance.
 */
public class DealerMaintenanceDataRequestTypeBinder implements IModelBinder {

	/**
	 * The context must be an XmlBindingContext positioned on the start tag named by its namespace
	 * and name; a different context type fails the cast, which is not caught here. On return the
	 * parser sits on the matching end tag, and the model is also stored in the context.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		DealerMaintenanceDataRequestType model = null;
		try {
			// retrieve the XML parser
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			// With namespace processing on, getName returns local names without a prefix, so the
			// string comparisons below match regardless of the prefix used in the document.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// obtain specific model binding context
			BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/dealerMaintenance", parser.getName());

			// make sure the parser is positioned on the expected start tag
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			// The model is created only after require succeeds, so a parser on the wrong tag fails
			// before anything is built.
			model = new DealerMaintenanceDataRequestType();

			parser.isEmptyElementTag();

			// parse and set the child elements until the closing tag
			boolean done = false;
			boolean appendValue = false;
			// For an empty element such as <onlineCarData/>, the first next() already returns its
			// END_TAG, so a model with no fields set is returned.
			while(!done){
				// Text and whitespace between children arrive as TEXT events and do not end the
				// loop; only an END_TAG does.
				int eventType = parser.next();
				parser.getText();

				// A child that appears twice is bound twice and its setter is called again, so the
				// last occurrence wins.
				switch(eventType){

				// <a:b>
				case XmlPullParser.START_TAG:
					// The shared child context carries this local name and the fixed
					// dealerMaintenance namespace, and child binders check the current tag against
					// them; DealerActuationBinder, for example, calls require with both.
					context.name = parser.getName();
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						int prefIdx = type.indexOf(':');
						if (prefIdx>-1) {
							type = type.substring(prefIdx+1);
						}
					}

					// actuation ==> DealerActuation actuation
					if ("actuation".equals(parser.getName())) {
						IModelBinder binder = new DealerActuationBinder();
						// DealerActuationBinder leaves the parser on the actuation end tag, so the
						// next loop iteration continues with the following sibling.
						Object m = binder.parse(context);
						model.setActuation((DealerActuation)m);
					}


					// consumerData ==> ConsumerDataType consumerData
					else if ("consumerData".equals(parser.getName())) {
						IModelBinder binder = new ConsumerDataTypeBinder();
						Object m = binder.parse(context);
						model.setConsumerData((ConsumerDataType)m);
					}


					// fuelLevel ==> long fuelLevel
					else if ("fuelLevel".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						// Long.parseLong accepts "1234" as 1234. Text such as "12.5", an empty
						// string, null, or a value above Long.MAX_VALUE throws
						// NumberFormatException, which the first catch turns into a
						// BinderException.
						model.setFuelLevel(Long.parseLong((String)m));
					}


					// hvSOC ==> long hvSOC
					else if ("hvSOC".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						model.setHvSOC(Long.parseLong((String)m));
					}


					// instrumentClusterTime ==> String instrumentClusterTime
					else if ("instrumentClusterTime".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						// Unlike the numeric fields, a null value here is stored as an empty
						// string instead of failing.
						model.setInstrumentClusterTime(m==null?"":(String)m);
					}


					// isMoving ==> boolean isMoving
					else if ("isMoving".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						model.setIsMoving(Booleans.parseBoolean((String)m));
					}


					// mileage ==> long mileage
					else if ("mileage".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						model.setMileage(Long.parseLong((String)m));
					}


					// obdcData ==> ObdcData obdcData
					else if ("obdcData".equals(parser.getName())) {
						IModelBinder binder = new ObdcDataBinder();
						Object m = binder.parse(context);
						model.setObdcData((ObdcData)m);
					}


					// remainingRange ==> long remainingRange
					else if ("remainingRange".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						model.setRemainingRange(Long.parseLong((String)m));
					}


					// timestamp ==> date-time timestamp
					else if ("timestamp".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						model.setTimestamp(DatatypeHandler.parseDateTime((String)m));
					}


					// vehicleDiagnosticInformation ==> VehicleDiagnosticInformation vehicleDiagnosticInformation
					else if ("vehicleDiagnosticInformation".equals(parser.getName())) {
						IModelBinder binder = new VehicleDiagnosticInformationBinder();
						Object m = binder.parse(context);
						model.setVehicleDiagnosticInformation((VehicleDiagnosticInformation)m);
					}


					else {
						// skip whatever is inside it
						String tag = parser.getName();
						// skipSubTree consumes the unknown element through its matching end tag.
						// Without it, the unknown element's nested tags would be taken as
						// siblings, and its end tag would stop the loop early.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: "+tag);
					}

					appendValue = false;
					break;

					// </a:b>
				case XmlPullParser.END_TAG:
					// The loop relies on every child being consumed through its own end tag. The
					// first END_TAG seen here is therefore the parent's own end tag.
					done = true;
					appendValue = false;
					break;

					// text
				case XmlPullParser.TEXT:
					appendValue = true;
					break;
				}
			}

			// This confirms the loop stopped on this element's end tag; a mismatch raises
			// XmlPullParserException.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// The model is also stored in the caller's context, so a caller holding the context
			// can read it there.
			xmlBindingContext.model = model;

			return model;

		} catch (NumberFormatException e) {
			// A malformed number in any scalar child aborts the whole element; the partly filled
			// model is discarded.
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
}
