/*
 * Binds an element into a MobileDeviceKeyVehicleStatusRequest wrapper. parse first confirms that
 * the parser is on the start tag named by the caller's context. When that name is
 * mobileDeviceKeyVehicleStatusRequest, the same element goes to
 * MobileDeviceKeyVehicleStatusRequestTypeBinder under a context holding the vehicle-status-request
 * namespace, and the result fills the wrapper. The parser then has to be on the element's end tag.
 * The wrapper is returned and stored on the caller's context, and parser, I/O and number failures
 * are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvehiclestatusrequest.MobileDeviceKeyVehicleStatusRequestType;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyVehicleStatusRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileDeviceKeyVehicleStatusRequestBinder implements IModelBinder {


	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;

			KXmlParser xmlParser = xmlBindingContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// push a new stack level
			XmlBindingContext nextXmlBindingContext = new XmlBindingContext(xmlParser,
																	  		null,
																	  		"http://www.vw.com/mbb/mobileDeviceKeyVehicleStatusRequest",
																	  		xmlParser.getName());

			// Under XmlPull rules, a null namespace or name is not compared; otherwise both must
			// match the current start tag.
			xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			MobileDeviceKeyVehicleStatusRequest mobileDeviceKeyVehicleStatusRequest = new MobileDeviceKeyVehicleStatusRequest();


			// handle the attributes
			int attributeCount = xmlParser.getAttributeCount();

			// handleAttribute reads each name only, so attributes never reach the wrapper.
			for (int i = 0; i < attributeCount; i++) {

				handleAttribute(xmlParser, mobileDeviceKeyVehicleStatusRequest, i);
			}

			// parse the next element
			if ("mobileDeviceKeyVehicleStatusRequest".equals(xmlBindingContext.name)) {

				// Because the child context took parser.getName() while on this start tag, the
				// nested binder works on this same element and is expected to leave the parser on
				// its end tag. For a different element name nothing is parsed, the parser remains
				// on the start tag, and the END_TAG require below throws.
				IModelBinder binder = new MobileDeviceKeyVehicleStatusRequestTypeBinder();

				Object parsedModel = binder.parse(nextXmlBindingContext);

				// The cast needs the nested binder to return this type; otherwise
				// ClassCastException escapes uncaught.
				mobileDeviceKeyVehicleStatusRequest.setMobileDeviceKeyVehicleStatusRequest( (MobileDeviceKeyVehicleStatusRequestType) parsedModel );
			}

			// Succeeds only once the nested binder has read through this element's end tag.
			xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


			// The wrapper goes onto the caller's context and is also returned.
			xmlBindingContext.model = mobileDeviceKeyVehicleStatusRequest;
			return mobileDeviceKeyVehicleStatusRequest;
		}

		catch (NumberFormatException numberFormatException) {

			// Logs under this class name and rethrows as BinderException, keeping the message and
			// cause.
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
	 * Only the attribute name is read, and the model is left unchanged.
	 */
	private void handleAttribute(KXmlParser xmlParser, MobileDeviceKeyVehicleStatusRequest mobileDeviceKeyVehicleStatusRequest, int i) throws XmlPullParserException, IOException {

		xmlParser.getAttributeName(i);
	}
}
