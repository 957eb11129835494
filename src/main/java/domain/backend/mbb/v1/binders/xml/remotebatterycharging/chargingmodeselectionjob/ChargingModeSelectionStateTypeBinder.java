/*
 * Reads the text of a single element and turns it into a ChargingModeSelectionStateType with
 * fromString, storing the value in the context and returning it.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingmodeselectionjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds ChargingModeSelectionStateType via 'xml' from text/xml data
 *
 */

public class ChargingModeSelectionStateTypeBinder implements IModelBinder {

	/**
	 * Requires the parser on a START_TAG matching the context's namespace and name, and leaves it
	 * on the matching END_TAG.
	 */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {

			XmlBindingContext bindingContext = (XmlBindingContext) context;

			// Configure the parser
			KXmlParser parser = bindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			ChargingModeSelectionStateType property = null;

			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			// After require() passes with a non-null context name, this test holds. With a null
			// name it fails, nothing advances the parser, and the END_TAG check below throws.
			if(parser.getName().equals(bindingContext.name)) {
				// nextText() returns the element's text, empty for an empty element, and leaves
				// the parser on its END_TAG, so the require() below needs no next() call.
				property = ChargingModeSelectionStateType.fromString(parser.nextText());
			}

			// Wrap up the element
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);

			bindingContext.model = property;
			return property;

		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

}
