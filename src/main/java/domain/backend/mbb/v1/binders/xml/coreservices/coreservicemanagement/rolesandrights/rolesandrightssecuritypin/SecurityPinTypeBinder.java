package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the challenge and securityPinHash children, reading events until the first end tag at this
 * level.
 */
public class SecurityPinTypeBinder implements IModelBinder {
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

			// Child elements share this one context; its name is reset before each child is bound.
			BindingContext subContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			SecurityPinType model = new SecurityPinType();

			// isEmpty, textFound, text and typeName are computed but never used to build the
			// model.
			boolean isEmpty = parser.isEmptyElementTag();
			boolean done = false;
			boolean textFound = false;
			String text = null;
			// Read all child elements until the closing tag
			while (!done) {
				// On an empty element, the first event is already this element's END_TAG, so the
				// loop ends with both fields unset.
				int eventType = parser.next();
				text = parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						// Gives SimpleTypeBinder the current child name, so its own start-tag
						// check matches.
						subContext.name = parser.getName();
						String typeName = null;
						// Check if the XML element has an xsi:type attribute
						String nodeType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (nodeType != null) {
							// Strip the namespace prefix from the type name
							if (nodeType.indexOf(':') > -1) {
								// For "xsi:foo" this yields "foo"; an unprefixed value leaves
								// typeName null.
								typeName = nodeType.substring(nodeType.indexOf(':') + 1);
							}
						}


						if ("challenge".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							Object item = binder.parse(subContext);
							// A null result is stored as "" so the field is never null once the
							// element appears.
							model.setChallenge(item == null ? "" : (String)item);
						} else if ("securityPinHash".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							Object item = binder.parse(subContext);
							model.setSecurityPinHash(item == null ? "" : (String)item);
						} else {
							String name = parser.getName();
							// Ensure that we skip the entire sub tree
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(name).toString());
						}
						break;
					case XmlPullParser.END_TAG:
						// Denotes the "closing" tag, i.e. a tag with the name "/.*"
						done = true;
						break;
					case XmlPullParser.TEXT:
						// Found text
						textFound = true;
						break;
				}
			}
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

}
