/*
 * Binds an element to a RAHClimatisationStateReportRequest, with
 * ClimatisationStateReportRequestTypeBinder filling its state report. After the start-tag check
 * against the caller's context and an attribute pass, the nested binder runs on a second context
 * over the shared parser, but only if the element is named climatisationStateReport. The cast
 * result goes on the model. The end tag is then required, and the model is stored on the caller's
 * context and returned. Number, I/O and XML errors become BinderException after logging.
 */
package domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestTypeBinder;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationStateReportRequest;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RAHClimatisationStateReportRequestBinder implements IModelBinder {

	public RAHClimatisationStateReportRequestBinder() {
	}

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext bindingContext = (XmlBindingContext) context;
			KXmlParser      parser = bindingContext.parser;
			BindingContext  bc;

			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// The new context reuses the caller's parser and the element name read at this point,
			// so the nested parse continues from the same stream position.
			bc = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/climatisationStateReportRequest", parser.getName());
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			RAHClimatisationStateReportRequest model = new RAHClimatisationStateReportRequest();
			int     attribs = parser.getAttributeCount();

			for (int index = 0; index < attribs; ++index) {
				handleAttribute(parser, model, index);
			}
			// The literal must match the name in the caller's context exactly; for any other name
			// the report stays unset and the method goes straight to the end-tag check.
			if ("climatisationStateReport".equals(bindingContext.name)) {
				IModelBinder binder = new ClimatisationStateReportRequestTypeBinder();
				Object o = binder.parse(bc);
				model.setClimatisationStateReport((ClimatisationStateReportRequestType) o);
			}
			// The element's end tag must be current here; after a nested parse that depends on
			// where ClimatisationStateReportRequestTypeBinder leaves the parser.
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
			bindingContext.model = model;
			return model;
		} catch (NumberFormatException err) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", err);
			throw new BinderException(err.getMessage(), err);
		} catch (IOException err) {
			Log.e(this.getClass().getName(), "I/O error while binding", err);
			throw new BinderException(err.getMessage(), err);
		} catch (XmlPullParserException err) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", err);
			throw new BinderException(err.getMessage(), err);
		}
	}

	/**
	 * Reads the attribute name and discards it; the model is untouched.
	 */
	private void handleAttribute(KXmlParser parser, RAHClimatisationStateReportRequest model, int index) throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	}
}
