package domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingstatereporttype;

import domain.backend.mbb.v1.binders.BinderException;

/**
 * Binds a simple text-only element into a ConnectionStateType by passing the element's text to
 * fromString.
 */
public class ConnectionStateTypeBinder implements domain.backend.mbb.v1.binders.IModelBinder {
	/**
	 * Parses the given binding context to extract a
	 * {@link domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ConnectionStateType} model.
	 *
	 * @param bindingContext The binding context object to parse.
	 *
	 * @return A Java object representing the parsed XML data - can be cast into an object
	 *         Of type <code>domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ConnectionStateType</code>.
	 *
	 * @throws BinderException If an error occurs while parsing.
	 */
	public Object parse(domain.backend.mbb.v1.binders.BindingContext bindingContext) throws BinderException {
		domain.backend.mbb.v1.binders.xml.XmlBindingContext ctx = null;
		org.kxml2.io.KXmlParser parser = null;
		domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ConnectionStateType model = null;

		try {

			// Initialize the binding context
			ctx = (domain.backend.mbb.v1.binders.xml.XmlBindingContext) bindingContext;
			parser = ctx.parser;
			parser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// Parse inside a tag match block
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			
			// Always true after the require above, so model is only left null if fromString
			// returns null.
			if (parser.getName().equals(ctx.name)) {
				
				// nextText reads the text content and leaves the parser on the matching END_TAG,
				// which the check below relies on.
				model = domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.ConnectionStateType.fromString(parser.nextText());
				
			}
			
			// Fails with XmlPullParserException if the element held child tags instead of plain
			// text.
			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, ctx.namespace, ctx.name);

			// Store the resulting model in the binding context
			ctx.model = model;
			
		} catch (java.io.IOException ex) {
			
			// Both failure kinds are logged and rethrown as BinderException, so callers see a
			// single exception type.
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
			
		} catch (org.xmlpull.v1.XmlPullParserException ex) {
			
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);

		}

		return model;
	}

}
