/*
 * Builds one PoiResultType from a PoiResult element: first the id and immediateDestination
 * attributes, then the child elements name, description, type, Position and Address. Text children
 * go through SimpleTypeBinder, while Position and Address go to PositionTypeBinder and
 * AddressTypeBinder on the same parser. Each of those returns with the parser on its child's end
 * tag, so this loop can continue. Unrecognized children are skipped and unrecognized attributes
 * are ignored.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.AddressType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PositionType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PoiResultTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xc = (XmlBindingContext) context;
			KXmlParser parser = xc.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			XmlBindingContext propContext = new XmlBindingContext(parser, null,
					"http://www.vw.com/mbb/infocallGetPOIResponse", parser.getName());

			// Precondition: the current event is this element's start tag with the caller's
			// namespace and name.
			parser.require(KXmlParser.START_TAG, xc.namespace, xc.name);

			// create model
			PoiResultType model = new PoiResultType();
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
			// The loop ends at the first END_TAG it sees, which is this element's own because
			// every child is consumed through its end tag.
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
								
					if ("name".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						// A null converter result becomes an empty string, so name and description
						// are set whenever they appear.
						model.setName(obj == null? "" : ((String) obj));
					} else
					
					if ("description".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						model.setDescription(obj == null? "" : ((String) obj));
					} else
					
					if ("type".equals(parser.getName())) {
						SimpleTypeBinder converter = new SimpleTypeBinder();
						Object obj = converter.parse(propContext);
						// The type text must be a decimal integer, so "7" becomes 7L. Any other
						// text makes Long.parseLong throw NumberFormatException, which the catch
						// below turns into a BinderException.
						model.setType(Long.parseLong((String) obj));
					} else
					
					if ("Position".equals(parser.getName())) {
						IModelBinder propBinder = new PositionTypeBinder();
						// PositionTypeBinder returns with the parser on the Position end tag, so
						// this loop resumes with the next sibling.
						Object obj = propBinder.parse(propContext);
						model
								.setPosition((PositionType) obj);
					} else
					
					if ("Address".equals(parser.getName())) {
						IModelBinder propBinder = new AddressTypeBinder();
						Object obj = propBinder.parse(propContext);
						model
								.setAddress((AddressType) obj);
					} else
					
					{
						// unknown property, skip it
						String propName = parser.getName();
						// The unknown element and its descendants are skipped and logged at debug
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
			// Confirms that the loop stopped on this element's own end tag.
			parser.require(KXmlParser.END_TAG, xc.namespace, xc.name);

			// The model goes into the caller's context and is also returned.
			xc.model = model;
			return model;
		} catch (NumberFormatException e) {
			// Failures from this binder or a nested one are logged at error level and rethrown as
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

	/**
	 * Copies the attribute at idx into the model when its local name is id or immediateDestination
	 * and ignores any other name. idx must be below the attribute count of the current start tag.
	 */
	private void handleAttribute(KXmlParser parser, PoiResultType model,
			int idx) throws XmlPullParserException, IOException {
		String propName = parser.getAttributeName(idx);
		if ("id".equals(propName)) {
			String attValue = parser.getAttributeValue(idx);
			// A null value is stored as an empty string, so id is set whenever the attribute is
			// present.
			model.setId(attValue != null ? attValue : "");		
		} else	
		if ("immediateDestination".equals(propName)) {
			String attValue = parser.getAttributeValue(idx);
			model.setImmediateDestination(Booleans.parseBoolean(attValue));		
		} else	
		
		{
			// unknown attribute; no need to do anything
		}
	}
}
