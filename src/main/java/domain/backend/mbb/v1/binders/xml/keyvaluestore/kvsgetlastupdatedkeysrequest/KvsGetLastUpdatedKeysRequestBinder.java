/*
 * Turns a kvsGetLastUpdatedKeysRequest root element read from a kXML pull parser into a
 * KvsGetLastUpdatedKeysRequest model. parse must start with the parser on the start tag named by
 * the incoming context. When that name is the request root, it hands the same parser to
 * KvsGetLastUpdatedKeysRequestTypeBinder, which reads the element body and stops on its end tag.
 * It then checks that end tag, stores the model in the context and returns it, wrapping parser and
 * number errors in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsgetlastupdatedkeysrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequest;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/*
 * Binds the root element.
 */
public class KvsGetLastUpdatedKeysRequestBinder implements IModelBinder {

	public Object parse(final BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context takes the fixed request namespace and the name of the tag the
			// parser is on now, so the nested binder's own require checks this same start tag
			// against that namespace.
			BindingContext myBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/kvsGetLastUpdatedKeysRequest", parser.getName());
			// Throws XmlPullParserException unless the current event is a start tag whose
			// namespace and name match the caller's context.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			KvsGetLastUpdatedKeysRequest model = new KvsGetLastUpdatedKeysRequest();
	
			int attrCount = parser.getAttributeCount();
	
			for (int i = 0; i < attrCount; i++) {
				handleAttribute(parser, model, i);
			}
	
			// With any other name no inner binder runs and the parser stays on the start tag, so
			// the END_TAG require below throws.
			if ("kvsGetLastUpdatedKeysRequest".equals(context.name)) {
				IModelBinder binder = new KvsGetLastUpdatedKeysRequestTypeBinder();
				// The inner binder consumes the element's content and leaves the parser on its end
				// tag, which the next require depends on.
				Object child = binder.parse(myBindingContext);
				model.setKvsGetLastUpdatedKeysRequest((KvsGetLastUpdatedKeysRequestType) child);
			}

			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			// Storing the model in the context as well as returning it lets callers that keep only
			// the context read the result.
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

	private void handleAttribute(final KXmlParser parser, final KvsGetLastUpdatedKeysRequest model, final int index) throws XmlPullParserException, IOException {
		String attName = parser.getAttributeName(index);
	}
}
