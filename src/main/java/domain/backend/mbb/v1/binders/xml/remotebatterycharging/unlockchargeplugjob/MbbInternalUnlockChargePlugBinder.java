package domain.backend.mbb.v1.binders.xml.remotebatterycharging.unlockchargeplugjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.MbbInternalUnlockChargePlug;
import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XmlBinder for {@link MbbInternalUnlockChargePlug}
 */
public class MbbInternalUnlockChargePlugBinder implements IModelBinder {

	/**
	 * Parses the binding context and returns the object that it represents.
	 * @param bindingContext The binding context that that the parser will use
	 * to parse the object
	 * @return The object
	 * @throws BinderException If there was an error parsing the context
	 */
	public Object parse(final BindingContext bindingContext) throws BinderException {
		try {
			int attributeCount;
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			// Namespace processing must be on so that namespace-qualified require() checks and the
			// child binder match correctly.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
		
			// BindingContext of children of this element
			BindingContext nextContext = new XmlBindingContext(parser, null, 
					"http://www.vw.com/mbb/unlockChargePlugJob", parser.getName());
		
			// The parser must be on this element's start tag; any mismatch ends as a
			// BinderException.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			MbbInternalUnlockChargePlug model = new MbbInternalUnlockChargePlug();
		
			// Parse all attributes of this tag prior to processing nested tags
			attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++) {
				handleAttribute(parser, model, i);
			}
			// The child binder runs only when this element is named unlockChargePlug, and it
			// starts from the same start tag.
			if ("unlockChargePlug".equals(context.name)) {
				IModelBinder binder = new UnlockChargePlugBinder();
				// The child consumes through its own end tag, so the END_TAG check below applies
				// to the same element.
				Object child = binder.parse(nextContext);
				model.setUnlockChargePlug((UnlockChargePlug)child);
			}
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			// The model is also left in the context for callers that hold it.
			context.model = model;
			return model;
		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying" +
					" to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);			
		} catch (XmlPullParserException xppe) {
			Log.e(getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);			
		}
	}

	/**
	 * Handles an attribute of this root element
	 * @param parser The XML parser
	 * @param model The model to update with the attribute
	 * @param index The index of the attribute
	 * @throws XmlPullParserException throws if there is a parse exception occured
	 * @throws IOException throws if there is an IO exception occured
	 */
	private void handleAttribute(final KXmlParser parser, final MbbInternalUnlockChargePlug model, 
					int index)
			throws XmlPullParserException, IOException {
		// Attributes are read but none are stored on the model.
		String attributeName = parser.getAttributeName(index);
	}
}
