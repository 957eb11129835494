/*
 * Binds an element whose content is Base64 text plus an optional numeric type attribute into a
 * ValidityConditionType. parse checks the start tag, reads the attributes through handleAttribute,
 * then pulls events until the first end tag at this level. Text directly inside the element is
 * decoded into the primitive value; any child element is skipped and logged. The model is stored
 * in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodstate.ValidityConditionType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
Binder: ValidityConditionTypeBinder implements IModelBinder for binding XML Data to ValidityConditionType model.
*/

public class ValidityConditionTypeBinder implements IModelBinder
{

    
    public Object parse(BindingContext context) throws BinderException {
		
		try	{
	        BindingContext parentContext = (BindingContext)context;

	        XmlBindingContext xmlParentContext = (XmlBindingContext)parentContext;
	        KXmlParser xmlParser = xmlParentContext.parser;
	        xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	        BindingContext childContext = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/fodState", xmlParser.getName());
	        xmlParser.require(XmlPullParser.START_TAG, xmlParentContext.namespace, xmlParentContext.name);
	        
	        // Create new ValidityConditionType instance
	        ValidityConditionType ctx = new ValidityConditionType();

			// Retrieve the model's properties
			int len = xmlParser.getAttributeCount();
			// Every attribute index from 0 to the count minus one is handed to handleAttribute,
			// which picks out the ones it knows by name.
			for (int i = 0; i < len; i++) {
			    handleAttribute(xmlParser, ctx, i); 
			}
            
            
            // check for empty element for empty string processing
            boolean isEmptyElement = xmlParser.isEmptyElementTag();
			boolean bWasTextCalled = false;
            String bodyText = null;
     		boolean bKeepGoing = false;
			int eventType;
			while(!bKeepGoing) {
				eventType = xmlParser.next();
				bodyText = xmlParser.getText();
				switch(eventType) {
					case XmlPullParser.END_TAG:
						// Covers elements such as <validityCondition type="1"/>, which report an
						// empty tag, and elements where no TEXT event came before the end tag.
						if (isEmptyElement || !bWasTextCalled) {
							// Element without text content: bind the primitive value
							// only when the end tag belongs to this element itself.
			                     if (xmlParentContext.name.equals(childContext.name)) {
								// childContext.name still equals the element's own name unless a
								// child start tag came first and renamed it.
								ctx.setPrimitiveTypeValue(Base64.decode(bodyText));
						}
			               }
						
						bKeepGoing = true; // aka break
						break;
					case XmlPullParser.START_TAG:
						// Renaming the child context here also stops later text in this element
						// from being treated as the element's value.
						childContext.name = xmlParser.getName();
						// xsi:type with its namespace prefix stripped
					     String instTypeName = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					     if (instTypeName != null) {
					         int cut = instTypeName.indexOf(':');
					         if (cut > -1) {
					             instTypeName = instTypeName.substring(cut + 1);
					         }
					     }
                        {
                        	// This binder maps no child elements, so every nested element is read
                        	// past and only logged.
                        	String name = xmlParser.getName();
                        	xmlParser.skipSubTree();
                        	Log.d(getClass().getName(), "Unknown element: " + name);
                        }
					break;
					case XmlPullParser.TEXT:
                        // Only text read before any child element is decoded; each TEXT event that
                        // passes this check overwrites the value set by the previous one.
                        if (xmlParentContext.name.equals(childContext.name)) {
                        
                               ctx.setPrimitiveTypeValue(Base64.decode(bodyText));
                        
                       }
						bWasTextCalled = true;
						break;
					default:
						// do nothing
				}
			}
			// The end tag that ended the loop must close this same element, or the binding fails.
			xmlParser.require(XmlPullParser.END_TAG, xmlParentContext.namespace, xmlParentContext.name);
			
        	xmlParentContext.model = ctx;
            return ctx;

		} catch(NumberFormatException ex) {
	    	// Also catches a type attribute that is not a long, for example "abc", which
	    	// handleAttribute passes to Long.parseLong.
	    	Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
	    	throw new BinderException(ex.getMessage(), ex);
	    } catch(IOException ex) {
	    	Log.e(getClass().getName(), "I/O error while binding", ex);
	    	throw new BinderException(ex.getMessage(), ex);
	    } catch(XmlPullParserException ex) {
	    	Log.e(getClass().getName(), "Failed to parse XML input", ex);
	    	throw new BinderException(ex.getMessage(), ex);
	    }
	}

	/**
	 * Looks attributes up by local name only, so type in any namespace is read; attributes with
	 * other names are ignored.
	 */
	private void handleAttribute(KXmlParser parser, ValidityConditionType model, int index) throws XmlPullParserException, IOException {

		String name = parser.getAttributeName(index);
		if ("type".equals(name)) {
			// The attribute value is parsed as a decimal long, so "7" becomes 7 and a value like
			// "7a" throws NumberFormatException, which parse turns into a BinderException.
			model.setType(Long.parseLong(parser.getAttributeValue(index)));
		}
    }
}
