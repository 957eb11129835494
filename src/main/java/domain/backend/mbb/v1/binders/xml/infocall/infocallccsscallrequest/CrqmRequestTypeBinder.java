/*
 * Reads a crqmRequest element into CrqmRequestType. Five text children go through
 * SimpleTypeBinder: serviceId, operation, hmiLanguage, customerPhoneNumber and lastRequestId.
 * Three structured children go to their own binders: vehicleSims to VehicleSimsTypeBinder,
 * vehiclePosition to LocationBinder and navigationTarget to GeoCoordinateBinder. All binders share
 * one parser. Each one starts on its child's start tag and ends on that child's end tag, so this
 * loop always resumes at the next sibling. InfocallCallCenterRequestTypeBinder calls this binder
 * for its crqmRequest child, and the resulting model is returned and also stored on the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.LocationBinder;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.VehicleSimsType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Location;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CrqmRequestTypeBinder implements IModelBinder {
	/**
	 * Converts the XML body created by backend to {@link CrqmRequestType}
	 * @param bindingContext containing the XML data
	 * @return converted model
	 */
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
		    KXmlParser parser = context.parser;
		    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		    
		    // Context passed to every child binder. It shares the parser, and its name is
		    // rewritten to the current child's tag, because each child binder checks its start tag
		    // against this name.
		    XmlBindingContext savedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCcssCallRequest", parser.getName());
		    
		    /* Binding method for complex types */
		    boolean done = false;
		    // The parser must be on the crqmRequest start tag that the caller named, or binding
		    // fails here.
		    parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
		    CrqmRequestType model = new CrqmRequestType();
		    
		    boolean emptyElementTag = parser.isEmptyElementTag();
		    boolean previousWasText = false;
		    while (!done) {        
		    	int eventType = parser.next();
		    	String value = parser.getText();
		    	
		    	switch (eventType) {
		    	case XmlPullParser.START_TAG:
		    		savedContext.name = parser.getName();
		    		/* Handle extensions */
		    		String extensionName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
		    		if (extensionName != null) {
		    			int index = extensionName.indexOf(':');
		    			/* Strip off any namespaces. */
		    			if (index > -1) {
		    				// Strips the prefix: "q:CrqmRequest" has its colon at index 1 and
		    				// becomes "CrqmRequest".
		    				extensionName = extensionName.substring(index + 1);
		    			}
		    		}
		    		
		    		/* XML tag is serviceId, type is String */
		    		if ("serviceId".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// A null result from SimpleTypeBinder is stored as "", so the model's
		    			// serviceId is never null after this child is read.
		    			model.setServiceId(object == null ? "" : (String) object);
		    			continue;
		    		}

		    		/* XML tag is operation, type is String */
		    		if ("operation".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// Same null-to-empty rule as serviceId.
		    			model.setOperation(object == null ? "" : (String) object);
		    			continue;
		    		}

		    		/* XML tag is vehicleSims, type is VehicleSimsType */
		    		if ("vehicleSims".equals(parser.getName())) {
		    			IModelBinder binder = new VehicleSimsTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// VehicleSimsTypeBinder has consumed the whole vehicleSims subtree, and
		    			// the returned Object is cast to the setter's type.
		    			model.setVehicleSims((VehicleSimsType) object);
		    			continue;
		    		}

		    		/* XML tag is vehiclePosition, type is Location */
		    		if ("vehiclePosition".equals(parser.getName())) {
		    			IModelBinder binder = new LocationBinder();
		    			Object object = binder.parse(savedContext);
		    			// vehiclePosition is bound with the shared LocationBinder. Its start-tag
		    			// check uses the name just written into the shared context.
		    			model.setVehiclePosition((Location) object);
		    			continue;
		    		}

		    		/* XML tag is hmiLanguage, type is String */
		    		if ("hmiLanguage".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// Same null-to-empty rule as the other text children.
		    			model.setHmiLanguage(object == null ? "" : (String) object);
		    			continue;
		    		}

		    		/* XML tag is customerPhoneNumber, type is String */
		    		if ("customerPhoneNumber".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// Kept as text without any format check.
		    			model.setCustomerPhoneNumber(object == null ? "" : (String) object);
		    			continue;
		    		}

		    		/* XML tag is lastRequestId, type is String */
		    		if ("lastRequestId".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// lastRequestId is stored as a string, unlike requestId in
		    			// CallInfoTypeBinder, which is parsed to long. As a result, no
		    			// NumberFormatException can arise from this child.
		    			model.setLastRequestId(object == null ? "" : (String) object);
		    			continue;
		    		}

		    		/* XML tag is navigationTarget, type is GeoCoordinate */
		    		if ("navigationTarget".equals(parser.getName())) {
		    			IModelBinder binder = new GeoCoordinateBinder();
		    			Object object = binder.parse(savedContext);
		    			// Here navigationTarget is bound directly as a GeoCoordinate.
		    			// InfocallCallCenterRequestTypeBinder instead binds an element of the same
		    			// name to NavigationTargetType, which wraps a geoCoordinate child. The two
		    			// bindings expect different element layouts.
		    			model.setNavigationTarget((GeoCoordinate) object);
		    			continue;
		    		}

		        	String unknownElementName = parser.getName();
		        	// Skips the unknown element and its descendants, so nested tags cannot end
		        	// this loop early.
		        	parser.skipSubTree();
		            Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
		    		break;
		    	case XmlPullParser.END_TAG:
		    		// The first end tag at this depth is crqmRequest's own, because every child
		    		// was consumed through its end tag. An empty crqmRequest stops here on the
		    		// first pass.
		    		done = true;
		    		break;
		    	case XmlPullParser.TEXT:
		    		previousWasText = true;
		    		break;
		    	}
		    }
		    // Confirms that the loop ended on the matching crqmRequest end tag.
		    parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			// Stores the model on the caller's context in addition to returning it.
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// No number parsing happens at this level, so a NumberFormatException can only come
			// from a nested binder. Like the other failures, it is logged and rethrown as
			// BinderException.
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
