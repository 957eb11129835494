package domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.dealermaintenance;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerActuation;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the DealerActuation to an object model instance.
 */
public class DealerActuationBinder implements IModelBinder {

	/**
	 * Binds a simple-content element to DealerActuation. It returns null when the current tag name
	 * differs from the context name.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		DealerActuation model = null;
		try {
			// retrieve the XML parser
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			// Namespace processing must be on so that require compares namespace URIs rather than
			// prefixed names.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// make sure the parser is positioned on the expected start tag
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			// map the element's text to the enum value
			if (parser.getName().equals(xmlBindingContext.name)) {
				// nextText leaves the parser on the END_TAG that the following require expects.
				String value = parser.nextText();
				// nextText returns the element's whole text and throws if the element holds a
				// child element.
				model = DealerActuation.fromString(value);
			}

			// If the name check was skipped, the parser is still on the start tag and this require
			// throws.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// The bound value is also left in the caller's context.
			xmlBindingContext.model = model;

			return model;

		} catch (IOException e) {
			// Each failure is logged, then rethrown with the original exception as its cause.
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
