/*
 * Binds an element into a MobileDeviceKeyVtanNotificationJob wrapper. parse checks the start tag
 * against the caller's context. For an element named mobileDeviceKeyVtanNotification, it hands the
 * same element to MobileDeviceKeyVtanNotificationTypeBinder under a context carrying the
 * vtan-notification-job namespace. That binder requires this start tag in that namespace, reads
 * children up to the end tag and returns the type that the wrapper stores. The wrapper is returned
 * and placed on the caller's context, and failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVtanNotificationJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileDeviceKeyVtanNotificationJobBinder implements IModelBinder {


	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;

			KXmlParser xmlParser = xmlBindingContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// push a new stack level
			XmlBindingContext nextXmlBindingContext = new XmlBindingContext(xmlParser,
																	  		null,
																	  		"http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob",
																	  		xmlParser.getName());

			// Namespace and name are each checked only when non-null; a mismatch surfaces as
			// BinderException.
			xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			MobileDeviceKeyVtanNotificationJob mobileDeviceKeyVtanNotificationJob = new MobileDeviceKeyVtanNotificationJob();


			// handle the attributes
			int attributeCount = xmlParser.getAttributeCount();

			for (int i = 0; i < attributeCount; i++) {

				// Attributes are only read by name, so the wrapper ignores them.
				handleAttribute(xmlParser, mobileDeviceKeyVtanNotificationJob, i);
			}

			// parse the next element
			if ("mobileDeviceKeyVtanNotification".equals(xmlBindingContext.name)) {

				// The child context repeats this element's name and adds the job namespace, so
				// MobileDeviceKeyVtanNotificationTypeBinder parses this same element and fails
				// unless the element is in that namespace. It returns with the parser on the
				// element's end tag. Any other name skips the call, the parser stays on the start
				// tag, and the END_TAG require below fails.
				IModelBinder binder = new MobileDeviceKeyVtanNotificationTypeBinder();

				Object parsedModel = binder.parse(nextXmlBindingContext);

				// The nested binder returns a MobileDeviceKeyVtanNotificationType, so this cast
				// matches it.
				mobileDeviceKeyVtanNotificationJob.setMobileDeviceKeyVtanNotification( (MobileDeviceKeyVtanNotificationType) parsedModel );
			}

			// Holds because the nested binder's loop stops on this element's own END_TAG.
			xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


			// The wrapper is saved on the caller's context besides being returned.
			xmlBindingContext.model = mobileDeviceKeyVtanNotificationJob;
			return mobileDeviceKeyVtanNotificationJob;
		}

		catch (NumberFormatException numberFormatException) {

			// Each handled error is logged under this class name and rethrown as BinderException
			// with its cause.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", numberFormatException);

			throw new BinderException(numberFormatException.getMessage(), numberFormatException);
		}

		catch (IOException ioException) {

			Log.e(this.getClass().getName(), "I/O error while binding", ioException);

			throw new BinderException(ioException.getMessage(), ioException);
		}

		catch (XmlPullParserException xmlPullParserException) {

			Log.e(this.getClass().getName(), "Failed to parse XML input", xmlPullParserException);

			throw new BinderException(xmlPullParserException.getMessage(), xmlPullParserException);
		}
	}

	/**
	 * Reads the name of attribute i without storing anything.
	 */
	private void handleAttribute(KXmlParser xmlParser, MobileDeviceKeyVtanNotificationJob mobileDeviceKeyVtanNotificationJob, int i) throws XmlPullParserException, IOException {

		xmlParser.getAttributeName(i);
	}
}
