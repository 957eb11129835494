/*
 * Binds a GetVehicleUserResponse from the element the parser is on. The start tag is checked
 * against the caller's namespace and name, and attributes go through handleAttribute. When the
 * element is named user, the same element is handed to UserTypeBinder, and parse then checks the
 * end tag. The model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetVehicleUserResponseBinder implements IModelBinder {
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// The child context uses the fixed userData namespace and this element's name, so
			// UserTypeBinder starts on the current start tag.
			BindingContext ctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/userData",
					parser.getName());
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			/*
			 * Create new model object and read attributes from kXML parser and call the
			 * appropriate setter on the object.
			 */
			final GetVehicleUserResponse model = new GetVehicleUserResponse();
			final int attCount = parser.getAttributeCount();
			for (int attribute = 0; attribute < attCount; attribute++) {
				handleAttribute(parser, model, attribute);
			}
			// Any other element name leaves the parser on the start tag, so the END_TAG check
			// throws and the caller gets a BinderException.
			if ("user".equals(xmlContext.name)) {
				IModelBinder binder = new UserTypeBinder();
				final Object obj = binder.parse(ctx);
				model.setUser((UserType) obj);
			}
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Number, I/O and XML failures are logged and rethrown as BinderException with the
			// original message and cause; errors raised as BinderException by UserTypeBinder pass
			// through.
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
	
	private void handleAttribute(KXmlParser parser, GetVehicleUserResponse model, int attribute)
			throws XmlPullParserException, IOException {
		// The name is read and discarded, so the model is not changed.
		parser.getAttributeName(attribute);
	}
}
