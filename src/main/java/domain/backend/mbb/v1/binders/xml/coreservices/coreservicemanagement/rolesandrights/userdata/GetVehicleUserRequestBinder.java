package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.GetVehicleUserRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a GetVehicleUserRequest from its start tag and attributes; no child content is read.
 */
public class GetVehicleUserRequestBinder implements IModelBinder {
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// The new context is discarded, so building it has no effect on the parse.
			new XmlBindingContext(parser, null, "http://www.vw.com/mbb/userData", parser.getName());
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			/*
			 * Create new model object and read attributes from kXML parser and call the
			 * appropriate setter on the object.
			 */
			final GetVehicleUserRequest model = new GetVehicleUserRequest();
			final int attCount = parser.getAttributeCount();
			for (int attribute = 0; attribute < attCount; attribute++) {
				handleAttribute(parser, model, attribute);
			}
			// Passes only when the end tag follows the start tag, with at most whitespace between,
			// as in an empty element; any child or other text makes it throw.
			parser.nextTag();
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
	
	/**
	 * Attribute names are read but never applied to the model.
	 */
	private void handleAttribute(KXmlParser parser, GetVehicleUserRequest model, int attribute)
			throws XmlPullParserException, IOException {
		parser.getAttributeName(attribute);
	}
}
