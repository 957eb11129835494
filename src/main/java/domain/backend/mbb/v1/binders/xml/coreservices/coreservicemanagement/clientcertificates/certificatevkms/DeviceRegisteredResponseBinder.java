package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.certificatevkms;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkms.DeviceRegisteredResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatevkmstype.CertificateVkmsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the vkms certificate only when the current element is named "certificateVkms"; for any
 * other name the model comes back without it.
 */
public class DeviceRegisteredResponseBinder implements IModelBinder {
	
	/**
	 * Constructor for DeviceRegisteredResponseBinder
	 */
	public DeviceRegisteredResponseBinder() {
		super();
	}
	
	/**
	 * @see IModelBinder#parse(BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			//-- cast binding context to a XmlBindingContext
			XmlBindingContext xbc = (XmlBindingContext) context;

			KXmlParser parser = xbc.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context shares the caller's parser, so the child binder's reads advance
			// the parser this binder checks afterwards.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/clientCertificates", parser.getName());

			//-- verify, that current element is what we expect
			parser.require(KXmlParser.START_TAG, xbc.namespace, xbc.name);

			//-- create the instance of the model
			DeviceRegisteredResponse model = new DeviceRegisteredResponse();

			//-- handle all attributes
			int attrCount = parser.getAttributeCount();
			for (int i = 0; i < attrCount; i++) {
				handleAttribute(parser, model, i);
			}

			//-- handle the element itself
			// certificateVkms (CertificateVkmsType)
			if("certificateVkms".equals(xbc.name)) {
				// The child binder must leave the parser on this element's end tag, or the require
				// below fails.
				IModelBinder childBinder = new CertificateVkmsTypeBinder();
				Object childModel = childBinder.parse(childContext);
				model.setCertificateVkms((CertificateVkmsType) childModel);
			}
			
			//-- verify, that current element is what we expect
			parser.require(KXmlParser.END_TAG, xbc.namespace, xbc.name);

			//-- store this model to binding context
			xbc.model = model;
			return model;
		} catch (NumberFormatException e) {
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

	/**
	 * Parses a attribute of the POJO element
	 * @param parser A reference to the parser
	 * @param model A reference to the model which will store the data
	 * @param index The index of the attribute in the XML element
	 * @throws org.xmlpull.v1.XmlPullParserException
	 * @throws java.io.IOException
	 */
	private void handleAttribute(KXmlParser parser, DeviceRegisteredResponse model, int index) throws XmlPullParserException, IOException {
		// The attribute name is read but not used, so every attribute is ignored.
		parser.getAttributeName(index);
	}
}
