/*
 * Binds a request element to a CoreServiceTelephonyRequest. The parser must be on a start tag that
 * matches the context's namespace and name. Each attribute index is passed to handleAttribute.
 * When the context name is coreServiceTelefonyRequestType, CoreServiceTelefonyRequestTypeBinder
 * parses that same element and its result is set on the model. The delegate must stop on the
 * element's end tag for the closing require call to succeed. The model is returned and stored in
 * the context, and failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.CoreServiceTelephonyRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicevoice.coreservicevoice.CoreServiceTelefonyRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CoreServiceTelephonyRequestBinder
	implements IModelBinder {
	public CoreServiceTelephonyRequestBinder() {
	}
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			final KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			// Created from the parser's current element name before validation, so the delegate
			// parses this very element, checked against the service namespace.
			final XmlBindingContext valXmlContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/coreServiceVoice", parser.getName());
 
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			final CoreServiceTelephonyRequest model = new CoreServiceTelephonyRequest();
			
			int numAttributes = parser.getAttributeCount();
			
			for (int i = 0; i < numAttributes; i++) {
				handleAttribute(parser, model, i);
			}
 
			
			String localName = xmlContext.name;
			
			
			// A different context name leaves the parser on the start tag, so the following
			// end-tag check throws and parse ends with a BinderException.
			if ("coreServiceTelefonyRequestType".equals(localName)) {
				final IModelBinder coreServiceTelefonyRequestTypeBinder =
					new CoreServiceTelefonyRequestTypeBinder();
				final CoreServiceTelefonyRequestType coreServiceTelefonyRequestTypeValue =
					(CoreServiceTelefonyRequestType) coreServiceTelefonyRequestTypeBinder.parse(valXmlContext);
				model.setCoreServiceTelefonyRequestType(coreServiceTelefonyRequestTypeValue);
			}
			
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			// The caller can read the bound model from the context as well as from the return
			// value.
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
	private void handleAttribute(KXmlParser parser, CoreServiceTelephonyRequest model, int attrIndex)
		throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(attrIndex);

	}

}
