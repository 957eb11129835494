package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.smskeyexchangejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeTypeBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.SmsKeyExchangeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds one SMSKeyExhangeJob element by walking its direct children until the first end tag that
 * reaches this loop.
 */
public class SMSKeyExhangeJobBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser xmlParser = xmlBindingContext.parser;
			// Namespace processing is switched on so that getName returns the local name and
			// require can match the namespace held in the context.
			xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Create new binding context
			BindingContext childContext;
			// One child context is created here and reused for every child element; only its name
			// is updated at each start tag.
			childContext = new XmlBindingContext(
					xmlParser,
					null,
					"http://www.vw.com/mbb/SMSKeyExchangeJob",
					xmlParser.getName());

			// Check element
			xmlParser.require(XmlPullParser.START_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name);

			// Create new model
			SMSKeyExhangeJob model = new SMSKeyExhangeJob();

			// Handle attributes
			int attributeCount = xmlParser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++)
				handleAttribute(xmlParser, model, i);

			// Handle data
			xmlParser.isEmptyElementTag();
			// The loop ends at the first END_TAG it sees. Child binders and skipSubTree consume
			// whole subtrees, so that tag is this element's own end tag.
			boolean parsing = true;
			boolean hasText = false;

			while (parsing) {
				// Handle next event
				int eventType = xmlParser.next();
				// Text is read for every event type, but nothing here uses it.
				String text = xmlParser.getText();

				switch (eventType) {
				case XmlPullParser.TEXT:
					// Track that text was encountered
					hasText = true;
					break;

				case XmlPullParser.START_TAG:
					// Set the new binding context and handle the next element
					childContext.name = xmlParser.getName();
					String elementType = xmlParser
							.getAttributeValue(
                                    "http://www.w3.org/2001/XMLSchema-instance",
                                    "type");

					// Strip namespace if present
					if (elementType != null) {
						// A prefixed type such as "ns:Foo" becomes "Foo", and a value with no
						// colon stays as it is. The stripped type does not affect which binder is
						// chosen.
						int start = elementType.indexOf(':');
						if (start > -1)
							elementType = elementType.substring(start + 1);
					}

					// Only smsKeyExchange children are bound. If this element appears more than
					// once, the last one wins.
					if ("smsKeyExchange".equals(xmlParser.getName())) {
						IModelBinder binder = new SmsKeyExchangeTypeBinder();
						Object result = binder.parse(childContext);
						model.setSmsKeyExchange((SmsKeyExchangeType) result);
					}

					else {
						String elementName = xmlParser.getName();
						// Skipping consumes the unknown element up to and including its end tag,
						// so the loop never mistakes that end tag for the parent's.
						xmlParser.skipSubTree();

						Log.d(getClass().getName(), "Unknown element: " + elementName);
					}

					break;

				case XmlPullParser.END_TAG:
					parsing = false;
					break;

				default:
					// Ignore
					break;
				}
			}

			// Check final element
			xmlParser.require(XmlPullParser.END_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name);

			// Set the parsed model to the context and return it
			xmlBindingContext.model = model;

			// The model is stored on the caller's context and also returned, so callers can read
			// it from either place.
			return model;
		}

		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// Number, I/O and XML failures are all logged and rethrown as BinderException with the
			// original exception as the cause.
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
	private void handleAttribute(KXmlParser xmlParser, SMSKeyExhangeJob model, int index)
			throws XmlPullParserException, IOException {

        String name = xmlParser.getAttributeName(index);

	}
}
