/*
 * Reads a MethodsType element and fills its model from up to four known child elements, BASIC,
 * BEARER, CERTIFICATE and DIGEST. Each child is matched by local name and handed to a new binder
 * of the matching class, which reads that child from its start tag to its end tag and returns a
 * model that goes into the matching setter. Unknown children are skipped and logged, and text is
 * ignored. All child binders share one context whose name is set to the current child's tag, so
 * their own require checks pass. The filled model is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class that understands <code>MethodsType</code> elements.
 */
public class MethodsTypeBinder implements IModelBinder {

	public MethodsTypeBinder() {
	}

	/**
	 * Parser must start on this element's start tag; it ends on the matching end tag once each
	 * child has been consumed, either by a child binder or by skipSubTree.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;

			// Namespace-aware parsing
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One context is reused for every child binder; it fixes the namespace that each
			// child's require check expects.
			BindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());

			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.MethodsType m = new domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.MethodsType();

			boolean endDoc = false;
			parser.isEmptyElementTag();
			boolean hasContent = false;
			while (!endDoc)
			{

				int event = parser.next();
				parser.getText();
				switch (event)
				{
					case XmlPullParser.START_TAG:
					{
						// Sets the name that the child binder passes to require, so the dispatch
						// below relies on this assignment coming first.
						bindingContext.name = parser.getName();
						
						String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (elementType != null) {
							// extract base type
							int j = elementType.indexOf(':');
							if (j > -1) {
								elementType = elementType.substring(j+1);
							}
						}

						// Dispatch compares only the local name, but the child binder also
						// requires the fixed namespace, so a BASIC tag in another namespace makes
						// the child throw and the whole parse fail.
						if ("BASIC".equals(parser.getName())) {
							IModelBinder binder = new BASICBinder();
							// The child binder returns with the parser on the child's end tag, so
							// the next loop iteration moves past it without ending this loop.
							Object parsed = binder.parse(bindingContext);
							// The child binder returns its own model type, so this cast holds; a
							// repeated BASIC child calls the setter again with the later value.
							m.setBASIC((domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.BASIC) parsed);
							// Exits the switch, not the while loop, so reading continues with the
							// next sibling.
							break;
						}

						if ("BEARER".equals(parser.getName())) {
							IModelBinder binder = new BEARERBinder();
							Object parsed = binder.parse(bindingContext);
							m.setBEARER((domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.BEARER) parsed);
							break;
						}

						if ("CERTIFICATE".equals(parser.getName())) {
							IModelBinder binder = new CERTIFICATEBinder();
							Object parsed = binder.parse(bindingContext);
							m.setCERTIFICATE((domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.CERTIFICATE) parsed);
							break;
						}

						if ("DIGEST".equals(parser.getName())) {
							IModelBinder binder = new DIGESTBinder();
							Object parsed = binder.parse(bindingContext);
							m.setDIGEST((domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.DIGEST) parsed);
							break;
						}

						String elementName = parser.getName();
						// Names other than the four handled ones are consumed whole, keeping their
						// nested end tags away from the END_TAG case.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + elementName);
						break;

					}

					// Only this element's closing tag can arrive here, since every child has
					// already been read up to its own end tag.
					case XmlPullParser.END_TAG:
						
						endDoc = true;
						break;
					case XmlPullParser.TEXT:
						hasContent = true;

						break;
				}
			}
			
			// Confirms the close matches the namespace and name that were required at the start.
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			// Exposes the filled model through the caller's context as well as the return value.
			ctx.model = m;
			return m;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// Child binders already throw BinderException, which passes through untouched; only
			// these three types are logged and wrapped here.
			throw new BinderException(e.getMessage(), e);
		} catch (IOException ioException) {
			Log.e(getClass().getName(), "I/O error while binding", ioException);
			throw new BinderException(ioException.getMessage(), ioException);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
