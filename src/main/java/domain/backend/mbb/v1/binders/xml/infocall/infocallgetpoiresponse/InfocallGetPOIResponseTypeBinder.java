/*
 * Reads a POI response element into an InfocallGetPOIResponseType whose only recognized children
 * are PoiResults elements. Each PoiResults child goes to PoiResultsTypeBinder, which uses
 * PoiResultTypeBinder and, through it, PositionTypeBinder and AddressTypeBinder, so one call walks
 * the whole tree on one shared parser. The results are collected in document order, and any other
 * child is skipped.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class InfocallGetPOIResponseTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xc = (XmlBindingContext) context;
			KXmlParser parser = xc.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// This child context is reused for every PoiResults child; only its name changes
			// before each delegation.
			XmlBindingContext propContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/infocallGetPOIResponse", parser.getName());

			// The parser must already be on this element's start tag with the caller's namespace
			// and name, or require throws.
			parser.require(KXmlParser.START_TAG, xc.namespace, xc.name);

			// create model
			InfocallGetPOIResponseType model = new InfocallGetPOIResponseType();

			// parse element
			boolean isEmpty = parser.isEmptyElementTag();
			boolean end = false;
			boolean valueParsed = false;
			// Nested binders return with the parser on their child's end tag, so the first END_TAG
			// seen here closes this element.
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
								
					// The list is created only when the first PoiResults child appears, so a
					// response without one leaves the property untouched by this binder. For
					// example, three PoiResults children give a list of three in document order.
					if ("PoiResults".equals(parser.getName())) {
						IModelBinder propBinder = new PoiResultsTypeBinder();
						Object obj = propBinder.parse(propContext);
						if (model.getPoiResults() == null) {
							model.setPoiResults(new ArrayList<PoiResultsType>());
						}
						model
								.getPoiResults()
								.add((PoiResultsType) obj);
					} else
					
					{
						// unknown property, skip it
						String propName = parser.getName();
						// An unknown child is skipped together with its whole subtree, so its
						// nested end tags cannot end this loop early.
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
			// Checks that parsing ended on this element's matching end tag.
			parser.require(KXmlParser.END_TAG, xc.namespace, xc.name);

			// The result is exposed through the caller's context as well as the return value.
			xc.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Number, I/O and XML errors from any nested binder arrive here and are wrapped in
			// BinderException, with the original as the cause.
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
