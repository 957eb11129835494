/*
 * Reads one address element from the shared pull parser into an AddressType, filling eight text
 * properties from child elements with the same local names. The parser must sit on the element's
 * start tag when the call begins. Each recognized child is handed to SimpleTypeBinder through one
 * child context whose name is updated before each delegation, and unrecognized children are
 * skipped. The call returns with the parser on the address's own end tag, so a parent binder such
 * as PoiResultTypeBinder can carry on with its own loop.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.AddressType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class AddressTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xc = (XmlBindingContext) context;
			KXmlParser parser = xc.parser;
			// With namespace processing on, getName returns local names, so the comparisons below
			// match "street" whether or not the document uses a prefix.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One child context serves every child: its namespace stays fixed and only its name is
			// replaced before each delegation.
			XmlBindingContext propContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/infocallGetPOIResponse", parser.getName());

			// Precondition: the current event must be the start tag with the caller's namespace
			// and name; otherwise require throws and the call ends in a BinderException.
			parser.require(KXmlParser.START_TAG, xc.namespace, xc.name);

			// create model
			AddressType model = new AddressType();

			// parse element
			boolean isEmpty = parser.isEmptyElementTag();
			boolean end = false;
			boolean valueParsed = false;
			// Each child binder consumes its element through its end tag, so the first END_TAG
			// this loop sees is the address's own. An empty <Address/> gives START_TAG and then
			// END_TAG at once, and no setter is called.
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
						// A prefixed type such as "xs:string" is cut to "string"; a value with no
						// colon is kept whole.
						int delimIdx = xsiType.indexOf(':');
						if (delimIdx > -1) {
							xsiType = xsiType.substring(delimIdx + 1);
						}
					}
								
					if ("street".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						// A null converter result is stored as an empty string, so each of these
						// eight properties is set whenever its child element appears.
						model.setStreet(obj == null? "" : ((String) obj));
					} else
					
					if ("zip".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						model.setZip(obj == null? "" : ((String) obj));
					} else
					
					if ("city".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						model.setCity(obj == null? "" : ((String) obj));
					} else
					
					if ("region".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						model.setRegion(obj == null? "" : ((String) obj));
					} else
					
					if ("country".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						model.setCountry(obj == null? "" : ((String) obj));
					} else
					
					if ("phone".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						model.setPhone(obj == null? "" : ((String) obj));
					} else
					
					if ("url".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						model.setUrl(obj == null? "" : ((String) obj));
					} else
					
					if ("statusUrl".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						model.setStatusUrl(obj == null? "" : ((String) obj));
					} else
					
					{
						// unknown property, skip it
						String propName = parser.getName();
						// skipSubTree moves past the unknown element and all its descendants to
						// its matching end tag, so nested end tags never reach this loop's END_TAG
						// test.
						parser.skipSubTree();
						Log.d(getClass().getName(),
								"Unknown element: " + propName);
					};
					break;
				case KXmlParser.END_TAG:
					end = true;
					break;
				// Text between children, such as indentation whitespace, is passed over.
				case KXmlParser.TEXT:
					valueParsed = true;
					break;
				}
			};
			// Confirms that the loop stopped on the address's own end tag and not on some other
			// element's.
			parser.require(KXmlParser.END_TAG, xc.namespace, xc.name);

			// The model is stored on the caller's context as well as being returned.
			xc.model = model;
			return model;
		} catch (NumberFormatException e) {
			// All three failure kinds are logged at error level and rethrown as BinderException,
			// with the original exception as the cause.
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
