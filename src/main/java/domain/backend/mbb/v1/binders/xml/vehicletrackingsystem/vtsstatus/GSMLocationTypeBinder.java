/*
 * Binds one GSM location element of the status XML into a GSMLocationType. The caller passes an
 * XmlBindingContext whose parser sits on the element's start tag. parse checks that tag and copies
 * the known attributes through handleAttribute. It then reads forward to the matching end tag,
 * skipping and logging any child element, and leaves the parser on that end tag. The model is
 * stored on the caller's context and also returned, and number, I/O or XML errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GSMLocationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GSMLocationTypeBinder implements IModelBinder {
	public Object parse(BindingContext bc) throws BinderException {
		try {
			XmlBindingContext xmlBc = (XmlBindingContext) bc;
			KXmlParser parser = xmlBc.parser;

			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			XmlBindingContext context = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/vtsStatus", parser.getName());

			// Unless the parser is on a start tag whose namespace and local name match those the
			// caller put in the context, this throws XmlPullParserException, which ends up as
			// BinderException.
			parser.require(XmlPullParser.START_TAG, xmlBc.namespace, xmlBc.name);

			GSMLocationType instance = new GSMLocationType();

			int cnt = parser.getAttributeCount();

			// Attributes can only be read while the parser is on the start tag, so they are
			// handled before the first next().
			for (int i = 0; i < cnt; i++) {
				handleAttribute(parser, instance, i);
			}

			boolean empty = parser.isEmptyElementTag();

			boolean foundEndTag = false, foundText = false;

			// skipSubTree leaves the parser on the child's own end tag, so the following next()
			// moves past it and the first END_TAG seen here is the element's own. For a
			// self-closing element kXML reports that end tag on the first next().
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

	private void handleAttribute(KXmlParser parser, GSMLocationType instance,
			int i) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);

		if ("MCC".equals(name)) {
			String value = parser.getAttributeValue(i);
			instance.setMCC(value != null ? value : "");
		} else if ("MNC".equals(name)) {
			String value = parser.getAttributeValue(i);
			instance.setMNC(value != null ? value : "");
		} else if ("LAC".equals(name)) {
			// For LAC, CID and TA, non-digits, an empty value or a number beyond the long range
			// (for example "12a" or "9223372036854775808") throw NumberFormatException, which
			// parse turns into BinderException. Attributes with other names are ignored.
			instance.setLAC(Long.parseLong(parser.getAttributeValue(i)));
		} else if ("CID".equals(name)) {
			instance.setCID(Long.parseLong(parser.getAttributeValue(i)));
		} else if ("TA".equals(name)) {
			instance.setTA(Long.parseLong(parser.getAttributeValue(i)));
		}
	}
}
