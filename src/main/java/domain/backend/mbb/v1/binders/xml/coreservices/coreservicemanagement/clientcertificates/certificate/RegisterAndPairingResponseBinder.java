package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.certificate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificate.RegisterAndPairingResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The certificate child is parsed from the same element, not from a nested one; the child binder
 * reads attributes and content from the current tag.
 */
public class RegisterAndPairingResponseBinder implements IModelBinder {
	
	/**
	 * Constructor for RegisterAndPairingResponseBinder
	 */
	public RegisterAndPairingResponseBinder() {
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
			// The child context shares the caller's parser, so the child binder's reads move this
			// binder's position too.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/clientCertificates", parser.getName());

			//-- verify, that current element is what we expect
			parser.require(KXmlParser.START_TAG, xbc.namespace, xbc.name);

			//-- create the instance of the model
			RegisterAndPairingResponse model = new RegisterAndPairingResponse();

			//-- handle all attributes
			int attrCount = parser.getAttributeCount();
			for (int i = 0; i < attrCount; i++) {
				handleAttribute(parser, model, i);
			}

			//-- handle the element itself
			// certificate (CertificateType)
			if("certificate".equals(xbc.name)) {
				// This branch runs only when the current element is named "certificate"; for any
				// other name the model is returned with no certificate.
				IModelBinder childBinder = new CertificateTypeBinder();
				// The child binder consumes through the end tag, which is why the end-tag check
				// below can succeed.
				Object childModel = childBinder.parse(childContext);
				model.setCertificate((CertificateType) childModel);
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
	private void handleAttribute(KXmlParser parser, RegisterAndPairingResponse model, int index) throws XmlPullParserException, IOException {
		// The attribute name is read but not used, so every attribute is ignored.
		parser.getAttributeName(index);
	}
}
