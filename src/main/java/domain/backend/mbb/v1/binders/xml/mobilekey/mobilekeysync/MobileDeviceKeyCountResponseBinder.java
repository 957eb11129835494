/*
 * Binds an element into a MobileDeviceKeyCountResponse wrapper. parse verifies that the parser is
 * on the start tag the caller's context names. If that name is mobileDeviceKeyCountResponse, it
 * passes the same element, under a context carrying the count-response namespace, to
 * MobileDeviceKeyCountResponseTypeBinder and stores the result in the wrapper. The parser must
 * then be on that element's end tag. The wrapper is returned and saved on the caller's context,
 * with parser, I/O and number errors rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeycountresponse.MobileDeviceKeyCountResponseType;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileDeviceKeyCountResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileDeviceKeyCountResponseBinder implements IModelBinder {


	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;

			KXmlParser xmlParser = xmlBindingContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// push a new stack level
			XmlBindingContext nextXmlBindingContext = new XmlBindingContext(xmlParser,
																	  		null,
																	  		"http://www.vw.com/mbb/mobileDeviceKeyCountResponse",
																	  		xmlParser.getName());

			// A null namespace or name in the caller's context turns off that part of the check; a
			// real mismatch raises XmlPullParserException.
			xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			MobileDeviceKeyCountResponse mobileDeviceKeyCountResponse = new MobileDeviceKeyCountResponse();


			// handle the attributes
			int attributeCount = xmlParser.getAttributeCount();

			// Attribute names are read and dropped, so the wrapper gets nothing from attributes.
			for (int i = 0; i < attributeCount; i++) {

				handleAttribute(xmlParser, mobileDeviceKeyCountResponse, i);
			}

			// parse the next element
			if ("mobileDeviceKeyCountResponse".equals(xmlBindingContext.name)) {

				// The child context names the current element again, because it took
				// parser.getName() at the start tag, so the nested binder binds this element and
				// must end on its end tag. Any other element name skips this call and leaves the
				// parser on the start tag, and the following END_TAG require then fails.
				IModelBinder binder = new MobileDeviceKeyCountResponseTypeBinder();

				Object parsedModel = binder.parse(nextXmlBindingContext);

				// A result of another type would raise ClassCastException here, outside the
				// handled exceptions.
				mobileDeviceKeyCountResponse.setMobileDeviceKeyCountResponse( (MobileDeviceKeyCountResponseType) parsedModel );
			}

			// Holds only when the nested binder stopped on this element's own end tag, which is
			// left current for the caller.
			xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


			// The wrapper is stored on the caller's context as well as returned.
			xmlBindingContext.model = mobileDeviceKeyCountResponse;
			return mobileDeviceKeyCountResponse;
		}

		catch (NumberFormatException numberFormatException) {

			// Each handled failure is logged under this class name and wrapped in BinderException
			// with the original cause.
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
	 * Reads the name of attribute i and keeps nothing.
	 */
	private void handleAttribute(KXmlParser xmlParser, MobileDeviceKeyCountResponse mobileDeviceKeyCountResponse, int i) throws XmlPullParserException, IOException {

		xmlParser.getAttributeName(i);
	}
}
