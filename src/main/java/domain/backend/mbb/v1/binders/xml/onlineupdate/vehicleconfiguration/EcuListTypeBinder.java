package domain.backend.mbb.v1.binders.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuListType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a list element whose ecu children are collected in document order.
 */
public class EcuListTypeBinder implements IModelBinder  {
	
	/**
     * Read values into the model
     */
    public Object parse(BindingContext ctx) throws BinderException {
    	// Returns an EcuListType with one ecu entry per ecu child. An element with no ecu
    	// children, empty or holding only unknown ones, leaves the ecu list null.
    	try {
			XmlBindingContext xmlCtx   = (XmlBindingContext) ctx;
			KXmlParser       parser    = xmlCtx.parser;
			// Namespace processing must be on for the namespaced attribute lookup to match.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			// binding context for child elements
			XmlBindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vehicleConfiguration", parser.getName());
			// binding variables
			String                 xsiType             = null;    // holds xsi:type attribute when it exists
			boolean                foundEmptyElement   = false;   // we may be an empty element
			boolean                seenCharacters      = false;   // did we see any character data?
			boolean                elementCompleted    = false;   // have we reached the end element?

			// The parser must be on this element's start tag when parse is called.
			parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

			// initialize the model
			EcuListType model = new EcuListType();
			
			foundEmptyElement = parser.isEmptyElementTag();

			// body
			while (!elementCompleted) {

			// next event
				int type = parser.next();
				parser.getText();

				switch (type) {
				case XmlPullParser.START_TAG: {
					bindingContext.name = parser.getName();
					xsiType         = parser.getAttributeValue( XMLNS, XSI_TYPE );

					xsiType = (xsiType != null && xsiType.indexOf(':') > -1) ? xsiType.substring(xsiType.indexOf(':') + 1) : xsiType;
					// Matched on local name only. EcuTypeBinder receives bindingContext named
					// "ecu" in the vehicleConfiguration namespace.
					if ("ecu".equals(parser.getName())) {
						IModelBinder binder = new EcuTypeBinder();
						// A BinderException from EcuTypeBinder is not caught here. It passes
						// straight to the caller, and no partial list is returned.
						Object obj = binder.parse(bindingContext);
						// The list is created lazily. With no ecu children it stays null rather
						// than empty.
						if (model.getEcu() == null) {
							model.setEcu(new ArrayList<EcuType>());
						}
						// Duplicates are appended and not merged, and order follows the document.
						model.getEcu().add((EcuType) obj);
					}				else {					
						String name = parser.getName();
						// Any other child is skipped whole and only logged, so it never reaches
						// the list.
						parser.skipSubTree(); // skip child elements
						Log.d(getClass().getName(),"Unknown element: "+name);
					}
					break;
				}
				case XmlPullParser.END_TAG: {
					// Children are fully consumed by their binder or by skipSubTree, so this is
					// this element's own end tag.
					elementCompleted = true;
					break;
				}
				case XmlPullParser.TEXT: {
					// Text directly inside the list element is not bound.
					seenCharacters = true;
					break;
				}
				}
			}

			// Fails the bind if the loop stopped on an end tag that is not this element's.
			parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);
			
			// The model is stored on the caller's context as well as returned.
			xmlCtx.model = model;
			return model;
    	} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			// The exception is logged and rethrown as BinderException, with the original kept as
			// its cause.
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
