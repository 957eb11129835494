/*
 * Binds an empty InfocallGetPOIRequest element into a new InfocallGetPOIRequest model. parse
 * confirms the start tag, visits each attribute index through handleAttribute, advances once and
 * requires the matching end tag. The model is returned and also stored on the caller's context.
 * Failures from the parser are logged under this class's name and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.infocall.callcentersync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallGetPOIRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class InfocallGetPOIRequestBinder implements IModelBinder {

	public InfocallGetPOIRequestBinder() {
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
			// Turning on namespace processing makes the require calls compare resolved namespace
			// URIs instead of raw prefixed names.
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/callCenterSync",
					parser.getName());

			// Precondition: the parser must already be on this element's start tag. A null
			// namespace in the context accepts any namespace, following the XmlPull rules for
			// require.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// Create model instance
			InfocallGetPOIRequest model = new InfocallGetPOIRequest();

			int numAttrs = parser.getAttributeCount();
			for (int tmpInt = 0; tmpInt < numAttrs; tmpInt++) {
				handleAttribute(parser, model, tmpInt);
			}

			// Advance past the start tag; the element is expected to be empty, so this reaches its end
			// tag.
			parser.nextTag();
			// nextTag skips whitespace-only text but throws on other text. A nested child element
			// leaves the parser on a START_TAG, so this require throws and the caller receives a
			// BinderException.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			// Storing the model on the context is how callers that keep only the context get the
			// parsed result.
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

	private void handleAttribute(KXmlParser parser, InfocallGetPOIRequest model, int tmpInt)
			throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(tmpInt);
	}
}
