/*
 * Builds a ChargingModeSelectionJobType from its element. The attributes are visited but none is
 * bound, and among the direct children only chargingModeSelectionState is bound, through
 * ChargingModeSelectionStateTypeBinder; every other child is skipped and logged. A single
 * subcontext sharing the parser is renamed for each child before it is handed on. The loop stops
 * at this element's END_TAG, the model is stored in the context and returned, and parser, I/O and
 * number errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingmodeselectionjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionJobType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingmodeselectionjob.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds ChargingModeSelectionJobType via 'xml' from text/xml data
 *
 */

public class ChargingModeSelectionJobTypeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext context) throws BinderException {
		try {

			XmlBindingContext bindingContext = (XmlBindingContext) context;

			// Configure the parser
			KXmlParser parser = bindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			String eTagName = null;
			String eTagValue = null;
			String aTagValue = null;

			// Created with the current tag name, then renamed for each child. Its namespace is
			// fixed, so the state binder's require() accepts the child only in that namespace.
			BindingContext subcontext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/chargingModeSelectionJob", parser.getName());
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

			ChargingModeSelectionJobType chargingModeSelectionJob = new ChargingModeSelectionJobType();

			for(int i = 0, l = parser.getAttributeCount(); i < l; i++) {
				handleAttribute(parser, chargingModeSelectionJob, i);
			}

			boolean isEmpty = parser.isEmptyElementTag();

			// Bind known child nodes, skip the rest
			boolean isClosed = false;
			boolean hasContent = false;
			// The state binder reads the child's text with nextText(), which leaves the parser on
			// the child's END_TAG, just as skipSubTree() does for unknown children. The next pass
			// steps past that tag, so the first END_TAG seen here belongs to this element.
			while(!isClosed) {
				int type = parser.next();
				eTagValue = parser.getText();

				switch(type) {
				case XmlPullParser.START_TAG:
					subcontext.name = parser.getName();

					aTagValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(aTagValue != null) {
						int p = aTagValue.indexOf(':');
						if(p > -1) {
							aTagValue = aTagValue.substring((p + 1));
						}
					}
					// For example, <chargingModeSelectionState>x</chargingModeSelectionState>
					// yields whatever ChargingModeSelectionStateType.fromString returns for "x". A
					// child element inside it makes nextText() throw, which is reported as
					// BinderException.
					if("chargingModeSelectionState".equals(parser.getName())) {
						IModelBinder typeBinder = new ChargingModeSelectionStateTypeBinder();
						Object po = typeBinder.parse(subcontext);
						chargingModeSelectionJob.setChargingModeSelectionState((ChargingModeSelectionStateType) po);
					} else {
						// Unknown element
						eTagName = parser.getName();
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + eTagName);
					}
					break;

				case XmlPullParser.END_TAG:
					isClosed = true;
					break;

				case XmlPullParser.TEXT:
					hasContent = true;
					break;
				}
			}

			// Wrap up the element
			parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);

			// The job model is stored in the context before it is returned.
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
	 * Visits each attribute without binding any.
	 */
	private void handleAttribute(KXmlParser parser, ChargingModeSelectionJobType chargingModeSelectionJob, int attributeIndex) throws XmlPullParserException, IOException {
		// No attributes are bound for this type
		String localName = parser.getAttributeName(attributeIndex);
	}

}
