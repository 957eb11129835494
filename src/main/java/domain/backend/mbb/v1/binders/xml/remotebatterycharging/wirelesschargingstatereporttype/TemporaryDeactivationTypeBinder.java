package domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingstatereporttype;

import domain.backend.mbb.v1.binders.BinderException;

/**
 * Binds a complex element by walking its direct children and delegating each known child to its
 * own binder.
 */
public class TemporaryDeactivationTypeBinder implements domain.backend.mbb.v1.binders.IModelBinder {
	/**
	 * Parses the given binding context to extract a
	 * {@link domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationType} model.
	 *
	 * @param bindingContext The binding context object to parse.
	 *
	 * @return A Java object representing the parsed XML data - can be cast into an object
	 *         Of type <code>domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationType</code>.
	 *
	 * @throws BinderException If an error occurs while parsing.
	 */
	public Object parse(domain.backend.mbb.v1.binders.BindingContext bindingContext) throws BinderException {
		domain.backend.mbb.v1.binders.xml.XmlBindingContext ctx = null;
		org.kxml2.io.KXmlParser parser = null;
		domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationType model = null;
		domain.backend.mbb.v1.binders.IModelBinder binder = null; // Model binder for complex type (if any)
		domain.backend.mbb.v1.binders.BindingContext subCtx = null; // Binding context for complex type binders
		
		try {

			// Initialize the binding context
			ctx = (domain.backend.mbb.v1.binders.xml.XmlBindingContext) bindingContext;
			parser = ctx.parser;
			parser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One context is shared by all children; its name is reset per child before each
			// delegated parse, and every child is expected in this fixed namespace.
			subCtx = new domain.backend.mbb.v1.binders.xml.XmlBindingContext(parser, null, "http://www.vw.com/mbb/wirelessChargingStateReportType", parser.getName());
			
			// Parse inside a tag match block
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, ctx.namespace, ctx.name);
			
			// This is a complex type, with children - parse each child using
			// an appropriate sub-binder, and set it into the parent model
			model = new domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationType();
			
			// The results of this call and of getText below are discarded, so neither affects
			// parsing.
			parser.isEmptyElementTag();
			boolean elementEnd = false;
			boolean hasText = false;
			
			// Every child binder returns with the parser on that child's END_TAG, so the first
			// END_TAG seen here is this element's own and ends the loop.
			while (!elementEnd) {
				
				int event = parser.next();
				parser.getText();
				
				switch (event) {
					
					case org.xmlpull.v1.XmlPullParser.START_TAG:

						subCtx.name = parser.getName();
						// Only the local part after any prefix is kept, e.g. "ns:Foo" becomes
						// "Foo"; the value is not used in the shown dispatch.
						String typeProperty = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						
						if (typeProperty != null) {
							
							int colonPos = typeProperty.indexOf(':');
							if (colonPos > -1) {
								typeProperty = typeProperty.substring(colonPos+1);
							}
							
						}

// A repeated child element overwrites the value set by the earlier one.
if ("modificationReason".equals(parser.getName())) {

	binder = new domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeBinder();
	Object obj = binder.parse(subCtx);
	model.setModificationReason((domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType) obj);
	
						} else if ("modificationState".equals(parser.getName())) {

	binder = new domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeBinder();
	Object obj = binder.parse(subCtx);
	model.setModificationState((domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType) obj);
	
						} else if ("temporaryDeactivationState".equals(parser.getName())) {

	binder = new domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationStateTypeBinder();
	Object obj = binder.parse(subCtx);
	model.setTemporaryDeactivationState((domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.TemporaryDeactivationStateType) obj);
	
						} else {
	// Unknown children are skipped whole so their nested END_TAGs cannot end the loop early.
	String elementName = parser.getName();
	parser.skipSubTree(); // Skip unknown tag
	domain.backend.mbb.v1.utils.Log.d(getClass().getName(), "Unknown element: " + elementName);
							
						}

						break;
						
					case org.xmlpull.v1.XmlPullParser.END_TAG:
						elementEnd = true;
						break;
						
					case org.xmlpull.v1.XmlPullParser.TEXT:
						// Text between children, such as whitespace, is noted but otherwise
						// ignored.
						hasText = true;
						break;
						
					default: 
						// Other event types we do not care about
						break;
						
				}
				
			}
						// Confirms the loop stopped on this element's own closing tag rather than
						// some other END_TAG.
						parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, ctx.namespace, ctx.name);

			// Store the resulting model in the binding context
			ctx.model = model;
			
		} catch (java.lang.NumberFormatException ex) {

			// Unlike the simple binders, number format errors from child parsing are also wrapped
			// in BinderException.
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);

		} catch (java.io.IOException ex) {
			
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
			
		} catch (org.xmlpull.v1.XmlPullParserException ex) {
			
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);

		}

		return model;
	}

}
