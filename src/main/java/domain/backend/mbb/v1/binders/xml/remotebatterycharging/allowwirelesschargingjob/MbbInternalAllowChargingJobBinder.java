/*
 * Binds the allowChargingJob element into an MbbInternalAllowChargingJob by handing that same
 * element to AllowWirelessChargingJobTypeBinder and storing the result. The outer and inner
 * binders share one parser and both work on the same START_TAG. The inner binder consumes the
 * content up to the END_TAG, and the outer one then checks that END_TAG. Errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.allowwirelesschargingjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.AllowWirelessChargingJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.allowwirelesschargingjob.MbbInternalAllowChargingJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds MbbInternalAllowChargingJob via 'xml' from text/xml data
 *
 */

public class MbbInternalAllowChargingJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {

			XmlBindingContext bindingContext = (XmlBindingContext) context;

			// Configure the parser
			KXmlParser parser = bindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Built before require(), so it takes the current element's name. Its namespace is
			// fixed, so the inner binder's require() succeeds only if the element is in that
			// namespace.
			BindingContext subcontext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/allowWirelessChargingJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

			MbbInternalAllowChargingJob wirelessChargingJob = new MbbInternalAllowChargingJob();

			for(int i = 0, l = parser.getAttributeCount(); i < l; i++) {
				handleAttribute(parser, wirelessChargingJob, i);
			}

			// When the context names any other element, nothing advances the parser. It is still
			// on the START_TAG, so the END_TAG check below throws, and that surfaces as
			// BinderException.
			if("allowChargingJob".equals(bindingContext.name)) {
				IModelBinder typeBinder = new AllowWirelessChargingJobTypeBinder();
				Object po = typeBinder.parse(subcontext);
				wirelessChargingJob.setAllowChargingJob((AllowWirelessChargingJobType) po);
			}

			// Wrap up the element
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);

			// The context's model field holds the wrapper, while the inner binder stored the inner
			// job in the subcontext's model.
			bindingContext.model = wirelessChargingJob;
			return wirelessChargingJob;

		} catch (NumberFormatException ex) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(this.getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	/**
	 * Runs once per attribute but binds none of them.
	 */
	private void handleAttribute(KXmlParser parser, MbbInternalAllowChargingJob wirelessChargingJob, int attributeIndex) throws XmlPullParserException, IOException {
		// No attributes are bound for this type
		String localName = parser.getAttributeName(attributeIndex);
	}

}
