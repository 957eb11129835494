/*
 * Builds a KvsGetLastUpdatedKeysResponse from a kvsGetLastUpdatedKeysResponse root element read by
 * a kXML pull parser. parse needs the parser on the start tag that the incoming context names,
 * checks it, and passes the same parser to KvsGetLastUpdatedKeysResponseTypeBinder when the name
 * is the response root. That binder consumes the body and stops on the end tag, which parse then
 * checks before storing the model in the context and returning it. Parser and number-format
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetlastupdatedkeysresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponse;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/*
 * Binds the root element.
 */
public class KvsGetLastUpdatedKeysResponseBinder implements IModelBinder {

	public Object parse(final BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The nested context pairs the response namespace with the current tag name, so the
			// inner binder checks this same start tag against that namespace.
			BindingContext myBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/kvsGetLastUpdatedKeysResponse", parser.getName());
			// Passes only if the current event is a start tag matching the caller's namespace and
			// name.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			KvsGetLastUpdatedKeysResponse model = new KvsGetLastUpdatedKeysResponse();
	
			int attrCount = parser.getAttributeCount();
	
			for (int i = 0; i < attrCount; i++) {
				handleAttribute(parser, model, i);
			}
	
			// Any other root name skips the inner binder, leaving the parser on the start tag, so
			// the END_TAG require below throws.
			if ("kvsGetLastUpdatedKeysResponse".equals(context.name)) {
				IModelBinder binder = new KvsGetLastUpdatedKeysResponseTypeBinder();
				// On return the parser sits on the response element's end tag, as the following
				// require expects.
				Object child = binder.parse(myBindingContext);
				model.setKvsGetLastUpdatedKeysResponse((KvsGetLastUpdatedKeysResponseType) child);
			}

			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(final KXmlParser parser, final KvsGetLastUpdatedKeysResponse model, final int index) throws XmlPullParserException, IOException {
		String attName = parser.getAttributeName(index);
	}
}
