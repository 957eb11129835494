package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.clientcertificates.certificatetype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.certificatetype.CertificateType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads attributes, then child elements up to the first end tag; only "service" children are bound
 * and the rest are skipped.
 */
public class CertificateTypeBinder implements IModelBinder {
	
	/**
	 * Constructor for CertificateTypeBinder
	 */
	public CertificateTypeBinder() {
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
			// One child context is reused for every child element; only its name is updated on
			// each pass.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/clientCertificates", parser.getName());

			//-- verify, that current element is what we expect
			parser.require(KXmlParser.START_TAG, xbc.namespace, xbc.name);

			//-- create the instance of the model
			CertificateType model = new CertificateType();

			//-- handle all attributes
			int attrCount = parser.getAttributeCount();
			// Attributes have to be read now, because once next() runs they belong to whatever
			// element the parser is on.
			for (int i = 0; i < attrCount; i++) {
				handleAttribute(parser, model, i);
			}

			//-- handle child elements (composite objects and/or collections)
			parser.isEmptyElementTag();
			//-- record whether any text content was found
			boolean hadContent = false;
			boolean finished = false;
			// The loop ends at the first END_TAG. This is correct only because every child subtree
			// is fully consumed, by its binder or by skipSubTree, before the loop continues.
			while(!finished) {
				int evt = parser.next();
				parser.getText();
				switch (evt) {
					case XmlPullParser.START_TAG:
						childContext.name = parser.getName();

						// The xsi:type value has its prefix removed, for example "ns:Foo" becomes
						// "Foo". The result is never used to choose a binder.
						String nsUri =
							parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (nsUri != null) {
							// strip the namespace prefix from the xsi:type value
							final int separator = nsUri.indexOf(':');
							if (separator > -1) {
								nsUri = nsUri.substring(separator + 1);
							}
						}

						//-- handle child element
						if("service".equals(parser.getName())) {
							IModelBinder childBinder = new ServiceTypeBinder();
							Object childModel = childBinder.parse(childContext);
							// The service list is created lazily, so it stays null when no service
							// child appears.
							if (model.getService() == null) {
								ArrayList collection = new ArrayList();
								model.setService(collection);
							}
							// Services keep the order of their elements in the document.
							// Duplicates are all added.
							model.getService().add((ServiceType) childModel);
						} else {
							String elementName = parser.getName();
							// Unknown elements are skipped whole, so nested end tags cannot end
							// the loop too early.
							parser.skipSubTree();
							Log.d(this.getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
						}
						break;
					case XmlPullParser.TEXT:
						// Text events set this flag, but it is never read.
						hadContent = true;
						break;
					case XmlPullParser.END_TAG:
						finished = true;
						break;
				}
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
	private void handleAttribute(KXmlParser parser, CertificateType model, int index) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);
		if("certificate".equals(attrName)) {
			// Base64 fields are stored as decoded values; how bad input is handled depends on
			// Base64.decode.
			model.setCertificate(Base64.decode(parser.getAttributeValue(index)));
		} else if("challenge".equals(attrName)) {
			model.setChallenge(Base64.decode(parser.getAttributeValue(index)));
		} else if("MSISDN".equals(attrName)) {
			model.setMSISDN(Base64.decode(parser.getAttributeValue(index)));
		} else if("protocolDeviceId".equals(attrName)) {
			// A non-numeric protocolDeviceId raises NumberFormatException, which surfaces as
			// BinderException.
			model.setProtocolDeviceId(Long.parseLong(parser.getAttributeValue(index)));
		} else if("SMSKey".equals(attrName)) {
			model.setSMSKey(Base64.decode(parser.getAttributeValue(index)));
		}
	}
}
