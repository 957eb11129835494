/*
 * Builds a CrqmRequestType from a request element by dispatching each child on its local name.
 * customerPhoneNumber, hmiLanguage, lastRequestID and serviceID are read as strings, while
 * navigationTarget, vehiclePosition and vehicleSims go to GeoCoordinateBinder, LocationBinder and
 * VehicleSimsBinder. Every delegate shares this parser and the scratch context, so it must consume
 * exactly its own element and leave the parser on that element's end tag for the loop to continue
 * correctly. Children may appear in any order, a missing child leaves its field untouched, and
 * unknown children are skipped.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.VehicleSims;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CrqmRequestTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;
			parser.setFeature (KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// getName() is read before require, so the scratch context starts out with this
			// element's own name; each child start tag replaces it.
			XmlBindingContext tmpCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ccssCallRequest",parser.getName());
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			boolean end = false;
			boolean hasChildTags = false;
			CrqmRequestType model = new CrqmRequestType();
			boolean isEmptyElement = parser.isEmptyElementTag();
			while (!end) {
				// In this mode next() reports only tag, text and document-end events, with
				// comments and processing instructions folded away; text between children does not
				// touch the model.
				int event = parser.next();
				String bodyText = parser.getText();
				switch (event) {
				case XmlPullParser.START_TAG:
					tmpCtx.name = parser.getName();
					String tagType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (tagType != null) {
						// drop the namespace prefix of xsi:type
						int idx = tagType.indexOf(':');
						if (idx > -1) {
							tagType = tagType.substring(idx+1);
						}
					}
					if ("customerPhoneNumber".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(tmpCtx);
						model.setCustomerPhoneNumber((obj != null ? (String)obj : ""));						
					} else if ("hmiLanguage".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(tmpCtx);
						model.setHmiLanguage((obj != null ? (String)obj : ""));						
					} else if ("lastRequestID".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(tmpCtx);
						model.setLastRequestID((obj != null ? (String)obj : ""));						
					} else if ("navigationTarget".equals(parser.getName())) {
						// Complex children are stored exactly as their binder returns them,
						// without the empty-string substitution the string fields get; the cast
						// assumes GeoCoordinateBinder returns a GeoCoordinate.
						IModelBinder binder = new GeoCoordinateBinder();
						GeoCoordinate obj = (GeoCoordinate)binder.parse(tmpCtx);
						model.setNavigationTarget(obj);						
					} else if ("serviceID".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(tmpCtx);
						model.setServiceID((obj != null ? (String)obj : ""));						
					} else if ("vehiclePosition".equals(parser.getName())) {
						IModelBinder binder = new LocationBinder();
						Location obj = (Location)binder.parse(tmpCtx);
						model.setVehiclePosition(obj);						
					} else if ("vehicleSims".equals(parser.getName())) {
						// VehicleSimsBinder is resolved from this package, while the two location
						// types use the commontypes binders.
						IModelBinder binder = new VehicleSimsBinder();
						VehicleSims obj = (VehicleSims)binder.parse(tmpCtx);
						model.setVehicleSims(obj);						
					} else {
						String nameUnknownElem = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + nameUnknownElem);
					}
					break;
				case XmlPullParser.END_TAG:
					end = true;
					break;
				case XmlPullParser.TEXT:
					hasChildTags = true;
					break;
				}
			}
			// Reaching this point means the loop stopped on an END_TAG; this check confirms that
			// tag closes this very element.
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = model;
			return model;
		} catch (NumberFormatException e) {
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
