/*
 * Reads one element and its children into a SendVehicleDataRequestType. After the start tag is
 * checked, a loop pulls parser events. Each child start tag sets the shared inner context's name
 * and is dispatched by local name, either to a dedicated binder for a structured child or to
 * SimpleTypeBinder plus a conversion for a scalar field; unknown children are skipped whole. Every
 * child is consumed through its own end tag, so the first END_TAG the loop sees is this element's
 * closing tag, which ends the loop. The filled model is returned and also stored on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.xml.breakdowncall.servicebreakdowncallmbb;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest.CrqmRequestTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.VehicleDiagnosticInformationBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.tyresstate.TyresStateBinder;
import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.BreakdownActuation;
import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.oprotvconsumerdata.ConsumerDataType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.TyresState;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the SendVehicleDataRequestType to an object model instance.
 */
public class SendVehicleDataRequestTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		SendVehicleDataRequestType model = null;
		try {
			// retrieve the XML parser
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// obtain specific model binding context
			BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_Breakdown_Call_MBB", parser.getName());

			// make sure the parser is positioned on the expected start tag
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			model = new SendVehicleDataRequestType();

			parser.isEmptyElementTag();

			// parse and set the child elements until the closing tag
			boolean done = false;
			boolean appendValue = false;
			while(!done){
				int eventType = parser.next();
				parser.getText();

				switch(eventType){

				// <a:b>
				case XmlPullParser.START_TAG:
					// One inner context is reused for every child; setting its name here lets a
					// child binder such as BreakdownActuationBinder check this child's tag rather
					// than the parent's.
					context.name = parser.getName();
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						int prefIdx = type.indexOf(':');
						if (prefIdx>-1) {
							type = type.substring(prefIdx+1);
						}
					}

					// actuation ==> BreakdownActuation actuation
					if ("actuation".equals(parser.getName())) {
						// Children are matched by local name only, so they may appear in any order
						// and a namespace prefix on a child does not affect which branch is taken.
						IModelBinder binder = new BreakdownActuationBinder();
						Object m = binder.parse(context);
						model.setActuation((BreakdownActuation)m);
					}


					// consumerData ==> ConsumerDataType consumerData
					else if ("consumerData".equals(parser.getName())) {
						IModelBinder binder = new ConsumerDataTypeBinder();
						Object m = binder.parse(context);
						model.setConsumerData((ConsumerDataType)m);
					}


					// crqm ==> CrqmRequestType crqm
					else if ("crqm".equals(parser.getName())) {
						IModelBinder binder = new CrqmRequestTypeBinder();
						Object m = binder.parse(context);
						model.setCrqm((CrqmRequestType)m);
					}


					// hvSOC ==> long hvSOC
					else if ("hvSOC".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						// Long.parseLong turns text such as "4200" into 4200L but throws
						// NumberFormatException for text such as "12.5" or for null; that is
						// caught below, so one bad number fails the whole element.
						model.setHvSOC(Long.parseLong((String)m));
					}


					// instrumentClusterTime ==> String instrumentClusterTime
					else if ("instrumentClusterTime".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						// A null result from SimpleTypeBinder is stored as an empty string rather
						// than null.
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
						// This follows the same numeric rule as hvSOC: non-numeric or missing text
						// raises NumberFormatException, which ends up as a BinderException.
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
						// This is parsed to a long exactly like mileage and hvSOC, with the same
						// failure path.
						model.setRemainingRange(Long.parseLong((String)m));
					}


					// timestamp ==> date-time timestamp
					else if ("timestamp".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object m = binder.parse(context);
						model.setTimestamp(DatatypeHandler.parseDateTime((String)m));
					}


					// tyresState ==> TyresState tyresState
					else if ("tyresState".equals(parser.getName())) {
						IModelBinder binder = new TyresStateBinder();
						Object m = binder.parse(context);
						model.setTyresState((TyresState)m);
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
						// skipSubTree moves the parser to the unknown element's matching end tag
						// past any nested content, so that end tag is never mistaken for the
						// parent's, and the next event is the following sibling.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: "+tag);
					}

					appendValue = false;
					break;

					// </a:b>
				case XmlPullParser.END_TAG:
					// Reached only on this element's own end tag, because each child's end tag was
					// already consumed by its binder or by skipSubTree; for an empty element such
					// as <x/>, the first next() lands here and the model is returned with no
					// fields set.
					done = true;
					appendValue = false;
					break;

					// text
				case XmlPullParser.TEXT:
					// Text or whitespace between children carries no value for the model; the loop
					// just moves on to the next event.
					appendValue = true;
					break;
				}
			}

			// Confirms that the loop stopped on the expected closing tag; a closing tag with
			// another name throws here and becomes a BinderException.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			xmlBindingContext.model = model;

			return model;

		} catch (NumberFormatException e) {
			// A malformed number in hvSOC, mileage or remainingRange arrives here and is logged
			// and rethrown as BinderException, the same way as parser and I/O errors.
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
