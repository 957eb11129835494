package domain.backend.mbb.v1.binders.xml.remotebatterycharging.unlockchargeplugjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.unlockchargeplugjob.UnlockChargePlug;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XmlBinder for {@link UnlockChargePlug}
 */
public class UnlockChargePlugBinder implements IModelBinder {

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
			// Namespace processing is enabled so that the namespace checks and the xsi:type lookup
			// are by URI.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
		
			// BindingContext of children of this element
			BindingContext childContext = new XmlBindingContext(parser, null, 
					"http://www.vw.com/mbb/unlockChargePlugJob", parser.getName());
		
			// Parsing must begin on this element's start tag, or it fails with a BinderException.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			UnlockChargePlug model = new UnlockChargePlug();
		
			// Parse all attributes of this tag prior to processing nested tags
			attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++) {
				handleAttribute(parser, model, i);
			}
			boolean empty = parser.isEmptyElementTag();
			boolean done = false;
			boolean seenText = false;
			int eventType;
			String name;
			String resolvedType;
			while (! done) {
				// The loop runs until the first unskipped END_TAG, which is this element's own end
				// tag, since child subtrees are skipped whole.
				eventType = parser.next();
				String text = parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						childContext.name = parser.getName();
						// The namespace prefix of xsi:type is stripped, so "ns:Foo" becomes "Foo";
						// the result is not used after that.
						resolvedType = parser.getAttributeValue(
								"http://www.w3.org/2001/XMLSchema-instance", "type");
						if (resolvedType != null) {
							int seperatorIndex = resolvedType.indexOf(':');
							if (seperatorIndex > -1) {
								resolvedType = resolvedType.substring(seperatorIndex+1);
							}
						}
						name = parser.getName();
						// All child elements are unknown here and are skipped up to their end
						// tags.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + name);
						break;
					// Text is recorded as seen, but nothing from it reaches the model.
					case XmlPullParser.TEXT:
						seenText = true;
						break;
					case XmlPullParser.END_TAG:
						done = true;
						break;
				}
			}
			// Confirms that the loop ended on this element's end tag.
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
	private void handleAttribute(final KXmlParser parser, final UnlockChargePlug model, 
				 int index)
			throws XmlPullParserException, IOException {
		String attributeName = parser.getAttributeName(index);
	}
}
