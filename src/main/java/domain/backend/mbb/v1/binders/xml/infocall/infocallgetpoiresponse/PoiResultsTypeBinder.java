/*
 * Reads a PoiResults element into a PoiResultsType: the category, source and totalCount attributes
 * first, then each PoiResult child through PoiResultTypeBinder. The results are appended to a list
 * in document order, and other children are skipped. The parser must start on this element's start
 * tag and is left on its end tag, which lets the calling binder continue with its own loop.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PoiResultsTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xc = (XmlBindingContext) context;
			KXmlParser parser = xc.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext propContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/infocallGetPOIResponse", parser.getName());

			// Precondition: the parser is on the start tag with the caller's namespace and name,
			// or require throws.
			parser.require(KXmlParser.START_TAG, xc.namespace, xc.name);

			// create model
			PoiResultsType model = new PoiResultsType();
			// parse attributes

			int count = parser.getAttributeCount();
			for (int i = 0; i < count; ++i) {
				// read attribute
				handleAttribute(parser, model, i);
			}

			// parse element
			boolean isEmpty = parser.isEmptyElementTag();
			boolean end = false;
			boolean valueParsed = false;
			// Each PoiResultTypeBinder call consumes one child through its end tag, so the first
			// END_TAG seen here belongs to PoiResults.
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
								
					if ("PoiResult".equals(parser.getName())) {
						IModelBinder propBinder = new PoiResultTypeBinder();
						Object obj = propBinder.parse(propContext);
						// The list is created only when the first PoiResult arrives, so an element
						// with no PoiResult children leaves it untouched here. For example, two
						// children give a two-element list in document order.
						if (model.getPoiResult() == null) {
							model.setPoiResult(new ArrayList<PoiResultType>());
						}
						model
								.getPoiResult()
								.add((PoiResultType) obj);
					} else
					
					{
						// unknown property, skip it
						String propName = parser.getName();
						// The unknown child is skipped together with its descendants so that their
						// end tags do not stop this loop.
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
			// Verifies that the loop ended on this element's own end tag.
			parser.require(KXmlParser.END_TAG, xc.namespace, xc.name);

			// The result is also published on the caller's context.
			xc.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Number, I/O and XML failures, including a bad totalCount, are logged at error level
			// and rethrown as BinderException.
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

	/**
	 * Sets category, source or totalCount from the attribute at idx, matching on its local name;
	 * other names are ignored.
	 */
	private void handleAttribute(KXmlParser parser, PoiResultsType model,
			int idx) throws XmlPullParserException, IOException {
		String propName = parser.getAttributeName(idx);
		if ("category".equals(propName)) {
			String attValue = parser.getAttributeValue(idx);
			// A null category or source is stored as an empty string.
			model.setCategory(attValue != null ? attValue : "");		
		} else	
		if ("source".equals(propName)) {
			String attValue = parser.getAttributeValue(idx);
			model.setSource(attValue != null ? attValue : "");		
		} else	
		if ("totalCount".equals(propName)) {
			String attValue = parser.getAttributeValue(idx);
			// A value such as "12" becomes 12L. Non-numeric text throws NumberFormatException out
			// of this method to the catch in parse before any child is read.
			model.setTotalCount(Long.parseLong(attValue));		
		} else	
		
		{
			// unknown attribute; no need to do anything
		}
	}
}
