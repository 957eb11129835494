package domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestTypeBinder;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportrequest.DriverEfficiencyReportRequestType;
import domain.backend.mbb.v1.models.driverefficiencyreport.driverefficiencyreportsync.DriverEfficiencyReportRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the request element in the driverEfficiencyReportRequest namespace. The element itself is
 * handed to the type binder with a context that carries that namespace and the current tag name.
 */
public class DriverEfficiencyReportRequestBinder implements IModelBinder {
    
	public Object parse(BindingContext context) throws BinderException {
        try {
        	XmlBindingContext xmlContext = (XmlBindingContext) context;
        	KXmlParser xpp = xmlContext.parser;
            // This is enabled before require so that the element is matched by namespace URI.
            xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Built before any next() call, so it takes the tag name at the current position.
			BindingContext childContext = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/driverEfficiencyReportRequest", xpp.getName());
        	// The incoming context names the element; a mismatch in namespace or name throws here.
        	xpp.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            DriverEfficiencyReportRequest model = new DriverEfficiencyReportRequest();
            // The count is read again on each pass but cannot change, since handleAttribute does
            // not move the parser.
            for (int i = 0; i < xpp.getAttributeCount(); i++) {
                handleAttribute(xpp, model, i);
            }
            
            // The choice is made on the name in the incoming context; the type binder reads the
            // whole element up to its end tag.
            if ("driverEfficiencyReportRequest".equals(xmlContext.name)) 
            {
            	IModelBinder binder = new DriverEfficiencyReportRequestTypeBinder();
                // childContext carries the driverEfficiencyReportRequest namespace, not the
                // incoming one, and the parser is still on the same start tag.
                Object value = binder.parse(childContext);
                model.setDriverEfficiencyReportRequest((DriverEfficiencyReportRequestType) value);
                
            }
            // This passes only after the type binder has consumed the element. For any other name
            // the parser is still on the start tag and this throws.
            xpp.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException nfe)	{
            // A BinderException raised by the type binder is not caught here and reaches the
            // caller unchanged.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException eio) {
            Log.e(getClass().getName(), "I/O error while binding", eio);
            throw new BinderException(eio.getMessage(), eio);
        } catch (XmlPullParserException eppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", eppe);
            throw new BinderException(eppe.getMessage(), eppe);
        }
    }
	
	/**
	 * Only reads the attribute name; no attribute reaches the model.
	 */
	private void handleAttribute(KXmlParser xpp, DriverEfficiencyReportRequest model, int i) throws XmlPullParserException, IOException {
        String name = xpp.getAttributeName(i);

    }
}
