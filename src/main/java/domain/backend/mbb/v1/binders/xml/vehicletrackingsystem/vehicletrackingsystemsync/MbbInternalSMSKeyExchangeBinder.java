package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExchange;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML elements into objects of type MbbInternalSMSKeyExchange
 */
public class MbbInternalSMSKeyExchangeBinder implements IModelBinder {
	/**
	 * Binds an MbbInternalSMSKeyExchange. The nested binder runs only when this element's own name
	 * is smsKeyExchange.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser xmlParser = xmlBindingContext.parser;
			// Namespace processing is switched on so that getName and require work with local
			// names plus the namespace URI.
			xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Create new binding context
			BindingContext childContext;
			// The child context takes its name from the element under the cursor, which is this
			// same element, so the nested binder starts at the current start tag.
			childContext = new XmlBindingContext(
					xmlParser,
					null,
					"http://www.vw.com/mbb/SMSKeyExchange",
					xmlParser.getName());

			// Check element
			xmlParser.require(XmlPullParser.START_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name);

			// Create new model
			MbbInternalSMSKeyExchange model = new MbbInternalSMSKeyExchange();

			// Handle attributes
			int attributeCount = xmlParser.getAttributeCount();
			// The loop visits every attribute by index; zero attributes means no calls.
			for (int i = 0; i < attributeCount; i++)
				handleAttribute(xmlParser, model, i);

			// Dispatch compares the context name, not the parser's current name. Any other name
			// leaves the model's smsKeyExchange unset.
			if ("smsKeyExchange".equals(xmlBindingContext.name)) {
				IModelBinder binder = new SmsKeyExchangeTypeBinder();
				Object result = binder.parse(childContext);
				model.setSmsKeyExchange((SmsKeyExchangeType) result);
			}

			// Check final element
			xmlParser.require(XmlPullParser.END_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name);

			// Set the parsed model to the context and return it
			xmlBindingContext.model = model;

			// The model is stored on the caller's context and also returned.
			return model;
		}

		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// Every caught failure is logged and wrapped in BinderException with the original
			// exception as the cause.
			throw new BinderException(e.getMessage(), e);
		}

		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}

		catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Handles an XML attribute.
	 * 
	 * @param xmlParser
	 *            XML parser containing the data to handle
	 * @param model
	 *            Model to attach the parsed attribute value to
	 * @param index
	 *            Attribute index.
	 * @throws XmlPullParserException
	 *             If the attribute cannot be handled properly.
	 * @throws IOException
	 *             If an I/O error occurs in the underlying reader
	 */
	private void handleAttribute(KXmlParser xmlParser, MbbInternalSMSKeyExchange model, int index)
			throws XmlPullParserException, IOException {
		String name = xmlParser.getAttributeName(index);

	}
}
