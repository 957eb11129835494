package domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingsettingsreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery.ChargingSettingsReportBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingsettingsreportrequest.ChargingSettingsReportRequestType;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingSettingsReport;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a chargingSettingsReportRequest element into a ChargingSettingsReportRequestType; the
 * parser must sit on the start tag named by the context, and on return it sits on the matching end
 * tag.
 */
public class ChargingSettingsReportRequestTypeBinder implements IModelBinder {

	// Parse object model from the given data stream
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) ctx;
			KXmlParser parser = xmlContext.parser;
			// Namespace processing must be on so that require() and the xsi:type lookup compare
			// namespace URIs rather than raw prefixes.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// XmlPullParser state
			int state = KXmlParser.START_DOCUMENT;

			// Binding context that will be used for child parsing
			// operations
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/chargingSettingsReportRequest", parser
					.getName());

			// Require the parser to be at start of the model
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			ChargingSettingsReportRequestType model = new ChargingSettingsReportRequestType();

			// text, isEmptyElement, hasText and the stripped type are computed but never read;
			// removing them does not change the result.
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

				// Any END_TAG ends the loop; it is ours because every child branch consumes its
				// whole subtree before returning.
				switch(state) {
					case KXmlParser.START_TAG:
						childContext.name = parser.getName();
						// The prefix is cut off, so "xsi:type=ns:Foo" leaves "Foo"; a value with
						// no colon stays unchanged.
						String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

						if (type != null) {
							int split = type.indexOf(':');
							if (split > -1) {
								type = type.substring(++split);
							}
						}


						// Children are matched by local name only, in any order; a repeated child
						// overwrites the earlier value.
						if ("carCapturedUTCTimestamp".equals(parser.getName())) {
							IModelBinder binder = new SimpleTypeBinder();
							// SimpleTypeBinder returns the element text, which is cast to String
							// before conversion to a date.
							Object object = binder.parse(childContext);
							// Convert the timestamp string into a date
							model.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime((String)object));
						} 
						else if ("chargingSettingsReport".equals(parser.getName())) {
                            IModelBinder binder = new ChargingSettingsReportBinder();
                            Object object = binder.parse(childContext);
                            model.setChargingSettingsReport((ChargingSettingsReport)object);
                        }
						else {
							// Skip subtree of unknown element
							String copy = parser.getName();
							// Consumes the unknown element up to its own end tag, so its inner
							// END_TAG cannot end this loop.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + copy);
						}
						break;

					case KXmlParser.END_TAG:
						// Break out of the while loop
						end = true;
						break;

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
			// Each failure is logged and rethrown as BinderException, keeping the original as the
			// cause.
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
