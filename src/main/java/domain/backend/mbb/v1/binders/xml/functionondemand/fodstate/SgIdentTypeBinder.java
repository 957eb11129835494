/*
 * Fills a SgIdentType from the element named in the caller's context: ecuPartnumber,
 * hardwarePartnumber, hardwareVersion and softwareVersion are read as text through
 * SimpleTypeBinder. parse first requires the parser to be on the element's start tag, then reads
 * events until the first end tag at its own level, and requires that tag to close the same
 * element. A null text result is stored as an empty string, so these four fields are never null
 * when their element appeared. Unknown children are skipped and logged. The model is put into the
 * caller's context and also returned.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodstate.SgIdentType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
Binder: SgIdentTypeBinder implements IModelBinder for binding XML Data to SgIdentType model.
*/

public class SgIdentTypeBinder implements IModelBinder
{

   

   public Object parse(BindingContext context) throws BinderException {
		
		try	{
	        BindingContext parentContext = (BindingContext)context;

	        XmlBindingContext xmlParentContext = (XmlBindingContext)parentContext;
	        KXmlParser xmlParser = xmlParentContext.parser;
	        xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	        // Child context shared by all four text fields; it carries the fodState namespace, and
	        // its name is replaced at every child start tag.
	        BindingContext childContext = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/fodState", xmlParser.getName());
	        // Fails unless the parser is on a start tag matching the parent context's namespace
	        // and name; the resulting XmlPullParserException becomes a BinderException.
	        xmlParser.require(XmlPullParser.START_TAG, xmlParentContext.namespace, xmlParentContext.name);
	        
	        // Create new SgIdentType instance
	        SgIdentType ctx = new SgIdentType();

            boolean isEmptyElement = xmlParser.isEmptyElementTag();
			boolean bWasTextCalled = false;
            String bodyText = null;
     		boolean bKeepGoing = false;
			int eventType;
			// Each SimpleTypeBinder call and each skipSubTree ends on the child's end tag, so the
			// END_TAG case is reached only by this element's own closing tag.
			while(!bKeepGoing) {
				eventType = xmlParser.next();
				bodyText = xmlParser.getText();
				switch(eventType) {
					case XmlPullParser.END_TAG:
						bKeepGoing = true; // aka break
						break;
					case XmlPullParser.START_TAG:
						// SimpleTypeBinder's check of the start tag uses this name, so it has to
						// be updated before the child is parsed.
						childContext.name = xmlParser.getName();
						// xsi:type with its namespace prefix stripped
					     String instTypeName = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					     if (instTypeName != null) {
					         // A qualified type such as "x:SgIdentType" has the colon at index 1,
					         // so the name left is "SgIdentType".
					         int cut = instTypeName.indexOf(':');
					         if (cut > -1) {
					             instTypeName = instTypeName.substring(cut + 1);
					         }
					     }
                        // The four fields are chosen by local name; they may come in any order,
                        // and a duplicate overwrites the earlier value.
                        if ("ecuPartnumber".equals(xmlParser.getName())) {
                            
                            SimpleTypeBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            // A null result from SimpleTypeBinder is turned into "" so that later
                            // readers of the model do not meet a null here.
                            if (boundInstance == null) {
                                ctx.setEcuPartnumber("");
                            } else {
                                   ctx.setEcuPartnumber((String)boundInstance);
                            }
                      
                        } else if ("hardwarePartnumber".equals(xmlParser.getName())) {
                            
                            // Same null-to-empty-string rule as ecuPartnumber.
                            SimpleTypeBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            if (boundInstance == null) {
                                ctx.setHardwarePartnumber("");
                            } else {
                                   ctx.setHardwarePartnumber((String)boundInstance);
                            }
                      
                        } else if ("hardwareVersion".equals(xmlParser.getName())) {
                            
                            SimpleTypeBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            if (boundInstance == null) {
                                ctx.setHardwareVersion("");
                            } else {
                                   ctx.setHardwareVersion((String)boundInstance);
                            }
                      
                        } else if ("softwareVersion".equals(xmlParser.getName())) {
                            
                            SimpleTypeBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            if (boundInstance == null) {
                                ctx.setSoftwareVersion("");
                            } else {
                                   ctx.setSoftwareVersion((String)boundInstance);
                            }
                      
                        } else {
                        	String name = xmlParser.getName();
                        	// skipSubTree reads through the unknown child's content up to its own
                        	// end tag, so that end tag does not stop this loop early.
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
			// Confirms the closing tag that ended the loop belongs to this element and not to some
			// other one.
			xmlParser.require(XmlPullParser.END_TAG, xmlParentContext.namespace, xmlParentContext.name);
			
        	// Storing the model in the parent context lets the caller read it without using the
        	// return value.
        	xmlParentContext.model = ctx;
            return ctx;

		} catch(NumberFormatException ex) {
	    	// Each of these three failure types is logged and rethrown as a BinderException that
	    	// keeps the original as its cause.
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
