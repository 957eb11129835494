/*
 * Binds the children of a response element into a PncReportUnknownRootCertResType by pulling
 * events from the shared KXmlParser, from the element's start tag to its matching end tag. A
 * sessionCounterPncEcu child is read with SimpleTypeBinder through a second context that carries
 * the response namespace, and its value is parsed as a long. Other children are skipped whole and
 * logged. Parser, XML and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncreportunknownrootcertres;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertres.PncReportUnknownRootCertResType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncReportUnknownRootCertResTypeBinder implements IModelBinder {

	public Object parse(BindingContext ctx) throws BinderException {
		try {
		
			XmlBindingContext xCtx = (XmlBindingContext) ctx;
			KXmlParser parser = xCtx.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The child context takes each child's local name before SimpleTypeBinder reads from
			// it.
			XmlBindingContext vCtx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncReportUnknownRootCertRes",
					parser.getName());

			// Precondition: the parser sits on the start tag named by the incoming context, or
			// XmlPullParserException is thrown.
			parser.require(XmlPullParser.START_TAG, xCtx.namespace, xCtx.name);

			// create the response model
			PncReportUnknownRootCertResType model = new PncReportUnknownRootCertResType();

			boolean endOfObj = false;
			boolean unkownElementData = false;

			parser.isEmptyElementTag();

			int eventType = 0;
			while (!endOfObj) {
				eventType = parser.next();
				parser.getText();
				switch (eventType) {
				case XmlPullParser.START_TAG:

					/**
					 * track the name in the _base_ context which is handed
					 * to the child binders.
					 */
					vCtx.name = parser.getName();

					/**
					 * Read the xsi:type attribute, stripping any prefix.
					 */
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						int ci = type.indexOf(':');
						if (ci > -1) {
							type = type.substring(ci + 1);
						}
					}



					if ("sessionCounterPncEcu".equals(parser.getName()) ) {

					
						SimpleTypeBinder stb = new SimpleTypeBinder();
						Object sessionCounterPncEcu = stb.parse(vCtx);

						// "7" becomes 7L, while a missing value or text such as "7a" throws
						// NumberFormatException, which is turned into BinderException below; a
						// repeated element calls the setter again.
						model.setSessionCounterPncEcu(Long.parseLong((String) sessionCounterPncEcu)); 

					} else 	{
						// move to next closing node
						String unknownElem = parser.getName();
						// The parser is left on the unknown element's end tag, so its content
						// never reaches this switch.
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + unknownElem);
					}

					break;
				case XmlPullParser.END_TAG:
					// The first END_TAG seen at this level ends the loop; the require below checks
					// that it closes the bound element.
					endOfObj = true;
					break;
				case XmlPullParser.TEXT:
					unkownElementData = true;
					break;
				default:
					break;

				}
			}

			// validate the ending element
			parser.require(XmlPullParser.END_TAG, xCtx.namespace, xCtx.name);

			xCtx.model = model;

			return model;
		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
