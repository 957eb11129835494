/*
 * Reads a Position element into a PositionType by parsing its lat and lon child texts as doubles,
 * and skips any other child. The parser starts on the Position start tag and ends on its matching
 * end tag, which is the position PoiResultTypeBinder expects when it resumes its loop.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PositionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PositionTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xc = (XmlBindingContext) context;
			KXmlParser parser = xc.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// The same child context serves both lat and lon; only its name is updated before each
			// delegation.
			XmlBindingContext propContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/infocallGetPOIResponse", parser.getName());

			// Precondition: the current event is this element's start tag with the caller's
			// namespace and name.
			parser.require(KXmlParser.START_TAG, xc.namespace, xc.name);

			// create model
			PositionType model = new PositionType();

			// parse element
			boolean isEmpty = parser.isEmptyElementTag();
			boolean end = false;
			boolean valueParsed = false;
			// SimpleTypeBinder is expected to leave the parser on each child's end tag, so the
			// first END_TAG seen here closes Position itself. An empty <Position/> sets neither
			// coordinate.
			while (!end) {
				int event = parser.next();
				String text = parser.getText();
				switch (event) {					
				case KXmlParser.START_TAG:
					propContext.name = parser.getName();
					// read xsi type
					String xsiType = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance", "type");
					if (xsiType != null) {
						int delimIdx = xsiType.indexOf(':');
						if (delimIdx > -1) {
							xsiType = xsiType.substring(delimIdx + 1);
						}
					}
								
					if ("lat".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						// Double.parseDouble accepts forms such as "52.42" or "-1.5E1", which
						// gives -15.0. Malformed text throws NumberFormatException, which is
						// logged and rethrown as BinderException below.
						model.setLat(Double.parseDouble((String) obj));
					} else
					
					if ("lon".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						model.setLon(Double.parseDouble((String) obj));
					} else
					
					{
						// unknown property, skip it
						String propName = parser.getName();
						// An unknown child is skipped with its whole subtree and logged at debug
						// level.
						parser.skipSubTree();
						Log.d(getClass().getName(),
								"Unknown element: " + propName);
					};
					break;
				case KXmlParser.END_TAG:
					end = true;
					break;
				case KXmlParser.TEXT:
					valueParsed = true;
					break;
				}
			};
			// Confirms that the loop stopped on the Position end tag.
			parser.require(KXmlParser.END_TAG, xc.namespace, xc.name);

			// The parsed position is stored on the caller's context and also returned.
			xc.model = model;
			return model;
		} catch (NumberFormatException e) {
			// A malformed coordinate, an I/O error or an XML error ends the call as a
			// BinderException, with the cause kept.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe); //$NON-NLS-1$
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException ex) {			
			Log.e(getClass().getName(), "Failed to parse XML input", ex); //$NON-NLS-1$
			throw new BinderException(ex.getMessage(), ex);
		}
	}

}
