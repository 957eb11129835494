/*
 * Binds an UpdateVehicleUsersJob from the element the parser is on and leaves the new model
 * without values. The start tag is checked against the caller's namespace and name, and each
 * attribute goes through handleAttribute. Every child element is then skipped whole and logged at
 * debug level. Reading stops at the first end tag at this level, which must be this element's own
 * before the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.updatevehicleusersjob.UpdateVehicleUsersJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpdateVehicleUsersJobBinder implements IModelBinder {
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			BindingContext ctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights",
					parser.getName());
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			/*
			 * Create new model object and read attributes from kXML parser and call the
			 * appropriate setter on the object.
			 */
			final UpdateVehicleUsersJob model = new UpdateVehicleUsersJob();
			final int attCount = parser.getAttributeCount();
			for (int attribute = 0; attribute < attCount; attribute++) {
				handleAttribute(parser, model, attribute);
			}
			parser.isEmptyElementTag();
			boolean cont = true;
			boolean any = false;
			// No child elements are mapped; every child is skipped until the closing tag.
			while (cont) {
				int event = parser.next();
				parser.getText();
				switch (event) {
					case KXmlParser.START_TAG:
						ctx.name = parser.getName();
						// For a prefixed value such as "ns:JobType" only "JobType" is kept; with
						// no colon, indexOf gives -1 and the value stays as read.
						String typeValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (typeValue != null) {
							int pos = typeValue.indexOf(':');
							if (pos > -1) {
								typeValue = typeValue.substring(pos + 1);
							}
						}
						String elementName = parser.getName();
						// This consumes the child with all its descendants and leaves the parser
						// on that child's end tag, so that tag never ends the loop.
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ")
								.append(elementName).toString());
						break;
					// An element without children, whether written as an empty tag or as an open
					// and close pair, reaches this case at its first non-text event.
					case KXmlParser.END_TAG:
						cont = false;
						break;
					// Text and whitespace between children are not copied to the model.
					case KXmlParser.TEXT:
						any = true;
						break;
				}
			}
			// Throws if the loop stopped on an end tag with a different name or namespace, which
			// ends the call in a BinderException.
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
	
	private void handleAttribute(KXmlParser parser, UpdateVehicleUsersJob model, int attribute)
			throws XmlPullParserException, IOException {
		// Only the attribute name is looked up; the model does not change.
		parser.getAttributeName(attribute);
	}
}
