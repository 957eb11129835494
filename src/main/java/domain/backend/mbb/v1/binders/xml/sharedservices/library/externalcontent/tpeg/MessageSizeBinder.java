/*
 * Binds a MessageSize, a long value plus a unit string, from a simple-content element such as one
 * with unit="kB" and text 512. The attributes are handled first, with only "unit" kept. A pull
 * loop then reads the element's text as the value, skipping and logging any child elements. The
 * loop ends at the first end tag, and the final require checks that it closes this element before
 * the model is stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.MessageSize;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MessageSizeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.tisa.org/THTTP", parser.getName());
			parser.require(KXmlParser.START_TAG, ctx.namespace, ctx.name);

			MessageSize messagesize = new MessageSize();

			// handle attributes
			for (int i = 0, max = parser.getAttributeCount(); i < max; i++) {
				handleAttribute(parser, messagesize, i);
			}

			boolean emptyElement = parser.isEmptyElementTag();
			boolean isEndFound = false;
			boolean hasText = false;
			// Trace for the example: the TEXT event "512" sets 512L and hasText, and the END_TAG
			// then skips parsing and ends the loop.
			while (!isEndFound) {

				int nodeType = parser.next();
				String text = parser.getText();
				switch (nodeType) {

				// start tag
				case KXmlParser.START_TAG:
					// Once a child's name is written here, the name checks in the TEXT and END_TAG
					// branches fail, so text after an unknown child is not taken as the value.
					nextContext.name = parser.getName();
					String contentType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (contentType != null) {
						int i = contentType.indexOf(':');
						if (i > -1)
							contentType = contentType.substring(i + 1);
					}

					String elementName = parser.getName();
					parser.skipSubTree();

					Log.d(this.getClass().getName(), "Unknown element: "
							+ elementName);

					break;

				// end tag
				case KXmlParser.END_TAG:
					// Reached with a parse attempt only when the element was written empty or no
					// text preceded the end tag. The value then comes from the end event's text,
					// and a NumberFormatException goes to the handler below.
					if ((emptyElement || !hasText)
							&& ctx.name.equals(nextContext.name)) {
						messagesize.setPrimitiveTypeValue(Long
								.parseLong(text));
					}
					isEndFound = true;
					break;

				// text node (PCDATA content)
				case KXmlParser.TEXT:
					if (ctx.name.equals(nextContext.name)) {
						// Long.parseLong accepts only an optional sign and digits, so padded text
						// such as " 512" throws and is reported as BinderException.
						messagesize.setPrimitiveTypeValue(Long
								.parseLong(text));
					}
					hasText = true;
					break;

				default:
					break;
				}
			}

			parser.require(KXmlParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = messagesize;
			return messagesize;
		} catch (NumberFormatException e) {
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

	private void handleAttribute(KXmlParser parser,
				MessageSize model, int pos)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(pos);

		if ("unit".equals(name)) {
			String value = parser.getAttributeValue(pos);
			// A null attribute value is stored as the empty string, and attributes other than
			// "unit" are ignored.
			if (value == null) {
				value = "";
			}
			model.setUnit(value);
		}
	}

}
