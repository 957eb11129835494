/*
 * Reads a sendRealTimeMonitoringDataRequest element from a kXML pull parser into a
 * SendRealTimeMonitoringDataRequestType. It reads the messageCounter attribute from the start tag,
 * then walks the children: instrumentClusterTime is read by SimpleTypeBinder and converted by
 * DatatypeHandler, obdcData is read by ObdcDataBinder, and vin by VinBinder. Unknown children are
 * skipped and logged. The model is returned and also placed on the caller's context. Number, I/O
 * and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.sendrealtimemonitoringdatarequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.diagnostic.ObdcDataBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.sendrealtimemonitoringdatarequest.SendRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ObdcData;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SendRealTimeMonitoringDataRequestTypeBinder implements IModelBinder 
{
    /**
     * Expects the parser on this element's start tag in cxt.namespace with name cxt.name; a
     * mismatch makes require throw, reported as BinderException.
     */
    public Object parse(BindingContext bindingContext) throws BinderException
    {
		try
		{
	    	XmlBindingContext cxt = (XmlBindingContext) bindingContext;
	    	KXmlParser parser = cxt.parser;
	    	parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	    	XmlBindingContext childContext = new XmlBindingContext(parser, null, 
	    	"http://www.vw.com/mbb/sendRealTimeMonitoringDataRequest", parser.getName());
	    	int eventType;
	    	parser.require(KXmlParser.START_TAG, cxt.namespace, cxt.name);
	    	boolean done = false;
	    	boolean hasText = false;
	    	SendRealTimeMonitoringDataRequestType model = new SendRealTimeMonitoringDataRequestType();
	    	// Attribute values are only available on the start tag, so they are read here, before
	    	// next() moves the parser on.
	    	int attributeCount = parser.getAttributeCount();
	    	for (int i = 0; i < attributeCount; i++) {
	    		handleAttribute(parser, model, i);
	    	}
	    	parser.isEmptyElementTag();
	    	while (done == false) {
	    		// The first END_TAG ends the loop. This relies on each child binder, or
	    		// skipSubTree, leaving the parser on that child's end tag.
	    		eventType = parser.next();
	    		String currentText = parser.getText();
	    		switch (eventType) {
	    			case KXmlParser.START_TAG: {
	    				childContext.name = parser.getName();
	    				String typeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	    				if (typeAttribute != null) {
	    					int index = typeAttribute.indexOf(':');
	    					if (index > -1) {
	    						// Strips a prefix such as "x:" from the xsi:type value, e.g.
	    						// "x:ObdcData" becomes "ObdcData".
	    						typeAttribute = typeAttribute.substring(index + 1);
	    					}
	    				}
	    				// 2 instrumentClusterTime Date
	    				if ("instrumentClusterTime".equals(parser.getName())) {
	    					SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
	    					Object fieldValue = simpleBinder.parse(childContext);
	    					// The element text is converted by DatatypeHandler.parseDateTime; a
	    					// repeated element calls the setter a second time.
	    					model.setInstrumentClusterTime(DatatypeHandler.parseDateTime((String) fieldValue));
	    				} else // 3 obdcData ObdcData
	    				if ("obdcData".equals(parser.getName())) {
	    					IModelBinder modelBinder = new ObdcDataBinder();
	    					Object fieldValue = modelBinder.parse(childContext);
	    					// Unlike the multi request, obdcData is single-valued here: a second
	    					// obdcData calls the setter again instead of adding to a list.
	    					model.setObdcData((ObdcData) fieldValue);
	    				} else // 4 vin Vin
	    				if ("vin".equals(parser.getName())) {
	    					IModelBinder modelBinder = new VinBinder();
	    					Object fieldValue = modelBinder.parse(childContext);
	    					model.setVin((Vin) fieldValue);
	    				}
	    				else {
	    					String unknownElement = parser.getName();
	    					// Jumps to the unknown element's matching end tag so its nested end
	    					// tags cannot stop the loop.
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
	    	
	    	// Confirms the parser ends on this element's own end tag, which the parent binder
	    	// expects.
	    	parser.require(KXmlParser.END_TAG, cxt.namespace, cxt.name);
	    	cxt.model = model;
	    	return model;
		}
    	catch (NumberFormatException e) {
    		// Failures are logged and wrapped as BinderException, keeping message and cause.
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
    
    /**
     * Handles the attribute at index i. Only messageCounter is mapped, matched by local name;
     * unrecognised attributes are left alone.
     */
    private void handleAttribute(KXmlParser parser, SendRealTimeMonitoringDataRequestType model, int i)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
		// 1 attribute long
		if ("messageCounter".equals(name)) {
			// The value is parsed as a decimal long, e.g. "15" gives 15L; "" or "1.5" throws
			// NumberFormatException, which parse catches and wraps.
			model.setMessageCounter(Long.parseLong(parser.getAttributeValue(i)));
		}
	}
}
