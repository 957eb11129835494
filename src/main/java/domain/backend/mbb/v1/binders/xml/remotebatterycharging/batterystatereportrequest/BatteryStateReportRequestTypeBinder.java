/*
 * Builds a BatteryStateReportRequestType from its element by walking the direct children.
 * batteryStateReport goes to BatteryStateReportBinder, carCapturedUTCTimestamp is read as text by
 * SimpleTypeBinder and converted with DatatypeHandler.parseDateTime, and any other child is
 * skipped and logged. A single subcontext sharing the parser is renamed for each child before it
 * is handed on. The element's attributes are not read. The result is stored in the context and
 * returned, and parser, I/O and number errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.batterystatereportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery.BatteryStateReportBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.batterystatereportrequest.BatteryStateReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds BatteryStateReportRequestType via 'xml' from text/xml data
 *
 */

public class BatteryStateReportRequestTypeBinder implements IModelBinder {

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

			// Its namespace is fixed, so each child binder's require() accepts only children in
			// that namespace; only its name changes per child.
			BindingContext subcontext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/batteryStateReportRequest", parser.getName());
			parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

			BatteryStateReportRequestType batteryDataReportRequest = new BatteryStateReportRequestType();

			boolean isEmpty = parser.isEmptyElementTag();

			// Bind known child nodes, skip the rest
			boolean isClosed = false;
			boolean hasContent = false;
			// Each child binder must return with the parser on that child's END_TAG, as the skip
			// branch does. The next call to next() then steps past it, so the first END_TAG
			// reached by next() itself is this element's own.
			while(!isClosed) {
				int type = parser.next();
				eTagValue = parser.getText();

				switch(type) {
				case XmlPullParser.START_TAG:
					// Set before any child binder runs, because those binders check the current
					// tag against this name.
					subcontext.name = parser.getName();

					aTagValue = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(aTagValue != null) {
						int p = aTagValue.indexOf(':');
						if(p > -1) {
							aTagValue = aTagValue.substring((p + 1));
						}
					}
					if("batteryStateReport".equals(parser.getName())) {
						IModelBinder typeBinder = new BatteryStateReportBinder();
						Object po = typeBinder.parse(subcontext);
						batteryDataReportRequest.setBatteryStateReport((BatteryStateReport) po);
					} else if("carCapturedUTCTimestamp".equals(parser.getName())) {
						SimpleTypeBinder simpleTypeBinder = new SimpleTypeBinder();
						Object dt = simpleTypeBinder.parse(subcontext);
						// The simple binder's result is cast to String before conversion. A
						// repeated child calls the setter again.
						batteryDataReportRequest.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String) dt));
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

			// The request model is stored in the context before it is returned.
			bindingContext.model = batteryDataReportRequest;
			return batteryDataReportRequest;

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

}
