package domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingmodificationtypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XmlBinder for {@link ModificationStateType}
 */
public class ModificationStateTypeBinder implements IModelBinder {

	/**
	 * Parses the binding context and returns the object that it represents.
	 * @param bindingContext The binding context that that the parser will use
	 * to parse the object
	 * @return The object
	 * @throws BinderException If there was an error parsing the context
	 */
	public Object parse(final BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			// Namespace processing is needed for the namespace-aware require() checks.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			ModificationStateType model = null;

			// The parser must be on this element's start tag.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			if (parser.getName().equals(context.name)) {
				// nextText() returns the element's text and leaves the parser on its end tag; any
				// nested element fails the parse.
				model = ModificationStateType.fromString(parser.nextText());
			}
			// After nextText() the parser should sit on this element's end tag.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);			
		} catch (XmlPullParserException xppe) {
			Log.e(getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);			
		}		
	}

}
