/*
 * Binds an InfocallGetPOIResponse element into an InfocallGetPOIResponse model. It hands the same
 * element to InfocallGetPOIResponseTypeBinder and sets the returned object through
 * setInfocallGetPOIResponse. parse checks the start tag, visits each attribute index through
 * handleAttribute, delegates the body and then requires the end tag on the shared parser. The
 * model is returned and also stored on the caller's context, and parser errors become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.infocall.callcentersync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.infocall.infocallgetpoiresponse.InfocallGetPOIResponseTypeBinder;
import domain.backend.mbb.v1.models.infocall.callcentersync.InfocallGetPOIResponse;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class InfocallGetPOIResponseBinder implements IModelBinder {

	public InfocallGetPOIResponseBinder() {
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
			// The child context shares this parser and copies the current element's name, so the
			// nested binder parses this element in place rather than a child of it.
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/infocallGetPOIResponse", parser.getName());

			// The context supplies the expected namespace and name. A null in either one is not
			// checked by require.
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			// Create model instance
			InfocallGetPOIResponse model = new InfocallGetPOIResponse();

			int numAttrs = parser.getAttributeCount();
			for (int tmpInt = 0; tmpInt < numAttrs; tmpInt++) {
				handleAttribute(parser, model, tmpInt);
			}
			// Delegation happens only for an element named exactly InfocallGetPOIResponse. Under
			// any other name the parser stays on the start tag, and the END_TAG require below
			// fails with an XmlPullParserException.
			if ("InfocallGetPOIResponse".equals(xmlContext.name)) {
				IModelBinder bodyBinder = new InfocallGetPOIResponseTypeBinder();
				Object obj = bodyBinder.parse(childContext);
				// The cast expects the nested binder to return an InfocallGetPOIResponseType. A
				// BinderException it throws is not caught here and reaches the caller unchanged.
				model.setInfocallGetPOIResponse((InfocallGetPOIResponseType) obj);
			}

			// No advance happens after delegation, so this passes only when the nested binder has
			// left the parser on this element's end tag.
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

	private void handleAttribute(KXmlParser parser, InfocallGetPOIResponse model, int tmpInt)
			throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(tmpInt);
	}
}
