/*
 * Binds a SecurityPinValidationType by walking the children of the element the parser is on until
 * the first end tag at this level. A securityPinHash child is read by SimpleTypeBinder through one
 * child context that is renamed for each start tag. Every other child is skipped whole and logged
 * at debug level. The closing check confirms that the loop stopped on this element's own end tag
 * before the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.SecurityPinValidationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SecurityPinValidationTypeBinder implements IModelBinder {

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			BindingContext ctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/securityPinValidation",
					parser.getName());
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			final SecurityPinValidationType model = new SecurityPinValidationType();
			parser.isEmptyElementTag();
			boolean cont = true;
			boolean any = false;
			// Read child elements until the closing tag of this element.
			while (cont) {
				int event = parser.next();
				parser.getText();
				switch (event) {
					case KXmlParser.START_TAG:
						// Renaming the shared context to the current child lets the nested binder
						// check that child's start tag.
						ctx.name = parser.getName();
						String typeValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (typeValue != null) {
							// A prefixed type value keeps only the part after the first colon, so
							// "xsd:string" becomes "string"; a value without a colon is kept
							// whole.
							int pos = typeValue.indexOf(':');
							if (pos > -1) {
								typeValue = typeValue.substring(pos + 1);
							}
						}
						if ("securityPinHash".equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							final Object obj = binder.parse(ctx);
							// A null result is stored as an empty string; if securityPinHash
							// appears twice, the second value overwrites the first.
							model.setSecurityPinHash((obj == null) ? "" : (String) obj);
						} else {
							String elementName = parser.getName();
							// skipSubTree leaves the parser on the skipped child's end tag, so the
							// next call to next() moves past it instead of ending the loop.
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ")
									.append(elementName).toString());
						}
						break;
					// Because each child is read through its own end tag, the first END_TAG that
					// reaches this case belongs to this element; for an empty element it is the
					// very next event.
					case KXmlParser.END_TAG:
						cont = false;
						break;
					case KXmlParser.TEXT:
						any = true;
						break;
				}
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
}
