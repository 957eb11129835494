/*
 * Binds an element to a RAHClimatisationSettingsReportRequest and hands its report payload to
 * ClimatisationSettingsReportTypeBinder. parse checks the start tag named by the caller's context
 * and walks the attributes through handleAttribute. When that name is climatisationSettingsReport,
 * it passes a second context on the same parser to the nested binder and stores the cast result on
 * the model. It then requires the end tag, records the model on the caller's context and returns
 * it. XML, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remoteauxiliaryheating.remoteauxiliaryheatingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportTypeBinder;
import domain.backend.mbb.v1.models.remoteauxiliaryheating.remoteauxiliaryheatingsync.RAHClimatisationSettingsReportRequest;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RAHClimatisationSettingsReportRequestBinder implements IModelBinder {

	public RAHClimatisationSettingsReportRequestBinder() {
	}

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext bindingContext = (XmlBindingContext) context;
			KXmlParser      parser = bindingContext.parser;
			BindingContext  bc;

			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// bc shares this parser and carries the current element's name; the parser does not
			// move before the nested call, so the nested binder starts on this same start tag.
			bc = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/climatisationSettingsReportRequest", parser.getName());
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
			RAHClimatisationSettingsReportRequest model = new RAHClimatisationSettingsReportRequest();
			int     attribs = parser.getAttributeCount();

			for (int index = 0; index < attribs; ++index) {
				handleAttribute(parser, model, index);
			}
			if ("climatisationSettingsReport".equals(bindingContext.name)) {
				IModelBinder binder = new ClimatisationSettingsReportTypeBinder();
				Object o = binder.parse(bc);
				model.setClimatisationSettingsReport((ClimatisationSettingsReportType) o);
			}
			// No nextTag precedes this check, so after a nested parse the parser must already rest
			// on the element's end tag, and where it rests is up to the nested binder.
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
	 * Reads the attribute name only; the model is not changed.
	 */
	private void handleAttribute(KXmlParser parser, RAHClimatisationSettingsReportRequest model, int index) throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	}
}
