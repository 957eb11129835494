/*
 * Binds the chargingModeSelectionJob element into an MbbInternalChargingModeSelectionJob by
 * passing that same element to ChargingModeSelectionJobTypeBinder and storing the result. Both
 * binders share one parser and work on the same START_TAG. The inner binder consumes the content
 * up to the END_TAG, and this one then checks that END_TAG. Errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingmodeselectionjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.MbbInternalChargingModeSelectionJob;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds MbbInternalChargingModeSelectionJob via 'xml' from text/xml data
 *
 */

public class MbbInternalChargingModeSelectionJobBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {

			XmlBindingContext bindingContext = (XmlBindingContext) context;

			// Configure the parser
			KXmlParser parser = bindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Takes the current element's name before require(). The fixed namespace means the
			// inner binder accepts the element only in that namespace.
			BindingContext subcontext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/chargingModeSelectionJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

			MbbInternalChargingModeSelectionJob chargingModeSelectionJob = new MbbInternalChargingModeSelectionJob();

			for(int i = 0, l = parser.getAttributeCount(); i < l; i++) {
				handleAttribute(parser, chargingModeSelectionJob, i);
			}

			// For any other context name the parser stays on the START_TAG, and the END_TAG check
			// below throws, surfacing as BinderException.
			if("chargingModeSelectionJob".equals(bindingContext.name)) {
				IModelBinder typeBinder = new ChargingModeSelectionJobTypeBinder();
				Object po = typeBinder.parse(subcontext);
				chargingModeSelectionJob.setChargingModeSelectionJob((ChargingModeSelectionJobType) po);
			}

			// Wrap up the element
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);

			// The context's model field holds the wrapper, while the inner binder stored the inner
			// job in the subcontext's model.
			bindingContext.model = chargingModeSelectionJob;
			return chargingModeSelectionJob;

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
	 * Runs once per attribute but binds none.
	 */
	private void handleAttribute(KXmlParser parser, MbbInternalChargingModeSelectionJob chargingModeSelectionJob, int attributeIndex) throws XmlPullParserException, IOException {
		// No attributes are bound for this type
		String localName = parser.getAttributeName(attributeIndex);
	}

}
