/*
 * Reads one job element from a pull parser sitting on its start tag and returns a new
 * SendMobilityVehicleStatusJobType model with no fields set. Each attribute index is handed to
 * handleAttribute, which only reads that attribute's name. Inside the read loop every child
 * element is skipped whole and logged as unknown. Text events are only noted. The loop ends at the
 * first end tag seen at this depth, which must be the element's own closing tag, and the model is
 * then returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.sendmobilityvehiclestatusjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.sendmobilityvehiclestatusjob.SendMobilityVehicleStatusJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

// Class SendMobilityVehicleStatusJobTypeBinder
public class SendMobilityVehicleStatusJobTypeBinder implements IModelBinder {
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// Built while the parser is still on the start tag. Its name is overwritten with each
			// child's name as the loop meets it, so one context object serves every child.
			XmlBindingContext localBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/sendMobilityVehicleStatusJob", parser.getName());
			// Throws XmlPullParserException, turned into BinderException below, unless the parser
			// is on a start tag whose namespace and name match the caller's context.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			SendMobilityVehicleStatusJobType model = new SendMobilityVehicleStatusJobType();
			int attributeCount = parser.getAttributeCount();
			for (int i = 0; i < attributeCount; i++) {
				// Runs once for each index from 0 to getAttributeCount() - 1 while the parser is
				// still on the start tag, the only position where attributes can be read by index.
				this.handleAttribute(parser, model, i);
			}
			parser.isEmptyElementTag();
			boolean done = false;
			boolean hasStringContent = false;
			while (!done) {
				// skipSubTree leaves the parser on each child's own end tag, so this next() moves
				// past it. The only END_TAG the switch then acts on is this element's closing tag.
				int eventType = parser.next();
				parser.getText();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						localBindingContext.name = parser.getName();
						String currentElementType = null;
						/* Strip the namespace prefix from an xsi:type attribute. */
						String lookForTypeAttr = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (lookForTypeAttr == null) {
							currentElementType = null;
						} else {
							int lookForTypePos = lookForTypeAttr.indexOf(':');
							if (lookForTypePos > -1) {
								// For the value "ns:Foo" the colon is at index 2, so substring(3)
								// gives "Foo". A value with no colon is kept whole.
								currentElementType = lookForTypeAttr.substring(lookForTypePos + 1);
							} else {
								currentElementType = lookForTypeAttr;
							}
						}
						String unknownElementName = parser.getName();
						// Consumes everything up to this child's matching end tag, nested elements
						// included, so content inside an unknown child cannot end the loop early.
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
			// Confirms the loop stopped on this element's closing tag. The parser is left there
			// for the caller to advance.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// The model is also placed on the caller's context, so it can be read there as well as
			// from the return value.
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

	private void handleAttribute(final KXmlParser parser, final SendMobilityVehicleStatusJobType model, final int i) throws XmlPullParserException, IOException {
		String attributeName = parser.getAttributeName(i);
	}
} // class SendMobilityVehicleStatusJobTypeBinder
