/*
 * Builds a DWAPushNotificationRequest from the element the parser is positioned on. The current
 * start tag is checked against the caller's namespace and name, and each attribute index is passed
 * to handleAttribute. When the caller's element name is "DWAPushNotification", the same element is
 * handed, with the parser not advanced, to DWAPushNotificationTypeBinder under this binder's fixed
 * namespace, and the result is set on the model. The method then requires this element's end tag
 * and records the model on the caller's context before returning it.
 */
package domain.backend.mbb.v1.binders.xml.dwapushnotification.dwapushnotificationsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.dwapushnotification.dwapushnotification.DWAPushNotificationTypeBinder;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotificationsync.DWAPushNotificationRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class DWAPushNotificationRequestBinder implements IModelBinder {
    
	public Object parse(BindingContext context) throws BinderException {
        try {
        	XmlBindingContext xmlContext = (XmlBindingContext) context;
        	KXmlParser xpp = xmlContext.parser;
            xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Takes the current tag name, so the nested binder expects the same element as the
			// caller does, but under this binder's fixed namespace rather than the caller's.
			BindingContext childContext = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/dwaPushNotification", xpp.getName());
        	xpp.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            DWAPushNotificationRequest model = new DWAPushNotificationRequest();
            for (int i = 0; i < xpp.getAttributeCount(); i++) {
                handleAttribute(xpp, model, i);
            }
            
            // Tests the caller's expected name, not a child tag. For any other name no event is
            // consumed, so the end-tag require below meets the start tag and fails as a
            // BinderException.
            if ("DWAPushNotification".equals(xmlContext.name)) 
            {
            	IModelBinder binder = new DWAPushNotificationTypeBinder();
                Object value = binder.parse(childContext);
                model.setDWAPushNotification((DWAPushNotificationType) value);
                
            }
            xpp.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException nfe)	{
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
	 * Called once for each attribute index from 0 to getAttributeCount() - 1, while the parser is
	 * still on the start tag, where index-based attribute lookups apply.
	 */
	private void handleAttribute(KXmlParser xpp, DWAPushNotificationRequest model, int i) throws XmlPullParserException, IOException {
        String name = xpp.getAttributeName(i);

    }
}
