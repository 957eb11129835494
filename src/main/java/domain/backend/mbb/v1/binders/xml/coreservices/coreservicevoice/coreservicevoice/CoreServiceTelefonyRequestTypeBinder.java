/*
 * Reads the children of an element into a CoreServiceTelefonyRequestType. After checking the start
 * tag, a loop advances through parser events. Each callType child is bound by CallTypeBinder, and
 * every other child is skipped with its whole subtree. Because each child is consumed up to its
 * own end tag, the first END_TAG the loop meets closes this element, and the require call
 * afterwards confirms its namespace and name. The model is returned and also placed in the
 * context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.coreservicevoice;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallType;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CoreServiceTelefonyRequestTypeBinder
	implements IModelBinder {
	public CoreServiceTelefonyRequestTypeBinder() {
	}
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			// Passed to each child binder, with the name reset per child; the namespace is fixed
			// to the service namespace, so the child's start-tag check fails for children outside
			// it.
			final XmlBindingContext valXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/coreServiceVoice", parser.getName());
 
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			final CoreServiceTelefonyRequestType model = new CoreServiceTelefonyRequestType();
			
			
	parser.isEmptyElementTag();
	boolean done = false;
	boolean textValuePresent = false;

	// iterate until reached the end tag
	while (!done) {
		// For example, for an element holding an unknown child and a callType child: the first
		// START_TAG is skipped up to its end tag, the second is bound by CallTypeBinder, and the
		// following END_TAG belongs to this element and stops the loop.
		int eventType = parser.next();
		String text = parser.getText();
		switch (eventType) {
		case XmlPullParser.START_TAG:
			// The child binder requires a start tag with exactly this name, so the assignment has
			// to come before delegation.
			valXmlContext.name = parser.getName();
			String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","type");
			if (xsiType != null) {
				int prefixInd = xsiType.indexOf(':');
				if (prefixInd > -1)
					xsiType = xsiType.substring(prefixInd + 1);
			}
			// interested elements now
			
			if ("callType".equals(parser.getName())) {
				
				// A repeated callType child calls the setter again, with the later value passed
				// last.
				final IModelBinder callTypeBinder =
					new CallTypeBinder();
				final CallType callTypeValue =
					(CallType) callTypeBinder.parse(valXmlContext);
				model.setCallType(callTypeValue);
				
			} else {
				// Unrecognised children are skipped and only logged at debug level, so extra
				// elements don't end the bind.
				String localName = parser.getName();
				
				parser.skipSubTree(); // do not care about sub elements
				Log.d(getClass().getName(), new StringBuffer("Unknown element: ").append(localName).toString());
			}
			break;
		// For an empty element this is the first event, and the model is returned with no fields
		// set.
		case XmlPullParser.END_TAG:
			done = true;
			break;
		// Text between children, such as whitespace, leaves the model unchanged.
		case XmlPullParser.TEXT:
			textValuePresent = true;
			break;
		default:
		}
	}
	
			
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			xmlContext.model = model;
			
			return model;
		} catch (java.lang.NumberFormatException nfex) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfex);
			throw new BinderException(nfex.getMessage(), nfex);
		} catch (IOException ioex) {
			Log.e(getClass().getName(), "I/O error while binding", ioex);
			throw new BinderException(ioex.getMessage(), ioex);
		} catch (XmlPullParserException xppex) {
			Log.e(getClass().getName(), "Failed to parse XML input", xppex);
			throw new BinderException(xppex.getMessage(), xppex);
		}
			
	}

}
