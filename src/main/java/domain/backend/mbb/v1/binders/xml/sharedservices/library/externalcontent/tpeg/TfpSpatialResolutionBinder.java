/*
 * Binds a TfpSpatialResolution, a long value with a unit, from a text-only element. The attributes
 * go to handleAttribute first, where only "unit" is stored. The loop then steps through events,
 * parsing the element's text as the value and skipping and logging any child element. The first
 * end tag reached ends the loop. require checks that it is this element's end tag, and the model
 * is put into the caller's context and returned. Failures are logged per kind and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TfpSpatialResolution;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class TfpSpatialResolutionBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.tisa.org/THTTP", parser.getName());
			parser.require(KXmlParser.START_TAG, ctx.namespace, ctx.name);

			TfpSpatialResolution tfpspatialresolution = new TfpSpatialResolution();

			// handle attributes
			for (int i = 0, max = parser.getAttributeCount(); i < max; i++) {
				handleAttribute(parser, tfpspatialresolution, i);
			}

			// emptyElement is taken before any next() call, because isEmptyElementTag only reports
			// on the current start tag.
			boolean emptyElement = parser.isEmptyElementTag();
			boolean isEndFound = false;
			boolean hasText = false;
			// For unit="m" and text "250", the unit is "m" and the TEXT event sets 250L, and the
			// END_TAG event then only ends the loop.
			while (!isEndFound) {

				int nodeType = parser.next();
				String text = parser.getText();
				switch (nodeType) {

				// start tag
				case KXmlParser.START_TAG:
					// A child's name stored here makes the element-name checks below false, so no
					// later text is taken as the value.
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
					// The value is parsed at the end tag only if no text came before it or the tag
					// was self-closing; it then comes from the end event's text, with a
					// NumberFormatException passed to the handler below.
					if ((emptyElement || !hasText)
							&& ctx.name.equals(nextContext.name)) {
						tfpspatialresolution.setPrimitiveTypeValue(Long
								.parseLong(text));
					}
					isEndFound = true;
					break;

				// text node (PCDATA content)
				case KXmlParser.TEXT:
					if (ctx.name.equals(nextContext.name)) {
						// A decimal such as "2.5" is not a valid long and is reported as
						// BinderException.
						tfpspatialresolution.setPrimitiveTypeValue(Long
								.parseLong(text));
					}
					hasText = true;
					break;

				default:
					break;
				}
			}

			parser.require(KXmlParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = tfpspatialresolution;
			return tfpspatialresolution;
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
				TfpSpatialResolution model, int pos)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(pos);

		if ("unit".equals(name)) {
			String value = parser.getAttributeValue(pos);
			// A null unit becomes the empty string, and other attributes are left unread.
			if (value == null) {
				value = "";
			}
			model.setUnit(value);
		}
	}

}
