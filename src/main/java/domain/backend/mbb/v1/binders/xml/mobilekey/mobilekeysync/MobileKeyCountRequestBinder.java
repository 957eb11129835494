/*
 * Binds an element that carries no child content into a new MobileKeyCountRequest. parse checks
 * the start tag against the caller's context and reads the attribute names. It then moves to the
 * next tag, which must be the same element's end tag. The empty model is returned and stored on
 * the caller's context, and parser, I/O and number errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.MobileKeyCountRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MobileKeyCountRequestBinder implements IModelBinder {


	public Object parse(BindingContext bindingContext) throws BinderException {

		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;

			KXmlParser xmlParser = xmlBindingContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// push a new stack level
			new XmlBindingContext(xmlParser,
								  null,
								  "http://www.vw.com/mbb/mobileKeySync",
								  xmlParser.getName());

			// The namespace and name are compared only where the caller's context has them
			// non-null.
			xmlParser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			MobileKeyCountRequest mobileKeyCountRequest = new MobileKeyCountRequest();


			// handle the attributes
			int attributeCount = xmlParser.getAttributeCount();

			// Attribute names are read, but the model gets nothing from them.
			for (int i = 0; i < attributeCount; i++) {

				handleAttribute(xmlParser, mobileKeyCountRequest, i);
			}


			// Advance past the start tag; the element has no child content, so the next tag is its
			// end tag.
			xmlParser.nextTag();
			// nextTag skips only whitespace text, and for <e/> or <e> </e> it lands on e's end
			// tag. Non-whitespace text makes nextTag throw, and a child element leaves a START_TAG
			// that fails this require; both end in BinderException.
			xmlParser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);


			// The model is put on the caller's context and also returned.
			xmlBindingContext.model = mobileKeyCountRequest;
			return mobileKeyCountRequest;
		}

		catch (NumberFormatException numberFormatException) {

			// Each failure is logged under this class name and wrapped in BinderException, keeping
			// the message and cause.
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
	 * Only reads the attribute name; the model stays unchanged.
	 */
	private void handleAttribute(KXmlParser xmlParser, MobileKeyCountRequest mobileKeyCountRequest, int i) throws XmlPullParserException, IOException {

		xmlParser.getAttributeName(i);
	}
}
