package domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an enumeration value from the text of a single element.
 */
public class ChargingModeSelectionStateTypeBinder implements IModelBinder {

	// Parse the enumeration value from the element text
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) ctx;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Require the parser to be at start of the model
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			ChargingModeSelectionStateType model = null;

			// Always true once require() has passed, so fromString always runs.
			if (parser.getName().equals(xmlContext.name)) {
				// nextText() reads text-only content and leaves the parser on the end tag, so the
				// following require() holds; a nested element makes it throw.
				model = ChargingModeSelectionStateType.fromString(parser.nextText());
			}

			// Require the parser to be at end of the model
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);

			// Set the model object to our binding context
			xmlContext.model = model;

			// Return the parsed model object
			return model;

		} catch (IOException e) {
			// XML and I/O failures are logged and rethrown as BinderException.
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
