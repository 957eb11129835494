/*
 * Builds an MkIAAIdListType by collecting the text of each mkIAAId child of the element the parser
 * is on, in document order. Children are read in a loop until the first end tag at this level.
 * Each mkIAAId goes through SimpleTypeBinder, and any other child is skipped and logged at debug
 * level. After the end tag is checked, the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.MkIAAIdListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MkIAAIdListTypeBinder implements IModelBinder {
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			BindingContext ctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/userData",
					parser.getName());
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			final MkIAAIdListType model = new MkIAAIdListType();
			parser.isEmptyElementTag();
			boolean cont = true;
			boolean any = false;
			// Read child elements until the closing tag of this element.
			while (cont) {
				int event = parser.next();
				parser.getText();
				switch (event) {
					case KXmlParser.START_TAG:
						// The single child context is renamed for every child so SimpleTypeBinder
						// checks the right start tag.
						ctx.name = parser.getName();
						String typeValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (typeValue != null) {
							int pos = typeValue.indexOf(':');
							if (pos > -1) {
								typeValue = typeValue.substring(pos + 1);
							}
						}
						if ("mkIAAId".equals(parser.getName())) {
							// The list is created only when the first mkIAAId arrives: three such
							// children give a three-entry list in document order, and with none
							// this binder never sets the list.
							if (model.getMkIAAId() == null) {
								model.setMkIAAId(new ArrayList<String>());
							}
							SimpleTypeBinder binder = new SimpleTypeBinder();
							final Object obj = binder.parse(ctx);
							// A null result is added as an empty string, so each mkIAAId child
							// adds exactly one entry and duplicates are kept.
							model.getMkIAAId().add((obj == null) ? "" : (String) obj);
						} else {
							String elementName = parser.getName();
							// The skipped child's whole subtree is consumed and the parser is left
							// on its end tag, which the loop then steps past.
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ")
									.append(elementName).toString());
						}
						break;
					// With every child read through its own end tag, this END_TAG is the list
					// element's own; an empty element ends here straight after its start tag.
					case KXmlParser.END_TAG:
						cont = false;
						break;
					case KXmlParser.TEXT:
						any = true;
						break;
				}
			}
			// Throws if the end tag reached has another name or namespace, giving a
			// BinderException to the caller.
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
}
