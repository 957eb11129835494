/*
 * Binds an ecuIdent element into an EcuIdentType from the shared pull parser. The children
 * ecuPartnumber, hardwarePartnumber, hardwareVersion and softwareVersion, in any order, are each
 * read by a fresh SimpleTypeBinder handed the child context, and stored as strings. Other children
 * are skipped with their subtrees and logged. Attributes on ecuIdent are not read, and the first
 * end tag the loop sees ends it.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.EcuIdentType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds an ecuIdent element into an EcuIdentType. Its four string children go through
 * SimpleTypeBinder.
 */
public class EcuIdentTypeBinder implements IModelBinder  {
	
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

			// The parser must sit on a start tag matching the caller's namespace and name;
			// otherwise XmlPullParserException is raised and wrapped as BinderException.
			parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

			// initialize the model
			EcuIdentType model = new EcuIdentType();
			
			foundEmptyElement = parser.isEmptyElementTag();

			// body
			while (!elementCompleted) {

			// next event
				int type = parser.next();
				parser.getText();

				switch (type) {
				case XmlPullParser.START_TAG: {
					// The child context takes the child's local name and the vehicleConfiguration
					// namespace set above, and is reused for every child.
					bindingContext.name = parser.getName();
					xsiType         = parser.getAttributeValue( XMLNS, XSI_TYPE );

					xsiType = (xsiType != null && xsiType.indexOf(':') > -1) ? xsiType.substring(xsiType.indexOf(':') + 1) : xsiType;
					if ("ecuPartnumber".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(bindingContext);
						// Missing text is stored as "" rather than null. A repeated child
						// overwrites the earlier value.
						model.setEcuPartnumber((String) obj == null ? "" : (String) obj);
					}
					else if ("hardwarePartnumber".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(bindingContext);
						model.setHardwarePartnumber((String) obj == null ? "" : (String) obj);
					}
					else if ("hardwareVersion".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(bindingContext);
						model.setHardwareVersion((String) obj == null ? "" : (String) obj);
					}
					else if ("softwareVersion".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						Object obj = binder.parse(bindingContext);
						model.setSoftwareVersion((String) obj == null ? "" : (String) obj);
					}				else {					
						// Read the name before skipSubTree moves the parser to the skipped child's
						// end tag.
						String name = parser.getName();
						parser.skipSubTree(); // skip child elements
						Log.d(getClass().getName(),"Unknown element: "+name);
					}
					break;
				}
				case XmlPullParser.END_TAG: {
					// The first end tag seen ends the loop. For an empty ecuIdent it comes right
					// after the start tag, so none of the four setters is called.
					elementCompleted = true;
					break;
				}
				case XmlPullParser.TEXT: {
					seenCharacters = true;
					break;
				}
				}
			}

			// Confirms that end tag is this element's own before the model is returned.
			parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);
			
			// The model is stored on the caller's context as well as returned.
			xmlCtx.model = model;
			return model;
    	} catch (NumberFormatException e) {
			// Number, I/O and XML errors are each logged under the class name and rethrown as
			// BinderException keeping the cause.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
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
