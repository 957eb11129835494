package domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringconfigurationjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringconfigurationjob.RealTimeMonitoringConfigurationJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for a RealTimeMonitoringConfigurationJob model class.
 */
public class RealTimeMonitoringConfigurationJobTypeBinder implements
		IModelBinder {

	/**
	 * Parses the binding context and creates domain object tree.
	 * 
	 * @param bindingContext
	 *            The binding context.
	 * @return The parsed domain object.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {

			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;

			// Namespace processing must be on before the require check below, because matching
			// against context.namespace only works when the parser splits names into namespace and
			// local part.
			parser.setFeature(
					"http://xmlpull.org/v1/doc/features.html#process-namespaces",
					true);

			// The child context carries this schema's namespace and the current tag name; each
			// nested element overwrites its name before a child binder is called.
			XmlBindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/realTimeMonitoringConfigurationJob",
					parser.getName());

			// The parser must sit on this element's start tag; a different tag or namespace throws
			// XmlPullParserException, which is rethrown as BinderException.
			parser.require(KXmlParser.START_TAG, context.namespace, context.name);

			// Create a new instance of the model class.

			RealTimeMonitoringConfigurationJobType model = new RealTimeMonitoringConfigurationJobType();

			// Handle any attributes that this model class might have. If any
			// matching attributes are found, values are placed into
			// model instance.

			int attCount = parser.getAttributeCount();
			for (int i = 0; i < attCount; i++) {
				handleAttribute(parser, model, i);
			}

			// The result is discarded, so an empty element is handled by the loop meeting the end
			// tag at once.
			parser.isEmptyElementTag();
			boolean ending = false;

			// Handle nested elements that this model class might have. If any
			// matching elements are found, values are placed into
			// model instance.

			boolean leaf_flag = false;
			// Reads children until the first end tag at this level; every child is consumed by a
			// binder or skipSubTree, so that end tag is always this element's own.
			while (ending == false) {
				int type = parser.next();
				String v = parser.getText();
				switch (type) {
				case KXmlParser.START_TAG:
					nextContext.name = parser.getName();

					// Check for xsi:type

					String typeInstance = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance", "type");
					// A prefix such as "ns:SomeType" is cut down to "SomeType"; a value with no
					// colon is kept whole.
					if (typeInstance != null) {
						int index = typeInstance.indexOf(':');
						if (index > -1) {
							typeInstance = typeInstance.substring(index + 1);
						}
					}

					/**
					 * Check for required element with simple type.
					 */
					if ("configurationServiceID".equals(parser.getName())) {

						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object child = binder.parse(nextContext);

						// A null result from the simple binder is stored as an empty string, so
						// the model never holds null for this field.
						String value = "";
						if (child != null) {
							value = (String) child;
						}

						model.setConfigurationServiceID(value);
						break;
					}

					String tag = parser.getName();
					// Unknown children are consumed whole so their end tags cannot end this loop
					// early.
					parser.skipSubTree(); // Ignore contents
					Log.d(getClass().getName(), "Unknown element: " + tag);
					break;
				case KXmlParser.END_TAG:
					ending = true;
					break;
				case KXmlParser.END_DOCUMENT:
					break;
				case KXmlParser.TEXT:
					leaf_flag = true;
					break;
				}
			}

			// Confirms the loop stopped on this element's own end tag and not on a stray one.
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Attribute handler.
	 */
	private void handleAttribute(KXmlParser parser,
			RealTimeMonitoringConfigurationJobType model, int index)
			throws XmlPullParserException, IOException {

		// Attributes are read by name, but none are mapped onto the model.
		String name = parser.getAttributeName(index);
	}
}
