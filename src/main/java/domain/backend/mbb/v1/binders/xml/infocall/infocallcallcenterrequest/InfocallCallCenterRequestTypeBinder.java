/*
 * Reads one call-center request element from a pull parser into an InfocallCallCenterRequestType.
 * The crqmRequest child goes to CrqmRequestTypeBinder and the navigationTarget child goes to
 * NavigationTargetTypeBinder, and both read from the same shared parser. The caller must leave the
 * parser on the element's start tag. Each nested binder consumes its child through that child's
 * end tag, so the loop resumes at the next sibling. Unrecognised children are skipped whole, and
 * the result is both returned and stored on the incoming context.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallcallcenterrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest.CrqmRequestTypeBinder;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.InfocallCallCenterRequestType;
import domain.backend.mbb.v1.models.infocall.infocallcallcenterrequest.NavigationTargetType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CrqmRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InfocallCallCenterRequestTypeBinder implements IModelBinder {
	/**
	 * Converts the XML body created by backend to {@link InfocallCallCenterRequestType}
	 * @param bindingContext containing the XML data
	 * @return converted model
	 */
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
		    KXmlParser parser = context.parser;
		    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		    
		    // The child context shares the parser and carries this schema's namespace. Its name is
		    // overwritten before every child binder call, so the child's own start-tag check
		    // matches the tag actually being read.
		    XmlBindingContext savedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCallCenterRequest", parser.getName());
		    
		    /* Binding method for complex types */
		    boolean done = false;
		    // Throws XmlPullParserException, wrapped below, unless the parser sits on a start tag
		    // with the namespace and name the caller put in the context.
		    parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
		    InfocallCallCenterRequestType model = new InfocallCallCenterRequestType();
		    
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
		    				extensionName = extensionName.substring(index + 1);
		    			}
		    		}
		    		
		    		/* XML tag is crqmRequest, type is CrqmRequestType */
		    		if ("crqmRequest".equals(parser.getName())) {
		    			IModelBinder binder = new CrqmRequestTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			model.setCrqmRequest((CrqmRequestType) object);
		    			// The nested binder has left the parser on the child's end tag, so the
		    			// loop reads the next sibling event. Without the continue, the
		    			// unknown-element handling below would run on that end tag.
		    			continue;
		    		}

		    		/* XML tag is navigationTarget, type is NavigationTargetType */
		    		if ("navigationTarget".equals(parser.getName())) {
		    			IModelBinder binder = new NavigationTargetTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			model.setNavigationTarget((NavigationTargetType) object);
		    			continue;
		    		}

		        	String unknownElementName = parser.getName();
		        	// Moves past the unknown element and all its descendants, so none of its inner
		        	// tags reach this loop.
		        	parser.skipSubTree();
		            Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
		    		break;
		    	case XmlPullParser.END_TAG:
		    		// Every child is consumed through its own end tag, so the first END_TAG seen
		    		// here closes this element. An empty element such as <x/> yields it on the
		    		// first pass and leaves the model with no fields set.
		    		done = true;
		    		break;
		    	case XmlPullParser.TEXT:
		    		// Whitespace or text between children is ignored.
		    		previousWasText = true;
		    		break;
		    	}
		    }
		    // Confirms that the loop stopped on this element's own closing tag.
		    parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// All three failure kinds are logged and rethrown as BinderException with the original
			// cause attached, so callers handle a single exception type.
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
