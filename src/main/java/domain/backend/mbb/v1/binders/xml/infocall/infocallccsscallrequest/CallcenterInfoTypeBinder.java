/*
 * Reads a call-center info element into CallcenterInfoType, taking three text children (name,
 * logoUrl and description) through SimpleTypeBinder. The parser must start on the element's own
 * start tag. Each child is read through its end tag before the loop moves on. Unrecognised
 * children are skipped whole, the loop stops at this element's end tag, and the model is returned
 * and stored on the context.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallcenterInfoType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CallcenterInfoTypeBinder implements IModelBinder {
	/**
	 * Converts the XML body created by backend to {@link CallcenterInfoType}
	 * @param bindingContext containing the XML data
	 * @return converted model
	 */
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
		    KXmlParser parser = context.parser;
		    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		    
		    // The child context shares the parser. Its name is set to each child's tag before
		    // SimpleTypeBinder is called, so that binder's check matches.
		    XmlBindingContext savedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCcssCallRequest", parser.getName());
		    
		    /* Binding method for complex types */
		    boolean done = false;
		    // Throws if the parser is not on the expected start tag, and the exception is wrapped
		    // below.
		    parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
		    CallcenterInfoType model = new CallcenterInfoType();
		    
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
		    				// A value like "ns:Info" has its colon at index 2 and becomes "Info".
		    				extensionName = extensionName.substring(index + 1);
		    			}
		    		}
		    		
		    		/* XML tag is name, type is String */
		    		if ("name".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// A null result from SimpleTypeBinder is stored as "", so a present but
		    			// null-valued name never reaches the model as null.
		    			model.setName(object == null ? "" : (String) object);
		    			// SimpleTypeBinder has consumed the child through its end tag. Continuing
		    			// keeps the unknown-element code from running.
		    			continue;
		    		}

		    		/* XML tag is logoUrl, type is String */
		    		if ("logoUrl".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// Same null-to-empty rule as for name.
		    			model.setLogoUrl(object == null ? "" : (String) object);
		    			continue;
		    		}

		    		/* XML tag is description, type is String */
		    		if ("description".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// Same null-to-empty rule. A repeated description calls the setter again,
		    			// in document order.
		    			model.setDescription(object == null ? "" : (String) object);
		    			continue;
		    		}

		        	String unknownElementName = parser.getName();
		        	// Skips the whole unknown subtree, so its tags cannot be mistaken for this
		        	// element's end tag.
		        	parser.skipSubTree();
		            Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
		    		break;
		    	case XmlPullParser.END_TAG:
		    		// Ends the loop at the first end tag at this depth, which is this element's
		    		// own. An empty element reaches it immediately, and all three setters stay
		    		// uncalled.
		    		done = true;
		    		break;
		    	case XmlPullParser.TEXT:
		    		previousWasText = true;
		    		break;
		    	}
		    }
		    // Verifies the closing tag against the namespace and name given by the caller.
		    parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Failures are logged with a category-specific message and then rethrown as
			// BinderException, keeping the cause.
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
