/*
 * Binds an element into a RemoteDataExchangeJob wrapper. parse checks the start tag the caller's
 * context names. If that name is remoteDataExchange, it passes the same element to
 * RemoteDataExchangeJobTypeBinder under a context holding the remote-data-exchange-job namespace
 * and stores the result in the wrapper. It then requires the parser on the element's end tag. The
 * wrapper is returned and kept on the caller's context, with parser, I/O and number errors
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.remotedataexchangejob.RemoteDataExchangeJobTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeJob;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangejob.RemoteDataExchangeJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteDataExchangeJobBinder implements IModelBinder {


	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;

			KXmlParser xmlParser = xmlBindingContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// push a new stack level
			XmlBindingContext nextXmlBindingContext = new XmlBindingContext(xmlParser,
																	  		null,
																	  		"http://www.vw.com/mbb/remoteDataExchangeJob",
																	  		xmlParser.getName());

			// XmlPull compares the namespace and name only when they are non-null; a mismatch
			// leads to BinderException.
			xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			RemoteDataExchangeJob remoteDataExchangeJob = new RemoteDataExchangeJob();


			// handle the attributes
			int attributeCount = xmlParser.getAttributeCount();

			for (int i = 0; i < attributeCount; i++) {

				// Each attribute name is read and discarded, so the wrapper is unaffected.
				handleAttribute(xmlParser, remoteDataExchangeJob, i);
			}

			// parse the next element
			if ("remoteDataExchange".equals(xmlBindingContext.name)) {

				// The child context got this element's name from parser.getName() at the start
				// tag, so the nested binder parses this same element and must stop on its end tag.
				// With any other name the call is skipped, the parser stays on the start tag, and
				// the END_TAG require below throws.
				IModelBinder binder = new RemoteDataExchangeJobTypeBinder();

				Object parsedModel = binder.parse(nextXmlBindingContext);

				// Any other returned type raises ClassCastException here, which is not among the
				// caught exceptions.
				remoteDataExchangeJob.setRemoteDataExchange( (RemoteDataExchangeJobType) parsedModel );
			}

			// Passes only if the nested binder has consumed this element through its own end tag.
			xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


			// The wrapper is stored on the caller's context and returned.
			xmlBindingContext.model = remoteDataExchangeJob;
			return remoteDataExchangeJob;
		}

		catch (NumberFormatException numberFormatException) {

			// Logs under this class name and wraps the error in BinderException with message and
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
	 * Reads the name of attribute i; nothing reaches the wrapper.
	 */
	private void handleAttribute(KXmlParser xmlParser, RemoteDataExchangeJob remoteDataExchangeJob, int i) throws XmlPullParserException, IOException {

		xmlParser.getAttributeName(i);
	}
}
