package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vehicletrackingsystemsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJobBinder;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchangejob.SMSKeyExhangeJob;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vehicletrackingsystemsync.MbbInternalSMSKeyExhangeJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML elements into objects of type MbbInternalSMSKeyExhangeJob
 */
public class MbbInternalSMSKeyExhangeJobBinder implements IModelBinder {
	/**
	 * Binds an MbbInternalSMSKeyExhangeJob by handing the current element to
	 * SMSKeyExhangeJobBinder when the name matches.
	 */
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser xmlParser = xmlBindingContext.parser;
			// Namespace processing is switched on so that require can compare the namespace URI
			// and the local name.
			xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Create new binding context
			BindingContext childContext;
			// The child context reuses this parser and the current element name, so the nested
			// binder reads the same start tag.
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
			MbbInternalSMSKeyExhangeJob model = new MbbInternalSMSKeyExhangeJob();

			// Handle attributes
			int attributeCount = xmlParser.getAttributeCount();
			// The loop visits each attribute index once; with zero attributes it makes no calls.
			for (int i = 0; i < attributeCount; i++)
				handleAttribute(xmlParser, model, i);

			// The comparison is against the context name, so only an element named
			// smsKeyExchangeJob fills the nested job. Otherwise the job stays unset.
			if ("smsKeyExchangeJob".equals(xmlBindingContext.name)) {
				IModelBinder binder = new SMSKeyExhangeJobBinder();
				Object result = binder.parse(childContext);
				model.setSmsKeyExchangeJob((SMSKeyExhangeJob) result);
			}

			// Check final element
			xmlParser.require(XmlPullParser.END_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name);

			// Set the parsed model to the context and return it
			xmlBindingContext.model = model;

			// The model is stored on the caller's context as well as returned.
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
	private void handleAttribute(KXmlParser xmlParser, MbbInternalSMSKeyExhangeJob model, int index)
			throws XmlPullParserException, IOException {
		String name = xmlParser.getAttributeName(index);

	}
}
