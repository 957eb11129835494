package domain.backend.mbb.v1.binders.xml.remotebatterycharging.stopbatterychargingjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.stopbatterychargingjob.StopBatteryCharging;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XmlBinder for {@link StopBatteryCharging}
 */
public class StopBatteryChargingBinder implements IModelBinder {

	/**
	 * Parses the binding context and returns the object that it represents.
	 * @param bindingContext The binding context that that the parser will use
	 * to parse the object
	 * @return The object
	 * @throws BinderException If there was an error parsing the context
	 */
	public Object parse(final BindingContext bindingContext) 
						throws BinderException {
		try {
			int attributeCount;
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			// Namespace processing must be on so that require() and the xsi:type lookup match by
			// namespace URI.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
		
			// BindingContext of children of this element
			BindingContext childContext = new XmlBindingContext(parser, null, 
					"http://www.vw.com/mbb/stopBatteryChargingJob", parser.getName());
		
			// The parser must start on this element's start tag, or parsing fails with a
			// BinderException.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			StopBatteryCharging model = new StopBatteryCharging();
		
			// Parse all attributes of this tag prior to processing nested tags
			attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++) {
				handleAttribute(parser, model, i);
			}
			// Because no child element is bound, the element may be empty or hold text or
			// children.
			boolean empty = parser.isEmptyElementTag();
			boolean done = false;
			boolean seenText = false;
			int eventType;
			String name;
			String resolvedType;
			while (! done) {
				// Each event is read in turn until the first END_TAG that is not part of a skipped
				// child; skipped children never reach that case, so that END_TAG is this element's
				// own.
				eventType = parser.next();
				String text = parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						childContext.name = parser.getName();
						// The xsi:type prefix is removed, so "ns:Foo" becomes "Foo", though the
						// value is not used afterwards.
						resolvedType = parser.getAttributeValue(
								"http://www.w3.org/2001/XMLSchema-instance", "type");
						if (resolvedType != null) {
							int seperatorIndex = resolvedType.indexOf(':');
							if (seperatorIndex > -1) {
								resolvedType = resolvedType.substring(seperatorIndex+1);
							}
						}
						name = parser.getName();
						// Every child element is unknown to this model and is skipped whole, down
						// to its own end tag.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + name);
						break;
					// Text content is noted but has no effect on the model.
					case XmlPullParser.TEXT:
						seenText = true;
						break;
					case XmlPullParser.END_TAG:
						done = true;
						break;
				}
			}
			// Checks that the loop stopped on this element's own end tag.
			parser.require(XmlPullParser.END_TAG, context.namespace,
					context.name);	

			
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
	private void handleAttribute(final KXmlParser parser, final StopBatteryCharging model, 
				 int index)
			throws XmlPullParserException, IOException {
		String attributeName = parser.getAttributeName(index);
	}
}
