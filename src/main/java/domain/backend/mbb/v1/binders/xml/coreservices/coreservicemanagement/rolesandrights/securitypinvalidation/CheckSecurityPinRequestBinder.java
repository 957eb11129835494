/*
 * Binds a CheckSecurityPinRequest from the element the parser is on. The start tag is checked
 * against the caller's namespace and name, and each attribute goes through handleAttribute. When
 * the element is named securityPinValidation, the same element is handed to
 * SecurityPinValidationTypeBinder, which reads its content up to the end tag that parse then
 * checks. The model is stored on the caller's context and also returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.CheckSecurityPinRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.SecurityPinValidationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class CheckSecurityPinRequestBinder implements IModelBinder {

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// The child context takes the fixed securityPinValidation namespace and the current
			// element name, so the nested binder's start-tag check applies to this very element,
			// not to a child of it.
			BindingContext ctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/securityPinValidation",
					parser.getName());
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			/*
			 * Create new model object and read attributes from kXML parser and call the
			 * appropriate setter on the object.
			 */
			final CheckSecurityPinRequest model = new CheckSecurityPinRequest();
			final int attCount = parser.getAttributeCount();
			for (int attribute = 0; attribute < attCount; attribute++) {
				handleAttribute(parser, model, attribute);
			}
			// For any other name the parser is still on the start tag, so the END_TAG check below
			// throws and the call ends in a BinderException.
			if ("securityPinValidation".equals(xmlContext.name)) {
				IModelBinder binder = new SecurityPinValidationTypeBinder();
				final Object obj = binder.parse(ctx);
				model.setSecurityPinValidation((SecurityPinValidationType) obj);
			}
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			xmlContext.model = model;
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
	
	private void handleAttribute(KXmlParser parser, CheckSecurityPinRequest model, int attribute)
			throws XmlPullParserException, IOException {
		// Only the attribute name is read; the model is left as it was.
		parser.getAttributeName(attribute);
	}
}
