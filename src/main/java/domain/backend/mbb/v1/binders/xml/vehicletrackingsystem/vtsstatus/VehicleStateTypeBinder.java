/*
 * Binds a vehicle state element into a VehicleStateType made up only of attributes: two flags,
 * clamp15Active and engineRunning, and two whole numbers, mileage and speed. parse checks that the
 * parser is on the expected start tag and reads the attributes through handleAttribute. It then
 * moves to the matching end tag, skipping and logging any child element, and stores the model on
 * the caller's context. Bad numbers, XML errors and I/O errors are logged and rethrown as
 * BinderException, and the parser is left on the end tag for the calling binder.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.VehicleStateType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleStateTypeBinder implements IModelBinder {
	public Object parse(BindingContext bc) throws BinderException {
		try {
			XmlBindingContext xmlBc = (XmlBindingContext) bc;
			KXmlParser parser = xmlBc.parser;

			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			XmlBindingContext context = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/vtsStatus", parser.getName());

			// This uses the namespace and name from the caller's context, which
			// VtsStatusTypeBinder sets to the element it is currently on.
			parser.require(XmlPullParser.START_TAG, xmlBc.namespace, xmlBc.name);

			VehicleStateType instance = new VehicleStateType();

			int cnt = parser.getAttributeCount();

			// Attributes are read in document order while the parser is still on the start tag.
			// Names this binder does not know are ignored.
			for (int i = 0; i < cnt; i++) {
				handleAttribute(parser, instance, i);
			}

			boolean empty = parser.isEmptyElementTag();

			boolean foundEndTag = false, foundText = false;

			// For a self-closing element the first next() returns END_TAG and the loop runs once.
			// Nested elements are skipped whole, so only the element's own end tag stops the loop.
			while (!foundEndTag) {
				int eventType = parser.next();

				String text = parser.getText();

				switch (eventType) {
				case XmlPullParser.START_TAG:
					context.name = parser.getName();

					String xsiType = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance",
							"type");

					if (xsiType != null) {
						int colonIndex = xsiType.indexOf(':');

						if (colonIndex > -1) {
							xsiType = xsiType.substring(colonIndex + 1);
						}
					} 

					String elementName = parser.getName();

					parser.skipSubTree();

					Log.d(getClass().getName(), new StringBuffer()
							.append("Unknown element: ").append(elementName)
							.toString());

					break;
				case XmlPullParser.END_TAG:
					foundEndTag = true;
					break;
				case XmlPullParser.TEXT:
					foundText = true;
					break;
				}
			}

			parser.require(XmlPullParser.END_TAG, xmlBc.namespace, xmlBc.name);

			xmlBc.model = instance;

			return instance;
		} catch (NumberFormatException ex) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

	private void handleAttribute(KXmlParser parser,
			VehicleStateType instance, int i) throws XmlPullParserException,
			IOException {
		String name = parser.getAttributeName(i);

		if ("clamp15Active".equals(name)) {
			// How text other than a clear true or false is read depends on Booleans.parseBoolean.
			instance.setClamp15Active(Booleans.parseBoolean(parser
					.getAttributeValue(i)));
		} else if ("engineRunning".equals(name)) {
			instance.setEngineRunning(Booleans.parseBoolean(parser
					.getAttributeValue(i)));
		} else if ("mileage".equals(name)) {
			// mileage="12345" becomes 12345L. An empty or non-numeric value, or one above the long
			// range, throws NumberFormatException and fails the bind.
			instance.setMileage(Long.parseLong(parser.getAttributeValue(i)));
		} else if ("speed".equals(name)) {
			instance.setSpeed(Long.parseLong(parser.getAttributeValue(i)));
		}
	}
}
