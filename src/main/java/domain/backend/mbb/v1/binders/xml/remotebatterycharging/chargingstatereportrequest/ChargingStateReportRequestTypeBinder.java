/*
 * Builds a ChargingStateReportRequestType from the XML element the shared parser currently sits
 * on, reading its child elements one by one and handing each known child to its own binder. Every
 * child binder gets the same parser through one child context whose name is reset per element, and
 * must leave the parser on that child's end tag so the loop's next() reaches the following
 * sibling. Unknown children are skipped whole, and the first end tag reached at this level ends
 * the loop. Parse, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery.BatteryStateReportBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery.ChargingSettingsReportBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery.ChargingStateReportBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargeModeSelectionType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingStateReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.UpdateReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingStateReport;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingstatereporttype.WirelessChargingStateReportType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class ChargingStateReportRequestTypeBinder implements IModelBinder {

	// Parse object model from the given data stream
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) ctx;
			KXmlParser parser = xmlContext.parser;
			// Namespace processing lets require() compare namespace URIs and lets the xsi:type
			// attribute be looked up by its namespace.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// XmlPullParser state
			int state = KXmlParser.START_DOCUMENT;

			// Binding context that will be used for child parsing
			// operations
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/chargingStateReportRequest", parser
					.getName());

			// Require the parser to be at start of the model
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			// Fields whose child elements never appear are left as the new model holds them.
			ChargingStateReportRequestType model = new ChargingStateReportRequestType();

			String text = null;
			// Check for an empty element tag
			boolean isEmptyElement = parser.isEmptyElementTag();

			// Indicates whether we have hit a character section
			boolean hasText = false;

			// Flag used to terminate the parse loop
			boolean end = false;

			// Loop until we have reached the end tag of our model
			while (!end) {
				// Get the parsing state
				state = parser.next();

				// Get the text value of current element
				text = parser.getText();

				switch(state) {
					case KXmlParser.START_TAG:
						// Child binders such as UpdateReasonTypeBinder call require() with this
						// name and the fixed chargingStateReportRequest namespace, so a child from
						// another namespace fails there with an XmlPullParserException.
						childContext.name = parser.getName();
						String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

						if (type != null) {
							// Strips any prefix from xsi:type: for "ns:UpdateReason" the colon is
							// at index 2, ++split makes 3, leaving "UpdateReason".
							int split = type.indexOf(':');
							if (split > -1) {
								type = type.substring(++split);
							}
						}


						// Matching uses the local name only and is case-sensitive, so
						// "wirelessChargingStateReport" with a lowercase w would fall through to
						// the unknown branch.
						if ("batteryStateReport".equals(parser.getName())) {
                            IModelBinder binder = new BatteryStateReportBinder();
                            Object object = binder.parse(childContext);
                            model.setBatteryStateReport((BatteryStateReport)object);
                        }
						else if ("carCapturedUTCTimestamp".equals(parser.getName())) {
							// SimpleTypeBinder returns the element text, which is cast to String
							// before date conversion.
							IModelBinder binder = new SimpleTypeBinder();
							Object object = binder.parse(childContext);
							// Convert the timestamp string into a date
							model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String)object));
						} 
						else if ("chargeModeSelection".equals(parser.getName())) {
                            // Its binder fills selection state and modification reason and state
                            // from nested elements of its own.
                            IModelBinder binder = new ChargeModeSelectionTypeBinder();
                            Object object = binder.parse(childContext);
                            model.setChargeModeSelection((ChargeModeSelectionType)object);
                        }
						else if ("chargingSettingsReport".equals(parser.getName())) {
                            IModelBinder binder = new ChargingSettingsReportBinder();
                            Object object = binder.parse(childContext);
                            model.setChargingSettingsReport((ChargingSettingsReport)object);
                        }
						else if ("chargingStateReport".equals(parser.getName())) {
                            IModelBinder binder = new ChargingStateReportBinder();
                            Object object = binder.parse(childContext);
                            model.setChargingStateReport((ChargingStateReport)object);
                        }
						else if ("updateReason".equals(parser.getName())) {
                            // The enumeration value comes from the element's text through
                            // UpdateReasonType.fromString.
                            IModelBinder binder = new UpdateReasonTypeBinder();
                            Object object = binder.parse(childContext);
                            model.setUpdateReason((UpdateReasonType)object);
                        }
						else if ("WirelessChargingStateReport".equals(parser.getName())) {
                            IModelBinder binder = new WirelessChargingStateReportTypeBinder();
                            Object object = binder.parse(childContext);
                            model.setWirelessChargingStateReport((WirelessChargingStateReportType)object);
                        }
						else {
							// Skip subtree of unknown element
							String copy = parser.getName();
							// After skipping, the parser rests on the unknown element's end tag,
							// so the next loop step moves past it instead of treating it as this
							// element's end.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + copy);
						}
						break;

					// Child end tags are consumed by the child binders or by skipSubTree, so the
					// end tag seen here is taken as this element's own close; the require() after
					// the loop checks that.
					case KXmlParser.END_TAG:
						// Break out of the while loop
						end = true;
						break;

					// Text between children, such as whitespace, is only noted and never stored on
					// the model.
					case KXmlParser.TEXT:
						hasText = true;
						break;
				}
			}

			// Require the parser to be at end of the model
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);

			// Set the model object to our binding context
			xmlContext.model = model;

			// Return the parsed model object
			return model;
		} catch (NumberFormatException e) {
			// Number conversion failures raised while child values are converted surface here and
			// are wrapped like the XML errors.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			// Stream failures while reading the document are wrapped so callers handle one
			// exception type.
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
