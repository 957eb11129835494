/*
 * Binds a TmcTables container by collecting its repeated "tmcTable" children. For each such child
 * a TmcTableBinder parses the child's subtree and the result is appended to the model's list in
 * document order. Any other child is skipped and logged. The pull loop stops at the first end tag
 * it meets directly, which is this element's own because each child's subtree is consumed before
 * the next event is read. After require confirms that end tag, the model is stored in the context
 * and returned.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTable;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.TmcTables;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class TmcTablesBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext ctx = (XmlBindingContext) context;
			KXmlParser parser = ctx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext nextContext = new XmlBindingContext(parser, null,
					"http://www.tisa.org/THTTP", parser.getName());
			parser.require(KXmlParser.START_TAG, ctx.namespace, ctx.name);

			TmcTables tmctables = new TmcTables();

			boolean isEmpty = parser.isEmptyElementTag();

			boolean isEndFound = false;
			boolean emptyElement = true;

			while (!isEndFound) {
				int nodeType = parser.next();
				String text = parser.getText();
				switch (nodeType) {

				// start tag
				case KXmlParser.START_TAG:
					emptyElement = false;
					// TmcTableBinder checks its start tag against this name, so it is refreshed
					// for every child.
					nextContext.name = parser.getName();
					String contentType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (contentType != null) {
						int i = contentType.indexOf(':');
						if (i > -1)
							contentType = contentType.substring(i + 1);
					}

					// handle elements
					if ("tmcTable".equals(parser.getName())) {
						IModelBinder binder = new TmcTableBinder();
						TmcTable _val = (TmcTable) binder.parse(nextContext);
						// The list is created only when the first tmcTable appears, so with no
						// such child this binder never sets it. Three children give a list of
						// three, duplicates included.
						if (tmctables.getTmcTable() == null) {
							tmctables.setTmcTable(new ArrayList());
						}
						tmctables.getTmcTable().add(_val);
						break;
					}

					String elementName = parser.getName();
					parser.skipSubTree();

					Log.d(this.getClass().getName(), "Unknown element: "
							+ elementName);

					break;

				// end tag
				case KXmlParser.END_TAG:
					// The end tag of each tmcTable is consumed by TmcTableBinder's own loop and
					// require, so the one reached here closes this element.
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
			ctx.model = tmctables;
			return tmctables;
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
