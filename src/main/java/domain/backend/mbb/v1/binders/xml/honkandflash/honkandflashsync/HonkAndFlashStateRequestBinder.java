/*
 * Binds a honkAndFlashState element into a HonkAndFlashStateRequest by handing that same element
 * to HonkAndFlashStateBinder and setting its result on the request. parse checks the start tag,
 * visits each attribute index through handleAttribute, delegates the body and then requires the
 * end tag. The nested binder must therefore leave the shared parser on this element's end tag.
 * Errors are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.honkandflash.honkandflashsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.honkandflash.honkandflash.HonkAndFlashStateBinder;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState;
import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashStateRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class HonkAndFlashStateRequestBinder implements IModelBinder {

	public HonkAndFlashStateRequestBinder() {
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see IModelBinder#parse(BindingContext)
	 */
	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// The child context shares this parser and takes the current element's name. The
			// nested binder therefore reads the element this binder is on, not a child of it.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/honkAndFlash",
					parser.getName());

			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// Create model instance
			HonkAndFlashStateRequest model = new HonkAndFlashStateRequest();

			int numAttrs = parser.getAttributeCount();
			for (int tmpInt = 0; tmpInt < numAttrs; tmpInt++) {
				handleAttribute(parser, model, tmpInt);
			}
			// The name comparison is exact and case-sensitive. For an element named, say,
			// "HonkAndFlashState", no nested parse runs and the parser stays on the start tag. The
			// END_TAG require below then throws, and the caller sees a BinderException.
			if ("honkAndFlashState".equals(xmlContext.name)) {
				IModelBinder bodyBinder = new HonkAndFlashStateBinder();
				// A BinderException raised by the nested binder is not among the caught types, so
				// it reaches the caller unchanged and is not logged here.
				Object obj = bodyBinder.parse(childContext);
				model.setHonkAndFlashState((HonkAndFlashState) obj);
			}

			// No nextTag precedes this check, so it passes only when the nested binder has already
			// advanced to this element's end tag.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException exception) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", exception);
			throw new BinderException(exception.getMessage(), exception);
		} catch (IOException exception) {
			Log.e(this.getClass().getName(), "I/O error while binding", exception);
			throw new BinderException(exception.getMessage(), exception);
		} catch (XmlPullParserException exception) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", exception);
			throw new BinderException(exception.getMessage(), exception);
		}

	}

	private void handleAttribute(KXmlParser parser, HonkAndFlashStateRequest model, int tmpInt)
			throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(tmpInt);
	}
}
