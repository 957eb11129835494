/*
 * Builds a FodStateType from the element named in the caller's context by reading its direct
 * children one at a time from a shared pull parser. Each known child is read by a dedicated
 * binder: SimpleTypeBinder supplies the text, which is then turned into a date, a long or
 * Base64-decoded bytes, while features and fodMaster are handed to FodFeaturesTypeBinder and
 * FodMasterTypeBinder. The loop relies on every child binder stopping on its own end tag, so the
 * first END_TAG seen here closes this element. Number-format, I/O and XML errors become
 * BinderException; the model is stored in the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodFeaturesType;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodMasterType;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodStateType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
Binder: FodStateTypeBinder implements IModelBinder for binding XML Data to FodStateType model.
*/

public class FodStateTypeBinder implements IModelBinder
{

   

   public Object parse(BindingContext context) throws BinderException {
		
		try	{
	        BindingContext parentContext = (BindingContext)context;

	        XmlBindingContext xmlParentContext = (XmlBindingContext)parentContext;
	        KXmlParser xmlParser = xmlParentContext.parser;
	        xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	        // Reused for every child: its name is reset at each child start tag, and its namespace
	        // is fixed to the fodState namespace.
	        BindingContext childContext = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/fodState", xmlParser.getName());
	        // The caller must leave the parser on this element's start tag; a different position
	        // or name throws, and the error is wrapped as a BinderException.
	        xmlParser.require(XmlPullParser.START_TAG, xmlParentContext.namespace, xmlParentContext.name);
	        
	        // Create new FodStateType instance
	        FodStateType ctx = new FodStateType();

            boolean isEmptyElement = xmlParser.isEmptyElementTag();
			boolean bWasTextCalled = false;
            String bodyText = null;
     		boolean bKeepGoing = false;
			int eventType;
			// Each pass reads one event; nested content is consumed by child binders or
			// skipSubTree, so only this element's own closing tag reaches the END_TAG case.
			while(!bKeepGoing) {
				eventType = xmlParser.next();
				bodyText = xmlParser.getText();
				switch(eventType) {
					case XmlPullParser.END_TAG:
						bKeepGoing = true; // aka break
						break;
					case XmlPullParser.START_TAG:
						// Set before dispatch because each child binder starts by requiring a
						// start tag with this name.
						childContext.name = xmlParser.getName();
						// xsi:type with its namespace prefix stripped
					     String instTypeName = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					     if (instTypeName != null) {
					         // For "tns:FodStateType" the colon is at index 3, so the result is
					         // "FodStateType"; a value without a prefix stays as it is.
					         int cut = instTypeName.indexOf(':');
					         if (cut > -1) {
					             instTypeName = instTypeName.substring(cut + 1);
					         }
					     }
                        // Children are matched by local name in any order; when a child is
                        // repeated, the later value replaces the earlier one.
                        if ("creationDateFec".equals(xmlParser.getName())) {

                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            // The child text is passed to DatatypeHandler.parseDateTime as it was
                            // read, with no null check in this method.
                            ctx.setCreationDateFec(DatatypeHandler.parseDateTime((String)boundInstance));
                         
                        } else if ("exponent".equals(xmlParser.getName())) {

                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            // Long.parseLong throws NumberFormatException for text that is not a
                            // decimal long, such as "1.5", and also for null, which the catch
                            // below turns into a BinderException.
                            ctx.setExponent(Long.parseLong(((String)boundInstance)));
                         
                        } else if ("features".equals(xmlParser.getName())) {

                            // Nested structures get their own binder on the same parser, which
                            // returns after consuming the child's end tag.
                            IModelBinder modelBinder = new FodFeaturesTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            ctx.setFeatures((FodFeaturesType)boundInstance);
                         
                        } else if ("fodMaster".equals(xmlParser.getName())) {

                            IModelBinder modelBinder = new FodMasterTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            ctx.setFodMaster((FodMasterType)boundInstance);
                         
                        } else if ("individualizationFeature".equals(xmlParser.getName())) {

                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            // The element text is Base64 text and is stored as the decoded bytes.
                            ctx.setIndividualizationFeature(Base64.decode(((String)boundInstance)));
                         
                        } else if ("lastKeyReplacement".equals(xmlParser.getName())) {

                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            ctx.setLastKeyReplacement(DatatypeHandler.parseDateTime((String)boundInstance));
                         
                        } else if ("lastReset".equals(xmlParser.getName())) {

                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            ctx.setLastReset(DatatypeHandler.parseDateTime((String)boundInstance));
                         
                        } else if ("rsaKey".equals(xmlParser.getName())) {

                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            ctx.setRsaKey(Base64.decode(((String)boundInstance)));
                         
                        } else if ("version".equals(xmlParser.getName())) {

                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object boundInstance = modelBinder.parse((BindingContext)childContext);
                            // version is parsed the same way as exponent, so a non-numeric value
                            // aborts the whole binding.
                            ctx.setVersion(Long.parseLong(((String)boundInstance)));
                         
                        } else {
                        	String name = xmlParser.getName();
                        	// Unrecognized children are read past entirely and only logged at
                        	// debug level, so extra elements in the input do not fail the bind.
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
			// Checks that the end tag which stopped the loop has this element's namespace and
			// name.
			xmlParser.require(XmlPullParser.END_TAG, xmlParentContext.namespace, xmlParentContext.name);
			
        	xmlParentContext.model = ctx;
            return ctx;

		} catch(NumberFormatException ex) {
	    	// These three failure types are each logged and rethrown as a BinderException that
	    	// keeps the original exception as its cause.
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
