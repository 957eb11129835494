/*
 * Binds one request element into a MobilityVehicleStatusGeoRequestType by walking its direct
 * children. carCapturedUTCTimestamp and mileage are read as strings through SimpleTypeBinder and
 * converted to a date-time and a long, location goes to LocationBinder, and any other child is
 * skipped. The caller's XmlBindingContext must name the element the parser currently sits on.
 * Sub-binders get a second context that shares the parser, holds a fixed namespace and is renamed
 * to each child. Binding stops at the element's own END_TAG, and number, I/O and XML failures all
 * surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeorequest.MobilityVehicleStatusGeoRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *  Binder class for XML data.
 */
public class MobilityVehicleStatusGeoRequestTypeBinder implements IModelBinder {

	/**
	 *  Concrete binding logic for the subroot element.
	 *  @see IModelBinder#parse(BindingContext)
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			
			// Any BindingContext other than XmlBindingContext fails this cast with a
			// ClassCastException, which none of the catch blocks below wraps.
			XmlBindingContext c = (XmlBindingContext) bindingContext;
			KXmlParser parser = c.parser;
			
			// enable namespace prefixes
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// create actual binding context
			XmlBindingContext ctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoRequest", parser.getName());
			
			// Unless the parser sits on a START_TAG matching the caller's namespace and name, this
			// throws XmlPullParserException, which is rethrown below as BinderException.
			parser.require(XmlPullParser.START_TAG, c.namespace , c.name);
			
			MobilityVehicleStatusGeoRequestType mobilityVehicleStatusGeoRequestType = new MobilityVehicleStatusGeoRequestType();
			
			// unhandled text content and unknown/unhandled elements -->
			boolean hasText = false;
			parser.isEmptyElementTag();
			// an empty element still delivers its END_TAG event, so the loop always runs
			boolean endTag = false;
			
			// Sub-binders and skipSubTree must leave the parser on the child's END_TAG, so that
			// the next END_TAG read here closes the element being bound.
			while(!endTag) {
				int eventType = parser.next();
				String contentText = parser.getText();
				switch(eventType) {
					case XmlPullParser.START_TAG:
						
						// Renaming the shared context to this child lets the sub-binder's
						// START_TAG check match the element it is handed.
						ctx.name = parser.getName();
						
						// check for a custom xsi:type
						String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (xsiType != null) {
							// strip off the namespace prefix
							int ix = xsiType.indexOf(':');
							// convert into a type string representation without namespace prefixes like 'xsd:'
							if (ix > -1)
								xsiType = xsiType.substring(ix + 1);
						}
								
						// Children are matched by local name only and in any order; a repeated
						// child calls its setter again.
						if ("carCapturedUTCTimestamp".equals(parser.getName())) {
							IModelBinder subtypeBinder = new SimpleTypeBinder();
							
							// do the actual binding
							Object subBindingResult = subtypeBinder.parse(ctx);
									
							// simple types are bound as a String
							String carCapturedUTCTimestampRawValue = (String) subBindingResult;
							
							mobilityVehicleStatusGeoRequestType.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime(carCapturedUTCTimestampRawValue));
						}
						else
								
						if ("location".equals(parser.getName())) {
							IModelBinder subtypeBinder = new LocationBinder();
							
							// do the actual binding
							Object subBindingResult = subtypeBinder.parse(ctx);
									
							Object locationRawValue = subBindingResult;
							
							mobilityVehicleStatusGeoRequestType.setLocation((Location)locationRawValue);
						}
						else
								
						if ("mileage".equals(parser.getName())) {
							IModelBinder subtypeBinder = new SimpleTypeBinder();
							
							// do the actual binding
							Object subBindingResult = subtypeBinder.parse(ctx);
									
							// simple types are bound as a String
							String mileageRawValue = (String) subBindingResult;
							
							// Long.parseLong takes an optional sign and decimal digits, so "48213"
							// gives 48213L. "48213.5", an empty string or a value past the long
							// range throws NumberFormatException, which the first catch wraps as
							// BinderException.
							mobilityVehicleStatusGeoRequestType.setMileage(Long.parseLong(mileageRawValue));
						}
						else {
							// An unknown child is skipped with all its descendants and only
							// logged, so it never fails the bind.
							String unknownElementName = parser.getName();
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
						}
						
						break;
					case XmlPullParser.TEXT:
						hasText = true;
						break;
					case XmlPullParser.END_TAG:
						endTag = true;
						break;
				}
			}
			
			// Confirms that the END_TAG which stopped the loop closes this same element; a
			// mismatch throws.
			parser.require(XmlPullParser.END_TAG, c.namespace, c.name);
			
			c.model = mobilityVehicleStatusGeoRequestType;
			
			
			return mobilityVehicleStatusGeoRequestType;
			
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
