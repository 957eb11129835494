/*
 * Binds a report element to a FodReportState by delegating its content to FodStateTypeBinder.
 * parse checks the start tag, goes through the element's attributes, and, when the element is
 * named fodState, hands the same parser position to FodStateTypeBinder, which reads through the
 * matching end tag. The end tag is then checked, and the model is stored in the caller's context
 * and returned.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodReportState;
import domain.backend.mbb.v1.models.functionondemand.fodstate.FodStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
Binder: FodReportStateBinder implements IModelBinder for binding XML Data to FodReportState model.
*/

public class FodReportStateBinder implements IModelBinder
{

   

	public Object parse(BindingContext context) throws BinderException {
		
		try	{
	        BindingContext parentContext = (BindingContext)context;

	        XmlBindingContext xmlParentContext = (XmlBindingContext)parentContext;
	        KXmlParser xmlParser = xmlParentContext.parser;
	        xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	        // The child context starts with the name of the current element, so the delegated
	        // binder's require on the same start tag succeeds.
	        BindingContext childContext = new XmlBindingContext(xmlParser, null, "http://www.vw.com/mbb/fodState", xmlParser.getName());
	        xmlParser.require(XmlPullParser.START_TAG, xmlParentContext.namespace, xmlParentContext.name);
	        
	        // Create new FodReportState instance
	        FodReportState ctx = new FodReportState();

			// Retrieve the model's properties
			int len = xmlParser.getAttributeCount();
			for (int i = 0; i < len; i++) {
			    handleAttribute(xmlParser, ctx, i); 
			}
           	// Here the child binder is given the start tag this method just checked, not a nested
           	// child, so both binders work on one element.
           	if ("fodState".equals(xmlParentContext.name)) {
                IModelBinder modelBinder = new FodStateTypeBinder();
        		Object boundInstance = modelBinder.parse((BindingContext) childContext);
        		ctx.setFodState((FodStateType) boundInstance);
			}
			// FodStateTypeBinder has already read up to the fodState end tag, so this check finds
			// the parser positioned on it.
			xmlParser.require(XmlPullParser.END_TAG, xmlParentContext.namespace, xmlParentContext.name);
			
        	xmlParentContext.model = ctx;
            return ctx;

		} catch(NumberFormatException ex) {
	    	// Number, I/O and XML failures are logged and rethrown as BinderException carrying the
	    	// original as its cause.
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
 

	private void handleAttribute(KXmlParser parser, FodReportState model, int index) throws XmlPullParserException, IOException {

		parser.getAttributeName(index);
	}
}
