package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds challenge, userChallenge and hashProcedureVersion; unknown children are skipped and
 * logged.
 */
public class SecurityPinTransmissionTypeBinder implements IModelBinder {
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

			// A single shared child context whose name is overwritten for each child element.
			BindingContext subContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			SecurityPinTransmissionType model = new SecurityPinTransmissionType();

			// These locals, like typeName, are set but never affect the model.
			boolean isEmpty = parser.isEmptyElementTag();
			boolean done = false;
			boolean textFound = false;
			String text = null;
			// Read all child elements until the closing tag
			while (!done) {
				// For an empty element, next() returns END_TAG at once and the model keeps its
				// defaults.
				int eventType = parser.next();
				text = parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						subContext.name = parser.getName();
						String typeName = null;
						// Check if the XML element has an xsi:type attribute
						String nodeType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (nodeType != null) {
							// Strip the namespace prefix from the type name
							if (nodeType.indexOf(':') > -1) {
								// For "ns:Type" this gives "Type"; without a colon the value is
								// dropped.
								typeName = nodeType.substring(nodeType.indexOf(':') + 1);
							}
						}


						if ("challenge".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							Object item = binder.parse(subContext);
							// The string children map a null binder result to "" rather than
							// storing null.
							model.setChallenge(item == null ? "" : (String)item);
						} else if ("userChallenge".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							Object item = binder.parse(subContext);
							model.setUserChallenge(item == null ? "" : (String)item);
						} else if ("hashProcedureVersion".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							Object item = binder.parse(subContext);
							// This child has no null guard. "3" parses to 3, while null or
							// non-numeric text throws NumberFormatException, which is wrapped as
							// BinderException below.
							model.setHashProcedureVersion(Long.parseLong((String)item));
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
			// Confirms the loop stopped on the matching closing tag.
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
