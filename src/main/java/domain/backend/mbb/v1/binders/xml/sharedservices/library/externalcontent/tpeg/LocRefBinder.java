/*
 * Binds a LocRef from its XML element by walking the element's children with a pull loop. The "id"
 * and "preciseTMCInfo" children are read as strings through SimpleTypeBinder, and "version" is
 * read the same way and then converted to a double. Any other child is skipped whole and logged at
 * debug level. The loop stops at the first end tag it meets directly, which relies on each child
 * binder and skipSubTree leaving the parser on that child's own end tag. The final require
 * confirms that tag closes this element before the model is stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.LocRef;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class LocRefBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.tisa.org/THTTP", parser.getName());
			parser.require(KXmlParser.START_TAG, ctx.namespace, ctx.name);

			LocRef locref = new LocRef();

			boolean isEmpty = parser.isEmptyElementTag();

			boolean isEndFound = false;
			boolean emptyElement = true;

			// Each next() moves one event forward; text and other event types between children do
			// not touch the model.
			while (!isEndFound) {
				int nodeType = parser.next();
				String text = parser.getText();
				switch (nodeType) {

				// start tag
				case KXmlParser.START_TAG:
					emptyElement = false;
					// Child binders take their tag name from the shared nextContext, so it is
					// updated before every dispatch.
					nextContext.name = parser.getName();
					String contentType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (contentType != null) {
						int i = contentType.indexOf(':');
						if (i > -1)
							contentType = contentType.substring(i + 1);
					}

					// handle elements
					if ("id".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						String _val = (String) binder.parse(nextContext);
						// An absent value, for example from an empty id element, is kept as the
						// empty string rather than null.
						if (_val == null) {
							_val = "";
						}
						locref.setId(_val);
						break;
					}

					if ("version".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						String _val = (String) binder.parse(nextContext);
						// Text such as "1.5" becomes 1.5, while text like "v2" throws
						// NumberFormatException, which is logged and rethrown as BinderException
						// below.
						locref.setVersion(Double.parseDouble(_val));
						break;
					}

					if ("preciseTMCInfo".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						String _val = (String) binder.parse(nextContext);
						locref.setPreciseTMCInfo(Booleans.parseBoolean(_val));
						break;
					}

					String elementName = parser.getName();
					parser.skipSubTree();

					Log.d(this.getClass().getName(), "Unknown element: "
							+ elementName);

					break;

				// end tag
				case KXmlParser.END_TAG:
					// Child end tags are consumed inside the branches above, so the end tag seen
					// here ends this element's loop.
					isEndFound = true;
					break;

				// text node (PCDATA content)
				case KXmlParser.TEXT:
					emptyElement = false;
					break;

				default:
					break;
				}
			}

			parser.require(KXmlParser.END_TAG, ctx.namespace, ctx.name);
			ctx.model = locref;
			return locref;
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

}
