/*
 * Binds a request element to a CallAbortedByUserRequest. It checks the start tag against the
 * context's namespace and name, then passes each attribute to handleAttribute. When the context's
 * element name is callAbortedByUserType, it delegates that same element to
 * CallAbortedByUserTypeBinder. That binder reads the children and attributes and stops on the end
 * tag, so the final end-tag check here can pass. The result is both returned and set on the
 * context, and parser, I/O or number failures become BinderException after being logged.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByUserRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByUserType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CallAbortedByUserRequestBinder
	implements IModelBinder {
	public CallAbortedByUserRequestBinder() {
	}
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			// Takes the current element name before the start-tag check, so the delegate binder
			// checks the same element again under the service namespace.
			final XmlBindingContext valXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/coreServiceVoice", parser.getName());
 
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			final CallAbortedByUserRequest model = new CallAbortedByUserRequest();
			
			int numAttributes = parser.getAttributeCount();
			
			// Attributes can only be read while the parser is on the start tag, which is why this
			// loop runs before any delegation.
			for (int i = 0; i < numAttributes; i++) {
				handleAttribute(parser, model, i);
			}
 
			
			String localName = xmlContext.name;
			
			
			// For any other name the element is not consumed, so the end-tag check below fails
			// with a BinderException.
			if ("callAbortedByUserType".equals(localName)) {
				final IModelBinder callAbortedByUserTypeBinder =
					new CallAbortedByUserTypeBinder();
				final CallAbortedByUserType callAbortedByUserTypeValue =
					(CallAbortedByUserType) callAbortedByUserTypeBinder.parse(valXmlContext);
				model.setCallAbortedByUserType(callAbortedByUserTypeValue);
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
	private void handleAttribute(KXmlParser parser, CallAbortedByUserRequest model, int attrIndex)
		throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(attrIndex);

	}

}
