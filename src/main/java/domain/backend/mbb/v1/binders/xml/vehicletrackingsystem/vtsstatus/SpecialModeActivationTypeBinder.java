/*
 * Binds one special-mode activation element into a SpecialModeActivationType.
 * SpecialModeListTypeBinder calls it once for each SpecialMode child, passing a context whose name
 * is that child's name. parse checks the start tag and reads the endTime and specialMode
 * attributes through handleAttribute. It then steps to the matching end tag, skipping any child
 * element, and leaves the parser there so the list binder can carry on with the next sibling. The
 * model is stored on the caller's context and returned, and parser, I/O and number errors become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.SpecialModeActivationType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SpecialModeActivationTypeBinder implements IModelBinder {
	public Object parse(BindingContext bc) throws BinderException {
		try {
			XmlBindingContext xmlBc = (XmlBindingContext) bc;
			KXmlParser parser = xmlBc.parser;

			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			XmlBindingContext context = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/vtsStatus", parser.getName());

			// A SpecialMode child in a namespace other than the one the list binder puts in its
			// context fails here, and the whole list parse fails with it.
			parser.require(XmlPullParser.START_TAG, xmlBc.namespace, xmlBc.name);

			SpecialModeActivationType instance = new SpecialModeActivationType();

			int cnt = parser.getAttributeCount();

			// Only the two known attributes are used, and unknown ones fall through
			// handleAttribute unchanged. The attributes must be read now, while the parser is
			// still on the start tag.
			for (int i = 0; i < cnt; i++) {
				handleAttribute(parser, instance, i);
			}

			boolean empty = parser.isEmptyElementTag();

			boolean foundEndTag = false, foundText = false;

			// Whitespace text between the tags is passed over. Each nested element is skipped up
			// to its own end tag, so the loop stops only at this element's end tag.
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

			// The parser is left on this end tag, not past it, because the calling loop's next()
			// advances it.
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
			SpecialModeActivationType instance, int i)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);

		if ("endTime".equals(name)) {
			// How a malformed or missing date-time value is treated depends on
			// DatatypeHandler.parseDateTime, and the mode text is mapped by
			// SpecialModeType.fromString.
			instance.setEndTime(DatatypeHandler.parseDateTime(parser
					.getAttributeValue(i)));
		} else if ("specialMode".equals(name)) {
			instance.setSpecialMode(SpecialModeType.fromString(parser
					.getAttributeValue(i)));
		}
	}
}
