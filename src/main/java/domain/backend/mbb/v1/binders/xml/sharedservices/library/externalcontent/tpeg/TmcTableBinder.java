/*
 * Binds a TmcTable from its element by looping over the element's child elements. "id" and
 * "version" are stored as strings through SimpleTypeBinder, with a null value replaced by "".
 * "ltn" is read the same way and converted to a long, while "cc" is delegated to CcBinder, which
 * returns a Cc model. Other children are skipped whole and logged. Since each setter replaces the
 * value, a repeated child leaves the last one read. The loop ends at the first end tag seen
 * directly, and require checks that it is this element's end tag before the model is stored in the
 * context and returned.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Cc;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTable;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class TmcTableBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.tisa.org/THTTP", parser.getName());
			parser.require(KXmlParser.START_TAG, ctx.namespace, ctx.name);

			TmcTable tmctable = new TmcTable();

			boolean isEmpty = parser.isEmptyElementTag();

			boolean isEndFound = false;
			boolean emptyElement = true;

			// The loop relies on every child, bound or skipped, being consumed up to its own end
			// tag, so the END_TAG case below meets only this element's end.
			while (!isEndFound) {
				int nodeType = parser.next();
				String text = parser.getText();
				switch (nodeType) {

				// start tag
				case KXmlParser.START_TAG:
					emptyElement = false;
					// The child binder reads its expected tag name from this shared context, so
					// the name is set before the element checks.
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
						if (_val == null) {
							_val = "";
						}
						tmctable.setId(_val);
						break;
					}

					if ("cc".equals(parser.getName())) {
						IModelBinder binder = new CcBinder();
						// CcBinder gets the same shared context and parses the whole cc subtree
						// itself.
						Cc _val = (Cc) binder.parse(nextContext);
						tmctable.setCc(_val);
						break;
					}

					if ("ltn".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						String _val = (String) binder.parse(nextContext);
						// Text "58" gives 58L, whereas text that is not a whole number throws
						// NumberFormatException, logged and rethrown as BinderException.
						tmctable.setLtn(Long.parseLong(_val));
						break;
					}

					if ("version".equals(parser.getName())) {
						IModelBinder binder = new SimpleTypeBinder();
						String _val = (String) binder.parse(nextContext);
						// For example, an empty version element stores "" rather than null.
						if (_val == null) {
							_val = "";
						}
						tmctable.setVersion(_val);
						break;
					}

					String elementName = parser.getName();
					parser.skipSubTree();

					Log.d(this.getClass().getName(), "Unknown element: "
							+ elementName);

					break;

				// end tag
				case KXmlParser.END_TAG:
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
			ctx.model = tmctable;
			return tmctable;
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
