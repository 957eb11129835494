/*
 * Reads one mtsNotifyJob element into an MtsNotifyJobInternal, leaving the field-level parsing to
 * MtsNotifyJobTypeBinder. The parser in the caller's context must sit on the element's start tag;
 * the same element is then passed to the type binder through a child context pinned to the
 * notify-job namespace, and the parser must end on the matching end tag. The model is returned and
 * also kept in the caller's context; failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.maintruststore.mtsnotifyjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobInternal;
import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MtsNotifyJobInternalBinder
implements IModelBinder
{
    public Object parse(BindingContext bc)
    throws BinderException
    {
        
        try
        {
            // Any BindingContext that is not an XmlBindingContext fails this cast with an
            // exception the handlers below do not catch.
            XmlBindingContext xbc = (XmlBindingContext)bc;
            KXmlParser parser = xbc.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // Sharing the parser with the child context means the type binder moves the same
            // cursor this method checks afterwards.
            XmlBindingContext cxbc = 
                new XmlBindingContext(parser, null, "http://www.vw.com/mbb/mtsNotifyJob", parser.getName());
            
            // START_TAG is required here; a null namespace or name in xbc skips that part of the
            // check.
            parser.require(2, xbc.namespace, xbc.name);

            MtsNotifyJobInternal model = new MtsNotifyJobInternal();
            // init attributes as fields
            for(int i = 0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }
            
            // init elements as child objects
            if ("mtsNotifyJob".equals(xbc.name)) 
            {
                // The same element is parsed again by the type binder, which stops on its end tag.
                IModelBinder binder = new MtsNotifyJobTypeBinder();
                Object childObject = binder.parse(cxbc);
                model.setMtsNotifyJob((MtsNotifyJobType)childObject);
            }

            // If the name was not mtsNotifyJob, nothing moved the parser off the start tag, so
            // this END_TAG check throws and ends in BinderException.
            parser.require(3, xbc.namespace, xbc.name);
            // The caller can read the result from its context as well as from the return value.
            xbc.model = model;
            return model;
        }
        catch (NumberFormatException nfe) {
            // Every handler logs under this class name and wraps the error in BinderException with
            // its message and cause intact.
            Log.e(getClass().getName(), 
                "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (java.io.IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (org.xmlpull.v1.XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }
    
    private void handleAttribute(KXmlParser parser, MtsNotifyJobInternal model, int i)
    throws XmlPullParserException, IOException
    {
        parser.getAttributeName(i);
    }
}
