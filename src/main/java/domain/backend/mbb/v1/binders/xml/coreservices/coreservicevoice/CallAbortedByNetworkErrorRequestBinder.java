/*
 * Binds a request element to a CallAbortedByNetworkErrorRequest. It first checks that the parser
 * is on the expected start tag and visits each attribute. When the context's element name is
 * callAbortedByNetworkErrorType, it hands that same element to CallAbortedByNetworkErrorTypeBinder
 * and stores the result. The nested binder has to leave the parser on the element's end tag,
 * because the closing check runs right after it. The model is returned and also written into the
 * context. Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CallAbortedByNetworkErrorRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CallAbortedByNetworkErrorType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CallAbortedByNetworkErrorRequestBinder
	implements IModelBinder {
	public CallAbortedByNetworkErrorRequestBinder() {
	}
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			// Built before the start-tag check from the parser's current element name, so the
			// nested binder is aimed at this same element. Its namespace is the fixed service
			// namespace rather than the caller's, so the element must also match that namespace
			// when the nested binder checks it.
			final XmlBindingContext valXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/coreServiceVoice", parser.getName());
 
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			final CallAbortedByNetworkErrorRequest model = new CallAbortedByNetworkErrorRequest();
			
			int numAttributes = parser.getAttributeCount();
			
			for (int i = 0; i < numAttributes; i++) {
				handleAttribute(parser, model, i);
			}
 
			
			String localName = xmlContext.name;
			
			
			// When the name differs, nothing consumes the element. The parser stays on the start
			// tag, so the end-tag check below throws, and the caller gets a BinderException.
			if ("callAbortedByNetworkErrorType".equals(localName)) {
				final IModelBinder callAbortedByNetworkErrorTypeBinder =
					new CallAbortedByNetworkErrorTypeBinder();
				final CallAbortedByNetworkErrorType callAbortedByNetworkErrorTypeValue =
					(CallAbortedByNetworkErrorType) callAbortedByNetworkErrorTypeBinder.parse(valXmlContext);
				model.setCallAbortedByNetworkErrorType(callAbortedByNetworkErrorTypeValue);
			}
			
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			// Storing the model in the context lets a caller that only holds the context read the
			// result.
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
	/**
	 * Called once per attribute index, from 0 to one less than the count, while the parser is
	 * still on the start tag.
	 */
	private void handleAttribute(KXmlParser parser, CallAbortedByNetworkErrorRequest model, int attrIndex)
		throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(attrIndex);

	}

}
