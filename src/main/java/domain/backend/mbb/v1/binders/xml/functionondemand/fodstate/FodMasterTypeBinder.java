/*
 * Reads the XML element named in the caller's XmlBindingContext into a new FodMasterType. parse
 * checks that the parser sits on that start tag, then pulls events until the first end tag at its
 * own level. ecuRef and sgIdent children go to EcuRefTypeBinder and SgIdentTypeBinder, fazitId and
 * keyIdent go through SimpleTypeBinder, and other children are skipped. Every child binder shares
 * the same parser and one reused child context, so each must leave the parser on its own element's
 * end tag. The finished model is both stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodstate.EcuRefType;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodMasterType;
import domain.backend.mbb.v1.models.functionondemand.fodstate.SgIdentType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
Binder: FodMasterTypeBinder implements IModelBinder for binding XML Data to FodMasterType model.
*/

public class FodMasterTypeBinder implements IModelBinder
{

   

   public Object parse(BindingContext context) throws BinderException {
		
		try	{
	        BindingContext parentContext = (BindingContext)context;

	        XmlBindingContext xmlParentContext = (XmlBindingContext)parentContext;
	        KXmlParser xmlParser = xmlParentContext.parser;
	        xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	        // One child context is built here and reused for every child; its namespace is fixed
	        // to the fodState namespace, and its name is overwritten at each child start tag
	        // before any child binder sees it.
	        BindingContext childContext = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/fodState", xmlParser.getName());
	        // The parser must already be on this element's start tag with the parent's namespace
	        // and name; otherwise an XmlPullParserException is thrown and wrapped as a
	        // BinderException below.
	        xmlParser.require(XmlPullParser.START_TAG, xmlParentContext.namespace, xmlParentContext.name);
	        
	        // Create new FodMasterType instance
	        FodMasterType ctx = new FodMasterType();

            boolean isEmptyElement = xmlParser.isEmptyElementTag();
			boolean bWasTextCalled = false;
            String bodyText = null;
     		boolean bKeepGoing = false;
			int eventType;
			// Child binders and skipSubTree consume each child through its own end tag, so the
			// first END_TAG this loop sees is the closing tag of this element, and that ends the
			// loop.
			while(!bKeepGoing) {
				eventType = xmlParser.next();
				bodyText = xmlParser.getText();
				switch(eventType) {
					case XmlPullParser.END_TAG:
						bKeepGoing = true; // aka break
						break;
					case XmlPullParser.START_TAG:
						// The child binder's first require call checks against this name, so it
						// must match the element the parser is on.
						childContext.name = xmlParser.getName();
						// xsi:type with its namespace prefix stripped
					     String instTypeName = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					     if (instTypeName != null) {
					         // A prefixed value is cut after the first colon, for example
					         // "ns1:EcuRefType" has the colon at index 3 and becomes "EcuRefType";
					         // a value without a colon is kept whole.
					         int cut = instTypeName.indexOf(':');
					         if (cut > -1) {
					             instTypeName = instTypeName.substring(cut + 1);
					         }
					     }
                        // Children are matched by local name only and may come in any order; a
                        // repeated child overwrites the value set earlier.
                        if ("ecuRef".equals(xmlParser.getName())) {
                            
                            IModelBinder modelBinder = new EcuRefTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            ctx.setEcuRef((EcuRefType)boundInstance);
                      
                        } else if ("fazitId".equals(xmlParser.getName())) {

                            SimpleTypeBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            // A null result from SimpleTypeBinder is stored as an empty string, so
                            // fazitId is never null once the element was present.
                            if (boundInstance == null) {
                                ctx.setFazitId("");
                            } else {
                                   ctx.setFazitId((String)boundInstance);
                            }
                      
                        } else if ("keyIdent".equals(xmlParser.getName())) {

                            SimpleTypeBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            if (boundInstance == null) {
                                ctx.setKeyIdent("");
                            } else {
                                   ctx.setKeyIdent((String)boundInstance);
                            }
                      
                        } else if ("sgIdent".equals(xmlParser.getName())) {

                            IModelBinder modelBinder = new SgIdentTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            ctx.setSgIdent((SgIdentType)boundInstance);
                      
                        } else {
                        	String name = xmlParser.getName();
                        	// skipSubTree leaves the parser on the unknown child's end tag, which
                        	// the next loop iteration moves past instead of taking it as this
                        	// element's end.
                        	xmlParser.skipSubTree();
                        	Log.d(getClass().getName(), "Unknown element: " + name);
                        }
					break;
					case XmlPullParser.TEXT:
						bWasTextCalled = true;
						break;
					default:
						// do nothing
				}
			}
			// Confirms that the end tag which stopped the loop belongs to this element; a
			// mismatched end tag fails here.
			xmlParser.require(XmlPullParser.END_TAG, xmlParentContext.namespace, xmlParentContext.name);
			
        	// The caller can read the bound model either from its context or from the return
        	// value.
        	xmlParentContext.model = ctx;
            return ctx;

		} catch(NumberFormatException ex) {
	    	// Each of these three checked failures is logged and rethrown as a BinderException
	    	// with the original as its cause; other runtime exceptions, such as a failed cast of a
	    	// child result, pass through unwrapped.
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

}
