/*
 * Binds an element into a RemoteDataExchangeRequest wrapper. parse verifies the start tag against
 * the caller's context. For an element named remoteDataExchangeRequest, it delegates that same
 * element to RemoteDataExchangeRequestTypeBinder under a context carrying the
 * remote-data-exchange-request namespace and keeps the result in the wrapper. The parser must then
 * be on that element's end tag. The wrapper is returned and stored on the caller's context, and
 * parser, I/O and number errors are logged and raised as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeRequest;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangerequest.RemoteDataExchangeRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteDataExchangeRequestBinder implements IModelBinder {


	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;

			KXmlParser xmlParser = xmlBindingContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// push a new stack level
			XmlBindingContext nextXmlBindingContext = new XmlBindingContext(xmlParser,
																	  		null,
																	  		"http://www.vw.com/mbb/remoteDataExchangeRequest",
																	  		xmlParser.getName());

			// Null namespace or name entries are not checked; otherwise both must match the
			// current start tag or XmlPullParserException follows.
			xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			RemoteDataExchangeRequest remoteDataExchangeRequest = new RemoteDataExchangeRequest();


			// handle the attributes
			int attributeCount = xmlParser.getAttributeCount();

			for (int i = 0; i < attributeCount; i++) {

				// handleAttribute only reads names, so attributes leave the wrapper untouched.
				handleAttribute(xmlParser, remoteDataExchangeRequest, i);
			}

			// parse the next element
			if ("remoteDataExchangeRequest".equals(xmlBindingContext.name)) {

				// Because the child context copied this element's name at the start tag, the
				// nested binder binds this same element and has to end on its end tag. Any other
				// element name bypasses the call, leaves the parser on the start tag, and makes
				// the END_TAG require below fail.
				IModelBinder binder = new RemoteDataExchangeRequestTypeBinder();

				Object parsedModel = binder.parse(nextXmlBindingContext);

				// The cast needs the nested binder to return this type; a different one throws
				// ClassCastException, which is not caught.
				remoteDataExchangeRequest.setRemoteDataExchangeRequest( (RemoteDataExchangeRequestType) parsedModel );
			}

			// Succeeds once the nested binder has read up to this element's own end tag, which
			// stays current for the caller.
			xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


			// The wrapper is recorded on the caller's context as well as returned.
			xmlBindingContext.model = remoteDataExchangeRequest;
			return remoteDataExchangeRequest;
		}

		catch (NumberFormatException numberFormatException) {

			// Each handled failure is logged under this class name and wrapped in BinderException,
			// keeping its cause.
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

	private void handleAttribute(KXmlParser xmlParser, RemoteDataExchangeRequest remoteDataExchangeRequest, int i) throws XmlPullParserException, IOException {

		// Only the attribute name is read, and the wrapper is left as it was.
		xmlParser.getAttributeName(i);
	}
}
