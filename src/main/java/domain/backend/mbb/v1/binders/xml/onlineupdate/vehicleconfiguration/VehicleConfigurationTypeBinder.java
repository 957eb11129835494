/*
 * Builds a VehicleConfigurationType from one XML element by reading its children through the
 * shared kXML parser, which must be positioned on that element's start tag. Only an ecuList child
 * is bound, through EcuListTypeBinder; every other child is skipped with a debug log entry. Child
 * parsing always ends on the child's own end tag, so the loop ends at this element's end tag,
 * which is then checked. The resulting model is returned and also stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuListType;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.VehicleConfigurationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no instance state, so a fresh instance per parse is enough.
 */
public class VehicleConfigurationTypeBinder implements IModelBinder  {
	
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

			// The caller's context must name the element the parser is on, or
			// XmlPullParserException is raised and wrapped as BinderException.
			parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

			// initialize the model
			VehicleConfigurationType model = new VehicleConfigurationType();
			
			foundEmptyElement = parser.isEmptyElementTag();

			// body
			while (!elementCompleted) {

			// next event
				int type = parser.next();
				parser.getText();

				switch (type) {
				case XmlPullParser.START_TAG: {
					// Renaming the shared child context lets EcuListTypeBinder's start-tag check
					// match the ecuList element it is handed.
					bindingContext.name = parser.getName();
					xsiType         = parser.getAttributeValue( XMLNS, XSI_TYPE );

					xsiType = (xsiType != null && xsiType.indexOf(':') > -1) ? xsiType.substring(xsiType.indexOf(':') + 1) : xsiType;
					if ("ecuList".equals(parser.getName())) {
						IModelBinder binder = new EcuListTypeBinder();
						// The ecuList binder consumes the ecuList subtree and returns an
						// EcuListType; a second ecuList element replaces the first.
						Object obj = binder.parse(bindingContext);
						model.setEcuList((EcuListType) obj);
					}				else {					
						String name = parser.getName();
						// Unknown children are passed over whole so that their nested tags do not
						// end this loop.
						parser.skipSubTree(); // skip child elements
						Log.d(getClass().getName(),"Unknown element: "+name);
					}
					break;
				}
				case XmlPullParser.END_TAG: {
					// The first end tag reaching this loop is this element's own; an empty element
					// yields it immediately and leaves the ecuList unset.
					elementCompleted = true;
					break;
				}
				case XmlPullParser.TEXT: {
					seenCharacters = true;
					break;
				}
				}
			}

			// Verifies the parser stopped on this element's own end tag.
			parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);
			
			// The model is stored in the caller's context as well as returned.
			xmlCtx.model = model;
			return model;
    	} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			// Any failure is logged with the binder's class name before being wrapped in
			// BinderException.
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
