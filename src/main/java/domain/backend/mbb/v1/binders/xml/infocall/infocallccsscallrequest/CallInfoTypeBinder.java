/*
 * Reads a call-info element into CallInfoType. Two children, requestId and ticketId, are converted
 * to long numbers. Two others, callcenterPhoneNumber and secretId, are kept as strings.
 * idTransferMethods is delegated to IdTransferMethodsTypeBinder. SimpleTypeBinder reads the text
 * of each simple child, after which the loop continues from that child's end tag. Children may
 * arrive in any order, unknown ones are skipped, and a failed number conversion surfaces as a
 * BinderException just like a parser error.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.CallInfoType;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdTransferMethodsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CallInfoTypeBinder implements IModelBinder {
	/**
	 * Converts the XML body created by backend to {@link CallInfoType}
	 * @param bindingContext containing the XML data
	 * @return converted model
	 */
	public Object parse(BindingContext bindingContext)
			throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
		    KXmlParser parser = context.parser;
		    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		    
		    // Child context sharing the parser. Its name is updated to each child's tag so that
		    // SimpleTypeBinder and IdTransferMethodsTypeBinder check the right element.
		    XmlBindingContext savedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/infocallCcssCallRequest", parser.getName());
		    
		    /* Binding method for complex types */
		    boolean done = false;
		    // Precondition: the parser must be on the start tag whose namespace and name the
		    // caller supplied.
		    parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
		    CallInfoType model = new CallInfoType();
		    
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
		    				// Prefix removal: "x:CallInfo" has its colon at index 1 and becomes
		    				// "CallInfo".
		    				extensionName = extensionName.substring(index + 1);
		    			}
		    		}
		    		
		    		/* XML tag is requestId, type is long */
		    		if ("requestId".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// Long.parseLong accepts only an optional sign followed by digits. "42"
		    			// gives 42L, while " 42", "4.2", 9223372036854775808 (beyond the long
		    			// range) or a null text all throw NumberFormatException, which is caught
		    			// below.
		    			model.setRequestId(Long.parseLong((String) object));
		    			continue;
		    		}

		    		/* XML tag is callcenterPhoneNumber, type is String */
		    		if ("callcenterPhoneNumber".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// A null result from SimpleTypeBinder becomes "", so this path never sets
		    			// the phone number to null.
		    			model.setCallcenterPhoneNumber(object == null ? "" : (String) object);
		    			continue;
		    		}

		    		/* XML tag is idTransferMethods, type is IdTransferMethodsType */
		    		if ("idTransferMethods".equals(parser.getName())) {
		    			IModelBinder binder = new IdTransferMethodsTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// The nested binder leaves the parser on idTransferMethods' end tag before
		    			// the loop continues.
		    			model.setIdTransferMethods((IdTransferMethodsType) object);
		    			continue;
		    		}

		    		/* XML tag is ticketId, type is long */
		    		if ("ticketId".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// Follows the same parsing rules and failure path as requestId.
		    			model.setTicketId(Long.parseLong((String) object));
		    			continue;
		    		}

		    		/* XML tag is secretId, type is String */
		    		if ("secretId".equals(parser.getName())) {
		    			SimpleTypeBinder binder = new SimpleTypeBinder();
		    			Object object = binder.parse(savedContext);
		    			// As with the phone number, a null result is stored as an empty string.
		    			model.setSecretId(object == null ? "" : (String) object);
		    			continue;
		    		}

		        	String unknownElementName = parser.getName();
		        	// Consumes the unknown element together with its children, keeping the loop at
		        	// this element's depth.
		        	parser.skipSubTree();
		            Log.d(getClass().getName(), "Unknown element: " + unknownElementName);
		    		break;
		    	case XmlPullParser.END_TAG:
		    		// The first end tag seen at this level belongs to this element, because every
		    		// child was read through its own end tag.
		    		done = true;
		    		break;
		    	case XmlPullParser.TEXT:
		    		previousWasText = true;
		    		break;
		    	}
		    }
		    // Checks that the closing tag matches the one required at the start.
		    parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			// At this level, the two Long.parseLong calls are the source of NumberFormatException.
			// Its message becomes the BinderException's message.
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
