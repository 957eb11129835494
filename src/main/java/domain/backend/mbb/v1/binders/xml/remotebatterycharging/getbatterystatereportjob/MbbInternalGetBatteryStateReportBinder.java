/*
 * Wraps a GetBatteryStateReport in a new MbbInternalGetBatteryStateReport model. After the start
 * tag is checked and attributes are offered to handleAttribute, the parser, still on that same
 * start tag, goes to GetBatteryStateReportBinder, whose result is stored in the wrapper. The final
 * check confirms the parser stands on the matching end tag. The inner binder does all the parser
 * movement, and both binders check the same start and end tags.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.getbatterystatereportjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.GetBatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.getbatterystatereportjob.MbbInternalGetBatteryStateReport;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalGetBatteryStateReportBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {

		try {

			XmlBindingContext xmlContext = (XmlBindingContext) context;

			KXmlParser xmlParser = xmlContext.parser;
			xmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// The inner binder gets this new context rather than the caller's, so its checks use
			// the fixed namespace and the current element name.
			context = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/getBatteryStateReportJob", xmlParser.getName());
			//input validation -- binding root or aggregation
			xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

			MbbInternalGetBatteryStateReport model = new MbbInternalGetBatteryStateReport();

			int attributeCount = xmlParser.getAttributeCount();
			for (int i=0; i<attributeCount; ++i) {
				handleAttribute(xmlParser, model, i);
			}

			IModelBinder concreteBinder;
			Object propertyValue;
			// the root element itself is bound by the concrete binder
			if ("getBatteryStateReport".equals(xmlContext.name)) {
				concreteBinder = new GetBatteryStateReportBinder();
				propertyValue = concreteBinder.parse(context);
				model.setGetBatteryStateReport((GetBatteryStateReport) propertyValue);
			}

			xmlParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			// The caller's context gets the model only after the end check passes, so a failed
			// bind leaves that context's model as it was.
			xmlContext.model = model;
			return model;
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	private void handleAttribute(KXmlParser parser, MbbInternalGetBatteryStateReport model, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}

	
}
