/*
 * Binds a T11CAIRealm element to a model object, reading pull-parser events from its start tag to
 * its end tag. No child content is mapped: each child is skipped with a debug log line and text is
 * ignored, so the model is returned as constructed. The method also places the model in the
 * caller's context.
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
 * Class that understands <code>T11CAIRealm</code> elements.
 */
public class T11CAIRealmBinder implements IModelBinder {

	public T11CAIRealmBinder() {
	}

	/**
	 * The parser must be on this element's start tag, which the realms binder ensures before
	 * calling; the parser is left on the matching end tag.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			// A different BindingContext subtype causes an unwrapped ClassCastException.
			XmlBindingContext ctx = (XmlBindingContext)context;
			KXmlParser parser = ctx.parser;

			// Namespace-aware parsing
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Context for children with a fixed namespace, named after each child as it starts.
			BindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());

			// Passes only if the current start tag matches the namespace and name the caller set,
			// which for the realms binder is "T11CAIRealm".
			parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T11CAIRealm m = new domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.T11CAIRealm();

			boolean endDoc = false;
			parser.isEmptyElementTag();
			boolean hasContent = false;
			// Loops until the first end tag, which belongs to this element because each child is
			// skipped as a whole.
			while (!endDoc)
			{

				int event = parser.next();
				parser.getText();
				switch (event)
				{
					case XmlPullParser.START_TAG:
					{
						bindingContext.name = parser.getName();
						
						// Returns null when the xsi:type attribute is not present.
						String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (elementType != null) {
							// extract base type
							int j = elementType.indexOf(':');
							// For "q:Realm" the colon is at 1 and the value becomes "Realm";
							// without a colon it stays unchanged.
							if (j > -1) {
								elementType = elementType.substring(j+1);
							}
						}

						String elementName = parser.getName();
						// Skips the entire child so the loop sees no nested end tags.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + elementName);
						break;

					}

					case XmlPullParser.END_TAG:
						
						endDoc = true;
						break;
					case XmlPullParser.TEXT:
						hasContent = true;

						break;
				}
			}
			
			// Ensures the closing tag agrees with the namespace and name required at the start.
			parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);
			// Lets the caller read the model from its context as well as from the return value.
			ctx.model = m;
			return m;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// Logs the failure and rethrows it as BinderException with the original exception
			// attached as cause.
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
