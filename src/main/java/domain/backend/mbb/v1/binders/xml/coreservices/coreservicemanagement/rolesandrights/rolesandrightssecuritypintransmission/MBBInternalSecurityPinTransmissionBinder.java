package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.MBBInternalSecurityPinTransmission;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the transmission wrapper; the only child it binds is securityPinTransmission, and that
 * only when the context name is "securityPinTransmission".
 */
public class MBBInternalSecurityPinTransmissionBinder implements IModelBinder {
	/**
		* Binds a given binding context to a model.
		*
		* @param context The binding context with all the data needed for the binding.
		* @return Returns the model for the model binder with the bound data.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// The nested binder checks its start tag against a null namespace and the tag name
			// captured here.
			BindingContext subContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			MBBInternalSecurityPinTransmission model = new MBBInternalSecurityPinTransmission();
			// Read all attributes and map to model object properties
			int count = parser.getAttributeCount();
			// Every attribute is visited but nothing is stored; the call only reads the name.
			for (int i = 0; i < count; i++) {
				handleAttribute(parser, model, i);
			}
			// With any other context name, no child is bound and the end-tag check below throws,
			// because the parser still stands on the start tag.
			if ("securityPinTransmission".equals(xmlContext.name)) {
				IModelBinder binder = new SecurityPinTransmissionTypeBinder();
				Object item = binder.parse(subContext);
				model.setSecurityPinTransmission((SecurityPinTransmissionType)item);
			}
			// Requires the child binder to stop on this element's END_TAG.
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			// Store the model object into the current xml binding context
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
		* Reads an attribute while parsing the XML document.
		*
		* @param parser The current XML parser.
		* @param model  The model object for the mapped attribute.
		* @param index  The index of the current attribute.
		* @throws XmlPullParserException
		* @throws IOException
	 */
	private void handleAttribute(KXmlParser parser, MBBInternalSecurityPinTransmission model, int index) throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	}
}
