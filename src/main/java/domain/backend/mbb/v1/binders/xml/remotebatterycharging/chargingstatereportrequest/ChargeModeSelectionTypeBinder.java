package domain.backend.mbb.v1.binders.xml.remotebatterycharging.chargingstatereportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonTypeBinder;
import domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateTypeBinder;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargeModeSelectionType;
import domain.backend.mbb.v1.models.remotebatterycharging.chargingstatereportrequest.ChargingModeSelectionStateType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationReasonType;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingmodificationtypes.ModificationStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a chargeModeSelection element into a ChargeModeSelectionType, starting at its start tag
 * and ending at its matching end tag.
 */
public class ChargeModeSelectionTypeBinder implements IModelBinder {

	// Parse object model from the given data stream
	public Object parse(BindingContext ctx) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) ctx;
			KXmlParser parser = xmlContext.parser;
			// Required for namespace-aware require() calls and attribute lookup.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// XmlPullParser state
			int state = KXmlParser.START_DOCUMENT;

			// Binding context that will be used for child parsing
			// operations
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/chargingStateReportRequest", parser
					.getName());

			// Require the parser to be at start of the model
			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
			ChargeModeSelectionType model = new ChargeModeSelectionType();

			// These locals are assigned but never read.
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

				// The first END_TAG reached here belongs to this element, since child binders and
				// skipSubTree consume everything inside a child.
				switch(state) {
					case KXmlParser.START_TAG:
						childContext.name = parser.getName();
						// The xsi:type value has its prefix stripped, e.g. "a:B" becomes "B"; the
						// result is not used afterwards.
						String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

						if (type != null) {
							int split = type.indexOf(':');
							if (split > -1) {
								type = type.substring(++split);
							}
						}


						// Children come from two binder packages; each child binder must leave the
						// parser on its own end tag, or this loop ends early.
						if ("chargingModeSelectionState".equals(parser.getName())) {
							IModelBinder binder = new ChargingModeSelectionStateTypeBinder();
							Object object = binder.parse(childContext);
                            model.setChargingModeSelectionState((ChargingModeSelectionStateType)object);
	                    	}
	                else if ("modificationReason".equals(parser.getName())) {
							// The reason and state binders are shared with the wireless charging
							// modification types.
							IModelBinder binder = new ModificationReasonTypeBinder();
							Object object = binder.parse(childContext);
                            model.setModificationReason((ModificationReasonType)object);
	                    	}
	                else if ("modificationState".equals(parser.getName())) {
							IModelBinder binder = new ModificationStateTypeBinder();
							Object object = binder.parse(childContext);
                            model.setModificationState((ModificationStateType)object);
	                    	}
						else {
							// Skip subtree of unknown element
							String copy = parser.getName();
							// Unknown children are skipped in full and logged rather than
							// rejected.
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
			// NumberFormatException from a child binder becomes a BinderException like the XML
			// errors.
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
