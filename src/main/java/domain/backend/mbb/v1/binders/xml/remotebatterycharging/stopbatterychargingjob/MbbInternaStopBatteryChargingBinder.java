package domain.backend.mbb.v1.binders.xml.remotebatterycharging.stopbatterychargingjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.MbbInternaStopBatteryCharging;
import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XmlBinder for {@link MbbInternaStopBatteryCharging}
 */
public class MbbInternaStopBatteryChargingBinder implements IModelBinder {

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
			// Namespace processing must be on so that require() and the child binder compare
			// against real namespace URIs rather than prefixed names.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
		
			// BindingContext of children of this element
			BindingContext nextContext = new XmlBindingContext(parser, null, 
					"http://www.vw.com/mbb/stopBatteryChargingJob", parser.getName());
		
			// The parser must sit on this element's start tag; any other event or name throws
			// XmlPullParserException, which surfaces as a BinderException.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			MbbInternaStopBatteryCharging model = new MbbInternaStopBatteryCharging();
		
			// Parse all attributes of this tag prior to processing nested tags
			attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++) {
				handleAttribute(parser, model, i);
			}
			// The nested binder is run only when this element's own name is stopBatteryCharging,
			// and it reads from the same start tag, so no next() happens here.
			if ("stopBatteryCharging".equals(context.name)) {
				IModelBinder binder = new StopBatteryChargingBinder();
				// The child binder consumes up to its end tag, leaving the parser where the
				// END_TAG check below expects it.
				Object child = binder.parse(nextContext);
				model.setStopBatteryCharging((StopBatteryCharging)child);
			}
			// Fails unless the parser ends on the matching end tag, which the child binder has to
			// leave it on.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			// The result is stored in the context as well as returned, so callers holding the
			// context can read it.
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
	private void handleAttribute(final KXmlParser parser, final MbbInternaStopBatteryCharging model, 
					int index)
			throws XmlPullParserException, IOException {
		// No attribute is mapped to the model; every attribute is read and ignored.
		String attributeName = parser.getAttributeName(index);
	}
}
