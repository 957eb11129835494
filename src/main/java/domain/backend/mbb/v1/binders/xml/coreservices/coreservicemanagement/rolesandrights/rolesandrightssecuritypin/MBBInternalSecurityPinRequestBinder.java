package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.MBBInternalSecurityPinRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the request wrapper; the only child it binds is the securityPin element, and that only
 * when the current context name is "securityPin".
 */
public class MBBInternalSecurityPinRequestBinder implements IModelBinder {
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

			// The child context starts with a null namespace and the current tag name; the child
			// binder requires its start tag against these values.
			BindingContext subContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName());
			// Fails with XmlPullParserException, wrapped as BinderException, unless the parser
			// stands on the expected start tag.
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			MBBInternalSecurityPinRequest model = new MBBInternalSecurityPinRequest();
			// Read all attributes and map to model object properties
			int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				// Attribute names are read but none is mapped, so attributes never change the
				// model.
				handleAttribute(parser, model, i);
			}
			// Delegation depends on the context name, not the parser's tag. Any other name leaves
			// securityPin unset, and the end-tag check below then fails on the open start tag.
			if ("securityPin".equals(xmlContext.name)) {
				IModelBinder binder = new SecurityPinTypeBinder();
				Object item = binder.parse(subContext);
				model.setSecurityPin((SecurityPinType)item);
			}
			// Requires the child binder to have left the parser on this element's closing tag.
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
	private void handleAttribute(KXmlParser parser, MBBInternalSecurityPinRequest model, int index) throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	}
}
