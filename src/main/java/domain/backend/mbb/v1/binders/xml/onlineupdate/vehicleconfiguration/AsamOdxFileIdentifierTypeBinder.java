package domain.backend.mbb.v1.binders.xml.onlineupdate.vehicleconfiguration;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.vehicleconfiguration.AsamOdxFileIdentifierType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds an asamOdxFileIdentifier element: its text becomes the primitive value and its version
 * attribute is copied.
 */
public class AsamOdxFileIdentifierTypeBinder implements IModelBinder  {
	
	/**
     * Read values into the model
     */
    public Object parse(BindingContext ctx) throws BinderException {
    	// Worked cases: <x>abc</x> gives "abc", <x/> and <x></x> give "", <x>a<y/>b</x> gives "a",
    	// and <x><y/></x> leaves the value unset.
    	try {
			XmlBindingContext xmlCtx   = (XmlBindingContext) ctx;
			KXmlParser       parser    = xmlCtx.parser;
			// Namespace processing is required for the namespaced xsi:type lookup.
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			// binding context for child elements
			XmlBindingContext bindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vehicleConfiguration", parser.getName());
			// binding variables
			String                 xsiType             = null;    // holds xsi:type attribute when it exists
			String                 characterEntries    = null;    // text of the current event
			boolean                foundEmptyElement   = false;   // we may be an empty element
			boolean                seenCharacters      = false;   // did we see any character data?
			boolean                elementCompleted    = false;   // have we reached the end element?

			// The parser must be on this element's start tag, because the attributes are read from
			// that position.
			parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

			// initialize the model
			AsamOdxFileIdentifierType model = new AsamOdxFileIdentifierType();
			
			// attributes
			for( int i = 0; i < parser.getAttributeCount(); i++ ) {
				// Attributes must be read before next() moves the parser off the start tag.
				handleAttribute( parser, model, i );
			}

			// <x/> and <x></x> both go straight from the start tag to END_TAG with no TEXT event
			// in between.
			foundEmptyElement = parser.isEmptyElementTag();

			// body
			while (!elementCompleted) {

			// next event
				int type = parser.next();
				// The text is kept for every event. It is null when the event carries no text,
				// which is handled below.
				characterEntries = parser.getText();

				switch (type) {
				case XmlPullParser.START_TAG: {
					bindingContext.name = parser.getName();
					xsiType         = parser.getAttributeValue( XMLNS, XSI_TYPE );

					xsiType = (xsiType != null && xsiType.indexOf(':') > -1) ? xsiType.substring(xsiType.indexOf(':') + 1) : xsiType;
					{					
						String name = parser.getName();
						// Child elements are not allowed into the value. They are skipped whole,
						// which also renames bindingContext so that later text is ignored.
						parser.skipSubTree(); // skip child elements
						Log.d(getClass().getName(),"Unknown element: "+name);
					}
					break;
				}
				case XmlPullParser.END_TAG: {
					// Covers <x/> and <x></x>, where no TEXT event arrives, so the value becomes
					// "" rather than staying unset. It applies only if no child element appeared.
					if( ( foundEmptyElement || ! seenCharacters ) && xmlCtx.name.equals(bindingContext.name)) {
						model.setPrimitiveTypeValue(characterEntries == null ? "" : characterEntries);
					}
					elementCompleted = true;
					break;
				}
				case XmlPullParser.TEXT: {
					// Text counts only while no child has started. After a child,
					// bindingContext.name holds the child's name and the text is dropped.
					if( xmlCtx.name.equals(bindingContext.name)) {
						// bindingContext starts out with the name read from this start tag, so
						// text before any child passes the check. Each TEXT event overwrites the
						// value, so the last counted one remains.
						model.setPrimitiveTypeValue(characterEntries == null ? "" : characterEntries);
					}
					seenCharacters = true;
					break;
				}
				}
			}

			// Confirms the parser ended on this element's own end tag.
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

    /**
     * Handle an element's attribute
     * @param xmlParser Xml parser
     * @param model Model to handle attribute's value
     * @param position Current position within attribute list
     * @throws IOException I/O error while binding
     * @throws XmlPullParserException Xml parser exception
     */
    private void handleAttribute(KXmlParser xmlParser, AsamOdxFileIdentifierType model, int position) throws XmlPullParserException, IOException {
    	// Only version is bound. Other attributes are ignored without an error.
    	String attributeName = xmlParser.getAttributeName(position);
    	
	    	// With namespace processing on this is the local name, so a prefixed version attribute
	    	// also matches. A later match overwrites an earlier one.
	    	if( "version".equals( attributeName ) ) {
	    		String tmp = xmlParser.getAttributeValue(position);
	    		
				// A null attribute value is stored as "".
				model.setVersion(tmp == null ? "" : tmp);
			}

    }
}// end binder
