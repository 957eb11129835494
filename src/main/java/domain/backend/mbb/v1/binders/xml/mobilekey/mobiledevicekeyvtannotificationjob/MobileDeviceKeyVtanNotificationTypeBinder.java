/*
 * Binds one XML element into a MobileDeviceKeyVtanNotificationType. parse checks that the parser
 * is on the element the caller's context names and reads its attributes. It then pulls events
 * until the element's own end tag. A ttlVtanNotification child goes through SimpleTypeBinder and
 * DatatypeHandler.parseDateTime into the model, and any other child is skipped with a debug log.
 * The model is returned and also stored on the caller's context, and parser, I/O and number errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobiledevicekeyvtannotificationjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobiledevicekeyvtannotificationjob.MobileDeviceKeyVtanNotificationType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields, so each parse call works only on the context and parser it is given.
 */
public class MobileDeviceKeyVtanNotificationTypeBinder implements IModelBinder {


	/**
	 * Precondition: bindingContext is an XmlBindingContext whose parser is on the element's
	 * START_TAG; on return the parser is on that element's END_TAG. Any other context type raises
	 * ClassCastException, which is not caught below.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;

			KXmlParser xmlParser = xmlBindingContext.parser;
			// With namespace processing on, getName gives local names and require can compare
			// namespace URIs; the feature stays set on the parser the caller shares.
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// push a new stack level
			XmlBindingContext nextXmlBindingContext = new XmlBindingContext(xmlParser,
																	  		null,
																	  		"http://www.vw.com/mbb/mobileDeviceKeyVtanNotificationJob",
																	  		xmlParser.getName());

			// XmlPull's require skips the namespace or name check when that argument is null; a
			// real mismatch throws XmlPullParserException, reported as BinderException.
			xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotificationType = new MobileDeviceKeyVtanNotificationType();


			// handle the attributes
			int attributeCount = xmlParser.getAttributeCount();

			for (int i = 0; i < attributeCount; i++) {

				handleAttribute(xmlParser, mobileDeviceKeyVtanNotificationType, i);
			}


			// check if empty tag shorthand
			boolean isEmptyElementTag = xmlParser.isEmptyElementTag();

			String text;
			boolean endElementReached = false;
			boolean hasText = false;

			// The loop needs every child to be consumed up to its own end tag before the next call
			// to next(), so the first END_TAG seen here belongs to this element: for
			// <e><ttlVtanNotification>t</ttlVtanNotification></e>, the child is consumed whole and
			// the following event is e's END_TAG.
			while (!endElementReached) {

				int eventType = xmlParser.next();
				// read the text of the current event
				text = xmlParser.getText();

				switch(eventType)
				{
				case XmlPullParser.END_TAG:

					endElementReached = true;
					break;

				case XmlPullParser.START_TAG:

					// The one child context is reused and renamed for each child, so the nested
					// binder checks against the current child's local name.
					nextXmlBindingContext.name = xmlParser.getName();


					// strip the namespace prefix from the xsi:type value
					String xsiType = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

					if (xsiType != null) {

						int index = xsiType.indexOf(':');

						if (index > -1) {

							xsiType = xsiType.substring(index + 1);
						}
					}


					// Only this child name is mapped; if it appears twice, the second setter call
					// replaces the first value.
					if ("ttlVtanNotification".equals(xmlParser.getName())) {

						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();

						Object parsedModel = simpleTypeBinder.parse(nextXmlBindingContext);

						// The cast needs SimpleTypeBinder to return a String, which is then turned
						// into the date-time value.
						mobileDeviceKeyVtanNotificationType.setTtlVtanNotification( DatatypeHandler.parseDateTime((String) parsedModel) );
					}

					else {

						String elementName = xmlParser.getName();

						// skipSubTree consumes the unknown element and all its descendants through
						// its matching end tag, which keeps the END_TAG test above aligned with
						// this element.
						xmlParser.skipSubTree();

						// Log every unknown element
						Log.d(this.getClass().getName(), "Unknown element: " + elementName);
					}


					break;

				case XmlPullParser.TEXT:

					hasText = true;
					break;
				}
			}


			// Confirms that the loop stopped on this element's own end tag, and leaves the parser
			// there for the caller.
			xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


			// The caller can read the model from its context as well as from the return value.
			xmlBindingContext.model = mobileDeviceKeyVtanNotificationType;
			return mobileDeviceKeyVtanNotificationType;
		}

		catch (NumberFormatException numberFormatException) {

			// Each of the three failures is logged under this class name and wrapped with its
			// message and cause kept; other runtime exceptions pass through unwrapped.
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
	 * Reads the name of attribute i only; nothing is copied into the model, so attributes do not
	 * change the result.
	 */
	private void handleAttribute(KXmlParser xmlParser, MobileDeviceKeyVtanNotificationType mobileDeviceKeyVtanNotificationType, int i) throws XmlPullParserException, IOException {

		xmlParser.getAttributeName(i);
	}
}
