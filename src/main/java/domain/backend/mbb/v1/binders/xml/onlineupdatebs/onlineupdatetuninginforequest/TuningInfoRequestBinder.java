/*
 * Binds the element at the parser's current start tag into a new TuningInfoRequest, passing its
 * content to TuningInfoRequestTypeBinder when the element is named tuningInfoRequest. The caller
 * supplies an XmlBindingContext that gives the expected namespace and name. On success the parser
 * rests on the element's end tag, and the result is both returned and stored in the context's
 * model field. XML, I/O and number-format failures are logged and rethrown as BinderException with
 * the original exception as cause.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatetuninginforequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatetuninginforequest.TuningInfoRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implementation of the model binder for a TuningInfoRequest element.
 */
public class TuningInfoRequestBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;

			// With namespace processing on, the parser reports local names and separate namespace
			// URIs, which the require checks below compare against the context.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// This context names the current element itself rather than a child, so the nested
			// binder is pointed at the same start tag, in the tuning-info namespace.
			BindingContext childContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/onlineUpdateTuningInfoRequest",
					parser.getName());

			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			TuningInfoRequest result = null;
			result = new TuningInfoRequest();
			int count = parser.getAttributeCount();

			for (int i = 0; i < count; ++i) {
				handleAttribute(parser, result, i);
			}

			// Only the element name "tuningInfoRequest" is bound; for any other name the parser
			// is still on the start tag and the end-tag check below fails.
			if ("tuningInfoRequest".equals(xmlContext.name)) {
				IModelBinder binder = new TuningInfoRequestTypeBinder();
				// The nested binder begins on this element's start tag and has to return with the
				// parser on its end tag, or the check below throws.
				Object value = binder.parse(childContext);
				result.setTuningInfoRequest((TuningInfoRequestType) value);
			}

			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = result;
			return result;
		} catch (NumberFormatException ex) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	private void handleAttribute(KXmlParser parser, TuningInfoRequest model, int index)
			throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	}
}
