/*
 * Reads a navigationTarget element into a NavigationTargetType whose only recognised child,
 * geoCoordinate, is parsed by GeoCoordinateBinder on the same parser. The parser must sit on the
 * element's start tag. The method walks the child events up to the element's own end tag and skips
 * any other child whole. The model is both returned and stored on the caller's context;
 * InfocallCallCenterRequestTypeBinder calls this binder for its navigationTarget child.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallcallcenterrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.GeoCoordinateBinder;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.NavigationTargetType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.GeoCoordinate;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class NavigationTargetTypeBinder implements IModelBinder {
	/**
	 * Converts the XML body created by backend to {@link NavigationTargetType}
	 * @param bindingContext containing the XML data
	 * @return converted model
	 */
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
		    KXmlParser parser = context.parser;
		    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		    
		    // Shares the parser with the caller. The name field is refreshed for each child before
		    // GeoCoordinateBinder runs, so that binder's start-tag check sees the geoCoordinate
		    // tag.
		    XmlBindingContext savedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCallCenterRequest", parser.getName());
		    
		    /* Binding method for complex types */
		    boolean done = false;
		    // Checks against the name the caller set, which is navigationTarget when called from
		    // InfocallCallCenterRequestTypeBinder.
		    parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
		    NavigationTargetType model = new NavigationTargetType();
		    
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
		    		// Strips the prefix: for "tns:GeoCoordinate" the colon is at index 3, leaving
		    		// "GeoCoordinate".
		    		if (extensionName != null) {
		    			int index = extensionName.indexOf(':');
		    			/* Strip off any namespaces. */
		    			if (index > -1) {
		    				extensionName = extensionName.substring(index + 1);
		    			}
		    		}
		    		
		    		/* XML tag is geoCoordinate, type is GeoCoordinate */
		    		if ("geoCoordinate".equals(parser.getName())) {
		    			IModelBinder binder = new GeoCoordinateBinder();
		    			Object object = binder.parse(savedContext);
		    			// If geoCoordinate appears more than once, the setter is called once per
		    			// occurrence, in document order.
		    			model.setGeoCoordinate((GeoCoordinate) object);
		    			// The parser now sits on geoCoordinate's end tag. Continuing avoids the
		    			// unknown-element handling and reads the next sibling event.
		    			continue;
		    		}

		        	String unknownElementName = parser.getName();
		        	// Consumes the whole unknown subtree, so its nested end tags cannot end this
		        	// loop early.
		        	parser.skipSubTree();
		            Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
		    		break;
		    	case XmlPullParser.END_TAG:
		    		// The first end tag at this level is navigationTarget's own, because every
		    		// child was consumed through its closing tag.
		    		done = true;
		    		break;
		    	case XmlPullParser.TEXT:
		    		previousWasText = true;
		    		break;
		    	}
		    }
		    // Verifies that the closing tag matches the namespace and name checked at the start.
		    parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Logs the failure, then wraps it in BinderException with the original message and
			// cause.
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
