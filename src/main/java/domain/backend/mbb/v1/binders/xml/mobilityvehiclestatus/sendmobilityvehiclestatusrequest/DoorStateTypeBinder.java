/*
 * Builds a DoorStateType from one element. The locked, open and safe attributes go through
 * handleAttribute, and the doorId and doorStateUnavailableEnum children are handed to their own
 * binders. Both child binders share one local context whose name is set to each child's tag before
 * dispatch, and each returns with the parser on that child's end tag. Any other child element is
 * skipped and logged. The first end tag reached at this depth closes the element, and the model is
 * then returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorIdType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusrequest.DoorStateUnavailableEnumType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Class DoorStateTypeBinder
public class DoorStateTypeBinder implements IModelBinder {
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// Created once before the loop and reused for both child binders. Only its name field
			// changes per child.
			XmlBindingContext localBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/sendMobilityVehicleStatusRequest", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			DoorStateType model = new DoorStateType();
			int attributeCount = parser.getAttributeCount();
			// Attributes must be read here, before the loop calls next(), because lookup by index
			// only works while the parser is on the start tag.
			for (int i = 0; i < attributeCount; i++) {
				this.handleAttribute(parser, model, i);
			}
			parser.isEmptyElementTag();
			boolean done = false;
			boolean hasStringContent = false;
			while (!done) {
				// Child binders and skipSubTree each stop on their child's end tag, so this next()
				// steps over it. An END_TAG event therefore only reaches the switch for this
				// element's own close.
				int eventType = parser.next();
				parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						// A child binder's require check compares against this name, so it must be
						// set before dispatch to match the start tag the child binder begins on.
						localBindingContext.name = parser.getName();
						String currentElementType = null;
						/* Strip the namespace prefix from an xsi:type attribute. */
						String lookForTypeAttr = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (lookForTypeAttr == null) {
							currentElementType = null;
						} else {
							int lookForTypePos = lookForTypeAttr.indexOf(':');
							if (lookForTypePos > -1) {
								// Example: "tns:DoorStateType" has its colon at index 3, so
								// substring(4) gives "DoorStateType".
								currentElementType = lookForTypeAttr.substring(lookForTypePos + 1);
							} else {
								currentElementType = lookForTypeAttr;
							}
						}
						/* Dispatch known child elements to their binders. */
						if ("doorId".equals(parser.getName())) {
							IModelBinder binder = new DoorIdTypeBinder();
							// The parser is on the doorId start tag here, and the child binder
							// leaves it on the doorId end tag.
							Object __parsed = binder.parse(localBindingContext);
							model.setDoorId((DoorIdType) __parsed);
							// Leaves the switch so the unknown-element branch below is not reached
							// for a recognised child.
							break;
						}
						if ("doorStateUnavailableEnum".equals(parser.getName())) {
							IModelBinder binder = new DoorStateUnavailableEnumTypeBinder();
							Object __parsed = binder.parse(localBindingContext);
							// A repeated doorStateUnavailableEnum element is bound again, and each
							// set call replaces the value from the one before.
							model.setDoorStateUnavailableEnum((DoorStateUnavailableEnumType) __parsed);
							break;
						}
						String unknownElementName = parser.getName();
						// Moves to this child's matching end tag, skipping any nested elements.
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + unknownElementName);
						break;

					case XmlPullParser.END_TAG:
						done = true;
						break;

					case XmlPullParser.TEXT:
						hasStringContent = true;
						break;

					default:
						break;
				}
			}
			// Confirms the loop ended on this element's own closing tag, not on some other end
			// tag.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			xmlBindingContext.model = model;
			return model;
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
	} // parse

	/**
	 * Attribute names are compared as local names, since namespace processing is enabled. A name
	 * other than the three below leaves the model unchanged.
	 */
	private void handleAttribute(final KXmlParser parser, final DoorStateType model, final int i) throws XmlPullParserException, IOException {
		String attributeName = parser.getAttributeName(i);
	  // Class attribute: DoorStateType.locked
		if ("locked".equals(attributeName)) {
			// The raw attribute string is handed to Booleans.parseBoolean, and its result is
			// stored as the locked flag.
			model.setLocked(Booleans.parseBoolean(parser.getAttributeValue(i)));
		} else
	  // Class attribute: DoorStateType.open
		if ("open".equals(attributeName)) {
			model.setOpen(Booleans.parseBoolean(parser.getAttributeValue(i)));
		} else
	  // Class attribute: DoorStateType.safe
		if ("safe".equals(attributeName)) {
			// Same pattern as locked and open. Each attribute index hits at most one branch, and a
			// repeated name is rejected by the parser's duplicate-attribute check.
			model.setSafe(Booleans.parseBoolean(parser.getAttributeValue(i)));
		}
	}
} // class DoorStateTypeBinder
