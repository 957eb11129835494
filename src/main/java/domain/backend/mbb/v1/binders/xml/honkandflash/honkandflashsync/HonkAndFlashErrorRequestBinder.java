/*
 * Binds one empty XML element into a fresh HonkAndFlashErrorRequest. parse first checks that the
 * parser is on the expected start tag. It then passes each attribute index to handleAttribute and
 * requires the very next tag to be the same element's end tag. The model is returned and also
 * stored on the caller's context. Parser, I/O and number errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.honkandflash.honkandflashsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflashsync.HonkAndFlashErrorRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class HonkAndFlashErrorRequestBinder implements IModelBinder {

	public HonkAndFlashErrorRequestBinder() {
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
			// Namespace processing has to be on so that the namespace argument of the require
			// calls is matched against resolved URIs.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/honkAndFlashSync",
					parser.getName());

			// Precondition: the parser sits on the start tag named by the context. Under the
			// XmlPull contract, a null namespace or name in the context skips that part of the
			// check.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// Create model instance
			HonkAndFlashErrorRequest model = new HonkAndFlashErrorRequest();

			int numAttrs = parser.getAttributeCount();
			for (int tmpInt = 0; tmpInt < numAttrs; tmpInt++) {
				handleAttribute(parser, model, tmpInt);
			}

			// Advance to the next tag; this passes only if it is the matching end tag.
			parser.nextTag();
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			// Storing the model on the context lets a caller that holds only the context read the
			// result after parse returns.
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException exception) {
			// All three catch blocks log under this class's name and wrap the message and cause,
			// so callers deal with a single exception type.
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

	private void handleAttribute(KXmlParser parser, HonkAndFlashErrorRequest model, int tmpInt)
			throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(tmpInt);
	}
}
