/*
 * Builds a TelemetricVehicleData model from the XML element the shared pull parser is on, reading
 * its children one pull event at a time. Each known child goes to its own binder, or to
 * SimpleTypeBinder for plain text. Every delegate gets the same child context, whose name is reset
 * to the current tag, and consumes its child through that child's end tag. As a result, the only
 * END_TAG this loop sees is the parent's own. Repeated doorState and windowList children
 * accumulate in lists, while any other known child overwrites its field, so the last one wins. The
 * model is returned and also stored on the caller's context, and number, I/O and XML errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.VehicleDiagnosticInformationBinder;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ClampState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.DoorState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.ParkingLights;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TelemetricVehicleData;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TemperatureData;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyresState;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusChange;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusReason;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowState;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TelemetricVehicleDataBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			final KXmlParser parser = xmlBindingContext.parser;
			
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			
			// The child context is built before the opening tag is checked, and its name here is
			// only a placeholder that is replaced with each child's tag name before delegation.
			// Its namespace is fixed, so a shown child binder that calls require rejects a child
			// in any other namespace.
			BindingContext newBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rvs", parser.getName());
			// Precondition: the parser must sit on a START_TAG matching the namespace and name the
			// caller put in the context; otherwise XmlPullParserException is raised and wrapped
			// below.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			TelemetricVehicleData model = new TelemetricVehicleData();
						
			parser.isEmptyElementTag();

			boolean loopMustExit = false;

			// For an empty element the first next() already returns the END_TAG, so the loop ends
			// at once and no setter is called. Text, whitespace and other events fall through the
			// default branch.
			while (!loopMustExit) {
				switch (parser.next()) {
					case XmlPullParser.START_TAG: {
						newBindingContext.name = parser.getName();
						String typeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","type");
						if (null != typeAttribute) {
							int typeIndex = typeAttribute.indexOf(':');
							if (typeIndex > -1) {
								typeAttribute = typeAttribute.substring(typeIndex+1);
							}
						}

						if ("parkingLights".equals(parser.getName())) {
							IModelBinder modelBinder = new ParkingLightsBinder();
							ParkingLights mdl = (ParkingLights) modelBinder.parse(newBindingContext);
							model.setParkingLights(mdl);
						} 
						else if ("doorState".equals(parser.getName())) {
							IModelBinder modelBinder = new DoorStateBinder();
							DoorState mdl = (DoorState) modelBinder.parse(newBindingContext);
							// Each repeated doorState is appended in document order.
							model.getDoorState().add(mdl);
						} 
						else if ("windowList".equals(parser.getName())) {
							IModelBinder modelBinder = new WindowStateBinder();
							WindowState mdl = (WindowState) modelBinder.parse(newBindingContext);
							// Each repeated windowList element is appended in document order.
							model.getWindowList().add(mdl);
						} 
						else if ("instrumentClusterTime".equals(parser.getName())) {
							SimpleTypeBinder modelBinder = new SimpleTypeBinder();
							String mdl = (String) modelBinder.parse(newBindingContext);
							// A null result from SimpleTypeBinder is stored as an empty string, so
							// the field never receives null from this branch.
							model.setInstrumentClusterTime(mdl == null ? "" : mdl);
						} 
						else if ("timestamp".equals(parser.getName())) {
							SimpleTypeBinder modelBinder = new SimpleTypeBinder();
							String mdl = (String) modelBinder.parse(newBindingContext);
							model.setTimestamp(mdl == null ? "" : mdl);
						} 
						else if ("vehicleDiagnosticInformation".equals(parser.getName())) {
							IModelBinder modelBinder = new VehicleDiagnosticInformationBinder();
							VehicleDiagnosticInformation mdl = (VehicleDiagnosticInformation) modelBinder.parse(newBindingContext);
							model.setVehicleDiagnosticInformation(mdl);
						} 
						else if ("temperatureData".equals(parser.getName())) {
							IModelBinder modelBinder = new TemperatureDataBinder();
							TemperatureData mdl = (TemperatureData) modelBinder.parse(newBindingContext);
							model.setTemperatureData(mdl);
						} 
						else if ("lastPositionDeprecated".equals(parser.getName())) {
							SimpleTypeBinder modelBinder = new SimpleTypeBinder();
							String mdl = (String) modelBinder.parse(newBindingContext);
							model.setLastPositionDeprecated(Booleans.parseBoolean(mdl));									
						} 
						else if ("actuation".equals(parser.getName())) {
							IModelBinder modelBinder = new VehicleStatusReasonBinder();
							VehicleStatusReason mdl = (VehicleStatusReason) modelBinder.parse(newBindingContext);
							model.setActuation(mdl);
						} 
						else if ("clampState".equals(parser.getName())) {
							IModelBinder modelBinder = new ClampStateBinder();
							ClampState mdl = (ClampState) modelBinder.parse(newBindingContext);
							model.setClampState(mdl);
						} 
						else if ("location".equals(parser.getName())) {
							IModelBinder modelBinder = new LocationBinder();
							Location mdl = (Location) modelBinder.parse(newBindingContext);
							model.setLocation(mdl);
						}
						else if ("obdcData".equals(parser.getName())) {
							IModelBinder modelBinder = new ObdcDataBinder();
							ObdcData mdl = (ObdcData) modelBinder.parse(newBindingContext);
							model.setObdcData(mdl);
						}
						else if ("tyresState".equals(parser.getName())) {
							IModelBinder modelBinder = new TyresStateBinder();
							TyresState mdl = (TyresState) modelBinder.parse(newBindingContext);
							model.setTyresState(mdl);
						}
						else if ("vehicleStatusChange".equals(parser.getName())) {
							IModelBinder modelBinder = new VehicleStatusChangeBinder();
							VehicleStatusChange mdl = (VehicleStatusChange) modelBinder.parse(newBindingContext);
							model.setVehicleStatusChange(mdl);
						}
						else if ("mileage".equals(parser.getName())) {
							SimpleTypeBinder modelBinder = new SimpleTypeBinder();
							String mdl = (String) modelBinder.parse(newBindingContext);
							// Text such as "48210" becomes 48210L. Missing text, "12.5" or a
							// number beyond the long range makes Long.parseLong throw
							// NumberFormatException, which aborts the whole element through the
							// catch below.
							model.setMileage(Long.parseLong(mdl));									
						} 
						else {
						    String name =  parser.getName();
						    // The name is captured first because skipping moves the parser off the
						    // start tag. Skipping the whole subtree leaves the parser on the
						    // unknown child's end tag, so its nested tags can never end this loop
						    // early.
						    parser.skipSubTree();
							Log.d(this.getClass().getName(), "Unknown element: "
									+ name);
						}
						
						break;
					}
					case XmlPullParser.END_TAG: {
						// Every child branch above consumes its child up to that child's end tag,
						// so this END_TAG closes the element being bound.
						loopMustExit = true;
						break;
					}
					default:
				}
			}
			// Confirms the loop stopped on this element's own end tag; a different name or
			// namespace raises XmlPullParserException.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
						
			// Storing the model on the caller's context as well as returning it lets the caller
			// read the result either way.
			xmlBindingContext.model = model;
			
			return model;
		} catch (NumberFormatException e1) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", e1);
			throw new BinderException(e1.getMessage(), e1);
		} catch (IOException e1) {
			Log.e(this.getClass().getName(), "I/O error while binding", e1);
			throw new BinderException(e1.getMessage(), e1);
		} catch (XmlPullParserException e1) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e1);
			throw new BinderException(e1.getMessage(), e1);
		}
	}
}
