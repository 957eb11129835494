/*
 * Reads one call-center response element into an InfocallCallCenterResponseType, whose only
 * recognised child, crqmResponse, is bound by CrqmResponseTypeBinder on the shared parser. The
 * parser must start on the element's start tag. Children are visited in document order until the
 * element's own end tag, and unknown ones are skipped whole. The finished model is both returned
 * and written to the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallcallcenterresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest.CrqmResponseTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterresponse.InfocallCallCenterResponseType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InfocallCallCenterResponseTypeBinder implements IModelBinder {
	/**
	 * Converts the XML body created by backend to {@link InfocallCallCenterResponseType}
	 * @param bindingContext containing the XML data
	 * @return converted model
	 */
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
		    KXmlParser parser = context.parser;
		    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		    
		    // Context for the child binder: same parser, this schema's namespace, and a name that
		    // is reset to each child's tag before delegation.
		    XmlBindingContext savedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCallCenterResponse", parser.getName());
		    
		    /* Binding method for complex types */
		    boolean done = false;
		    // Fails unless the parser is on the start tag the caller named in the context.
		    parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
		    InfocallCallCenterResponseType model = new InfocallCallCenterResponseType();
		    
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
		    				// For an xsi:type such as "p:Bar", the colon is at index 1, leaving
		    				// "Bar".
		    				extensionName = extensionName.substring(index + 1);
		    			}
		    		}
		    		
		    		/* XML tag is crqmResponse, type is CrqmResponseType */
		    		if ("crqmResponse".equals(parser.getName())) {
		    			IModelBinder binder = new CrqmResponseTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// CrqmResponseTypeBinder returns its model as Object, so it is cast to the
		    			// setter's type here.
		    			model.setCrqmResponse((CrqmResponseType) object);
		    			// The child binder ends on crqmResponse's end tag. Continuing prevents the
		    			// unknown-element code from running on that position.
		    			continue;
		    		}

		        	String unknownElementName = parser.getName();
		        	// Skips the unknown element and all its descendants in one step, so nested
		        	// tags never reach the switch.
		        	parser.skipSubTree();
		            Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
		    		break;
		    	case XmlPullParser.END_TAG:
		    		// Reached first at this element's own end tag, because each child was fully
		    		// consumed; for an empty element it is reached on the first iteration.
		    		done = true;
		    		break;
		    	case XmlPullParser.TEXT:
		    		// Text and whitespace between children carries no data for this type.
		    		previousWasText = true;
		    		break;
		    	}
		    }
		    // Confirms that the element closed under the same namespace and name it opened with.
		    parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			// Stores the model on the context as well as returning it, so the caller can read the
			// result from the context.
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Each failure kind is logged and then rethrown as BinderException, keeping the cause.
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
