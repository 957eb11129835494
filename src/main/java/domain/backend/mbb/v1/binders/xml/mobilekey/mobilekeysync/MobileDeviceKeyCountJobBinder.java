/*
 * Binds an element into a MobileDeviceKeyCountJob wrapper. parse checks the start tag against the
 * caller's context. If the element is named mobileDeviceKeyCount, it hands that same element to
 * MobileDeviceKeyCountJobTypeBinder under a context that carries the count-job namespace and
 * stores the result in the wrapper. It then requires the parser to be on the element's end tag.
 * The wrapper is returned and put on the caller's context, and parser, I/O and number errors
 * become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountjob.MobileDeviceKeyCountJobType;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileDeviceKeyCountJobBinder implements IModelBinder {


	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;

			KXmlParser xmlParser = xmlBindingContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// push a new stack level
			XmlBindingContext nextXmlBindingContext = new XmlBindingContext(xmlParser,
																	  		null,
																	  		"http://www.vw.com/mbb/mobileDeviceKeyCountJob",
																	  		xmlParser.getName());

			// XmlPull checks the namespace and name only where they are non-null; a mismatch ends
			// in BinderException.
			xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			MobileDeviceKeyCountJob mobileDeviceKeyCountJob = new MobileDeviceKeyCountJob();


			// handle the attributes
			int attributeCount = xmlParser.getAttributeCount();

			// handleAttribute only reads each name, so attributes set nothing on the wrapper.
			for (int i = 0; i < attributeCount; i++) {

				handleAttribute(xmlParser, mobileDeviceKeyCountJob, i);
			}

			// parse the next element
			if ("mobileDeviceKeyCount".equals(xmlBindingContext.name)) {

				// The child context was built from parser.getName() while the parser was on this
				// start tag, so the nested binder parses this same element, not a descendant, and
				// has to leave the parser on its end tag. For any other name this branch is
				// skipped and the parser stays on the start tag, so the END_TAG require below
				// throws.
				IModelBinder binder = new MobileDeviceKeyCountJobTypeBinder();

				Object parsedModel = binder.parse(nextXmlBindingContext);

				// If the nested binder returned another type, the cast would throw
				// ClassCastException, which none of the catches below handles.
				mobileDeviceKeyCountJob.setMobileDeviceKeyCount( (MobileDeviceKeyCountJobType) parsedModel );
			}

			// This passes only when the nested binder has consumed the element through its own end
			// tag.
			xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


			// The model is stored on the caller's context and also returned.
			xmlBindingContext.model = mobileDeviceKeyCountJob;
			return mobileDeviceKeyCountJob;
		}

		catch (NumberFormatException numberFormatException) {

			// Logs under this class name, then wraps the error in BinderException with its message
			// and cause.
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
	 * Only reads the attribute name; nothing is written to the wrapper.
	 */
	private void handleAttribute(KXmlParser xmlParser, MobileDeviceKeyCountJob mobileDeviceKeyCountJob, int i) throws XmlPullParserException, IOException {

		xmlParser.getAttributeName(i);
	}
}
