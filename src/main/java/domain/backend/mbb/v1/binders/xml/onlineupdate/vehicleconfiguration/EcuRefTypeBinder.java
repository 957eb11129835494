/*
 * Builds an EcuRefType from one XML element by pulling events from the shared kXML parser, which
 * must already sit on that element's start tag. Each masterDA or slaveDA child goes to a
 * SimpleTypeBinder and its text is stored on the model; any other child is skipped and logged. A
 * child binder or skipSubTree consumes the whole child subtree, so the first end tag this loop
 * sees is the element's own, and that ends parsing. The model is both returned and stored in the
 * caller's context; EcuTypeBinder uses this binder for its ecuRef child.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuRefType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EcuRefTypeBinder implements IModelBinder  {
	
	/**
     * Read values into the model
     */
    public Object parse(BindingContext ctx) throws BinderException {
    	try {
			XmlBindingContext xmlCtx   = (XmlBindingContext) ctx;
			KXmlParser       parser    = xmlCtx.parser;
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			// binding context for child elements
			XmlBindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vehicleConfiguration", parser.getName());
			// binding variables
			String                 xsiType             = null;    // holds xsi:type attribute when it exists
			boolean                foundEmptyElement   = false;   // we may be an empty element
			boolean                seenCharacters      = false;   // did we see any character data?
			boolean                elementCompleted    = false;   // have we reached the end element?

			// Unless the parser is on the start tag whose namespace and local name the caller put
			// in the context, this throws XmlPullParserException, which is rethrown below as
			// BinderException.
			parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

			// initialize the model
			EcuRefType model = new EcuRefType();
			
			foundEmptyElement = parser.isEmptyElementTag();

			// body
			while (!elementCompleted) {

			// next event
				int type = parser.next();
				parser.getText();

				switch (type) {
				case XmlPullParser.START_TAG: {
					// The child context shares this parser, so naming it after the current child
					// lets the child binder's own start-tag check match.
					bindingContext.name = parser.getName();
					xsiType         = parser.getAttributeValue( XMLNS, XSI_TYPE );

					xsiType = (xsiType != null && xsiType.indexOf(':') > -1) ? xsiType.substring(xsiType.indexOf(':') + 1) : xsiType;
					if ("masterDA".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(bindingContext);
						// The cast lets a null result through, which then becomes an empty string,
						// so the setter never receives null; a second masterDA calls the setter
						// again with its own value.
						model.setMasterDA((String) obj == null ? "" : (String) obj);
					}
					else if ("slaveDA".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(bindingContext);
						model.setSlaveDA((String) obj == null ? "" : (String) obj);
					}				else {					
						String name = parser.getName();
						// Leaves the parser on the unknown child's end tag, so that end tag is
						// never mistaken for this element's end.
						parser.skipSubTree(); // skip child elements
						Log.d(getClass().getName(),"Unknown element: "+name);
					}
					break;
				}
				// For an empty element such as <ecuRef/> the parser reports an end tag straight
				// after the start tag, so the loop stops on its first pass and neither field is
				// set.
				case XmlPullParser.END_TAG: {
					elementCompleted = true;
					break;
				}
				case XmlPullParser.TEXT: {
					seenCharacters = true;
					break;
				}
				}
			}

			// Confirms the loop stopped on this element's own end tag, so the caller's next
			// parser.next() moves past it.
			parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);
			
			xmlCtx.model = model;
			return model;
    	} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// Each caught failure is logged and wrapped, so callers only deal with
			// BinderException.
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
    }
    
    /**
	 * A constant for the xmlns
	 */
	private static final String XMLNS  = "http://www.w3.org/2001/XMLSchema-instance";
	
	/**
     * xsi:type
     */
    private static final String XSI_TYPE = "type";

}// end binder
