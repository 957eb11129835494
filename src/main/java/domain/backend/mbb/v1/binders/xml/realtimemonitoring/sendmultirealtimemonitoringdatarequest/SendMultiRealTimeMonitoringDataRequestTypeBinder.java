/*
 * Reads a sendMultiRealTimeMonitoringDataRequest element from a kXML pull parser into a
 * SendMultiRealTimeMonitoringDataRequestType. The messageCounter attribute is read first, while
 * the parser is still on the start tag. The loop then walks the child elements:
 * instrumentClusterTime goes through SimpleTypeBinder and DatatypeHandler, each multiPayload goes
 * through MultiPayloadTypeBinder, and vin goes through VinBinder. Any other child is skipped and
 * logged. The model is returned and also stored on the caller's context, and number, I/O and XML
 * failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.sendmultirealtimemonitoringdatarequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes.VinBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.MultiPayloadType;
import domain.backend.mbb.v1.models.realtimemonitoring.sendmultirealtimemonitoringdatarequest.SendMultiRealTimeMonitoringDataRequestType;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Vin;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SendMultiRealTimeMonitoringDataRequestTypeBinder implements
        IModelBinder {
    /**
     * Precondition: the parser is on this element's start tag, matching cxt.namespace and
     * cxt.name; otherwise require throws, and the error is rethrown as BinderException.
     */
    public Object parse(BindingContext bindingContext) throws BinderException
    {
		try
		{
	    	XmlBindingContext cxt = (XmlBindingContext) bindingContext;
	    	KXmlParser parser = cxt.parser;
	    	parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	    	XmlBindingContext childContext = new XmlBindingContext(parser, null, 
	    	"http://www.vw.com/mbb/sendMultiRealTimeMonitoringDataRequest", parser.getName());
	    	int eventType;
	    	parser.require(KXmlParser.START_TAG, cxt.namespace, cxt.name);
	    	boolean done = false;
	    	boolean hasText = false;
	    	SendMultiRealTimeMonitoringDataRequestType model = new SendMultiRealTimeMonitoringDataRequestType();
	    	// Attributes can only be read while the parser is on the start tag, so they must be
	    	// handled before the first next() call below.
	    	int attributeCount = parser.getAttributeCount();
	    	for (int i = 0; i < attributeCount; i++) {
	    		handleAttribute(parser, model, i);
	    	}
	    	parser.isEmptyElementTag();
	    	while (done == false) {
	    		// The loop stops at the first END_TAG. Child binders and skipSubTree each return
	    		// on their child's own end tag, so that tag belongs to this element.
	    		eventType = parser.next();
	    		String currentText = parser.getText();
	    		switch (eventType) {
	    			case KXmlParser.START_TAG: {
	    				childContext.name = parser.getName();
	    				String typeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
	    				if (typeAttribute != null) {
	    					int index = typeAttribute.indexOf(':');
	    					if (index > -1) {
	    						// Keeps only the local part of an xsi:type value, e.g. "m:Vin"
	    						// becomes "Vin".
	    						typeAttribute = typeAttribute.substring(index + 1);
	    					}
	    				}
	    				// 2 instrumentClusterTime Date
	    				if ("instrumentClusterTime".equals(parser.getName())) {
	    					SimpleTypeBinder simpleBinder = new SimpleTypeBinder();
	    					Object fieldValue = simpleBinder.parse(childContext);
	    					// The child's text is handed to DatatypeHandler.parseDateTime; if the
	    					// element repeats, the setter is called again with the later value.
	    					model.setInstrumentClusterTime(DatatypeHandler.parseDateTime((String) fieldValue));
	    				} else // 3 multiPayload MultiPayloadType[]
	    				if ("multiPayload".equals(parser.getName())) {
	    					IModelBinder modelBinder = new MultiPayloadTypeBinder();
	    					Object fieldValue = modelBinder.parse(childContext);
	    					// The list is created on the first multiPayload only, so a request
	    					// without any multiPayload leaves it unset by this binder.
	    					if (model.getMultiPayload() == null) {
	    						model.setMultiPayload(new ArrayList<MultiPayloadType>());
	    					}
	    					// Payloads are appended in document order, e.g. three multiPayload
	    					// elements give a list of three with the first at index 0.
	    					model.getMultiPayload().add((MultiPayloadType) fieldValue);
	    				} else // 4 vin Vin
	    				if ("vin".equals(parser.getName())) {
	    					IModelBinder modelBinder = new VinBinder();
	    					Object fieldValue = modelBinder.parse(childContext);
	    					model.setVin((Vin) fieldValue);
	    				}
	    				else {
	    					String unknownElement = parser.getName();
	    					// Skipping to the unknown element's end tag keeps the first-end-tag
	    					// rule of the loop valid.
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
	    	// Checks that the element being closed is this one, leaving the parser on its end tag
	    	// for the caller.
	    	parser.require(KXmlParser.END_TAG, cxt.namespace, cxt.name);
	    	cxt.model = model;
	    	return model;
		}
    	catch (NumberFormatException e) {
    		// All three failure types are logged and wrapped with the original message and cause.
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
	 * Handles the attribute at position i. Only messageCounter is recognised, compared by name
	 * alone; any other attribute is ignored.
	 */
	private void handleAttribute(KXmlParser parser, SendMultiRealTimeMonitoringDataRequestType model, int i)
			throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(i);
		// 1 attribute long
		if ("messageCounter".equals(name)) {
			// The value must be a decimal long, e.g. "7" gives 7L. A non-numeric value throws
			// NumberFormatException, which parse turns into BinderException.
			model.setMessageCounter(Long.parseLong(parser.getAttributeValue(i)));
		}
	}
}
