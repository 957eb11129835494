/*
 * Binds an MBBInternalUpdateVehicleUsersJob from the element the parser is on. The start tag is
 * checked against the caller's namespace and name, and attributes pass through handleAttribute.
 * When the element is named updateVehicleUsersJob, it goes to UpdateVehicleUsersJobBinder, which
 * reads through to its end tag. parse then checks that end tag and stores the model on the
 * caller's context as well as returning it.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.MBBInternalUpdateVehicleUsersJob;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MBBInternalUpdateVehicleUsersJobBinder implements IModelBinder {
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// The child context has the fixed rolesAndRights namespace and the current element's
			// name, so the nested binder re-checks this same start tag rather than a child's.
			BindingContext ctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights",
					parser.getName());
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			/*
			 * Create new model object and read attributes from kXML parser and call the
			 * appropriate setter on the object.
			 */
			final MBBInternalUpdateVehicleUsersJob model = new MBBInternalUpdateVehicleUsersJob();
			final int attCount = parser.getAttributeCount();
			for (int attribute = 0; attribute < attCount; attribute++) {
				handleAttribute(parser, model, attribute);
			}
			// Under any other name no content is read, the parser stays on the start tag, and the
			// END_TAG check throws, which is reported as a BinderException.
			if ("updateVehicleUsersJob".equals(xmlContext.name)) {
				IModelBinder binder = new UpdateVehicleUsersJobBinder();
				final Object obj = binder.parse(ctx);
				model.setUpdateVehicleUsersJob((UpdateVehicleUsersJob) obj);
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
	
	private void handleAttribute(KXmlParser parser, MBBInternalUpdateVehicleUsersJob model, int attribute)
			throws XmlPullParserException, IOException {
		// Reads the attribute name and discards it; nothing reaches the model.
		parser.getAttributeName(attribute);
	}
}
