/*
 * Reads one multiPayload element from a kXML pull parser into a MultiPayloadType. It starts on the
 * element's start tag and finishes on its matching end tag. Recognised children go to
 * SimpleTypeBinder (multiPayloadCounter) or ObdcDataBinder (obdcData) through one shared child
 * context; any other child subtree is skipped and logged. The finished model is returned and also
 * stored on the caller's context. Number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.MultiPayloadType;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MultiPayloadTypeBinder implements IModelBinder 
{
    /**
     * Precondition: the parser sits on this element's start tag, with namespace cxt.namespace and
     * name cxt.name; otherwise require throws, and the error surfaces as BinderException.
     */
    public Object parse(BindingContext bindingContext) throws BinderException
    {     	
    	try
    	{
	    	XmlBindingContext cxt = (XmlBindingContext) bindingContext;
	    	KXmlParser parser = cxt.parser;
	    	parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	    	// A single context serves every child: its namespace stays fixed to the request
	    	// namespace and only its name is reset per child. Child binders that check the
	    	// namespace therefore expect their elements in that namespace.
	    	XmlBindingContext childContext = new XmlBindingContext(parser, null, 
	    		"http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", parser.getName());
	    	int eventType;
	    	parser.require(KXmlParser.START_TAG, cxt.namespace, cxt.name);
	    	boolean done = false;
	    	boolean hasText = false;
	    	MultiPayloadType model = new MultiPayloadType();
	    	parser.isEmptyElementTag();
	    	while (done == false) {
	    		// The first END_TAG seen ends the loop. This works because each child binder, or
	    		// skipSubTree, returns with the parser on that child's own end tag, so the next
	    		// end tag is this element's.
	    		eventType = parser.next();
	    		String currentText = parser.getText();
	    		switch (eventType) {
	    			case KXmlParser.START_TAG: {
	    				childContext.name = parser.getName();
	    				String typeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	    				if (typeAttribute != null) {
	    					int index = typeAttribute.indexOf(':');
	    					if (index > -1) {
	    						// Drops any namespace prefix, e.g. "d:ObdcData" becomes
	    						// "ObdcData"; a value with no colon is kept whole.
	    						typeAttribute = typeAttribute.substring(index + 1);
	    					}
	    				}
	    				// 2 multiPayloadCounter Long
	    				if ("multiPayloadCounter".equals(parser.getName())) {
	    					SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
	    					Object fieldValue = simpleBinder.parse(childContext);
	    					// The text must be a decimal long, e.g. "42" gives 42L; "x" or empty
	    					// text throws NumberFormatException, which is caught below. A repeated
	    					// element calls the setter again.
	    					model.setMultiPayloadCounter(Long.parseLong((String) fieldValue));
	    				} else // 3 obdcData ObdcData
	    				if ("obdcData".equals(parser.getName())) {
	    					IModelBinder modelBinder = new ObdcDataBinder();
	    					Object fieldValue = modelBinder.parse(childContext);
	    					model.setObdcData((ObdcData) fieldValue);
	    				}
	    				else {
	    					String unknownElement = parser.getName();
	    					// Moves to the unknown element's matching end tag, so the loop's
	    					// first-end-tag rule still holds.
	    					parser.skipSubTree();
	    					Log.d(getClass().getName(), "Unknown element: " + unknownElement);
	    				}
	    				break;
	    			}
	    			case KXmlParser.END_TAG: {
	        			done = true;
	    				break;
	    			}
	    			case KXmlParser.TEXT: {
	        			hasText = true;
	    				// TODO set text content for complex type
	    			}
	    			default: break;
	    		}
	    	}
	    	
	    	// Confirms the loop stopped on this element's own end tag, leaving the parser there
	    	// for the parent binder.
	    	parser.require(KXmlParser.END_TAG, cxt.namespace, cxt.name);
	    	cxt.model = model;
	    	return model;
    	}
    	catch (NumberFormatException e) {
    		// Each failure is logged with its cause and wrapped, keeping the original message.
    		Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
    		throw new BinderException(e.getMessage(), e);
    	}
    	catch (IOException e) {
    		Log.e(getClass().getName(), "I/O error while binding", e);
    		throw new BinderException(e.getMessage(), e);
    	}
    	catch (XmlPullParserException e) {
    		Log.e(getClass().getName(), "Failed to parse XML input", e);
    		throw new BinderException(e.getMessage(), e);
		}
    }
}
