/*
 * Reads one kvsUpdateKeyRequest element from a namespace-aware pull parser and returns it wrapped
 * in a KvsUpdateKeyRequest. The caller's context must have the parser on that element's start tag.
 * parse checks this, hands the same element to KvsUpdateKeyRequestTypeBinder through a fresh child
 * context pinned to the request namespace, and then checks that the parser has come back to the
 * element's end tag. The result is both returned and stored in the caller's context, and parser,
 * I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsupdatekeyrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequest;
import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class KvsUpdateKeyRequestBinder
implements IModelBinder
{
    public Object parse(BindingContext bc)
    throws BinderException
    {
        
        try
        {
            // The cast throws ClassCastException for any other BindingContext, and that exception
            // is not among those caught below.
            XmlBindingContext xbc = (XmlBindingContext)bc;
            KXmlParser parser = xbc.parser;
            // With namespace processing on, getName returns local names and require can compare
            // namespace URIs.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context shares the parser, starts with no model, fixes the namespace the
            // type binder will require, and names the element the parser is on now.
            XmlBindingContext cxbc = 
                new XmlBindingContext(parser, null, "http://www.vw.com/mbb/kvsUpdateKeyRequest", parser.getName());
            
            // Event 2 is START_TAG in XmlPullParser; a null namespace or name in the caller's
            // context is not checked.
            parser.require(2, xbc.namespace, xbc.name);

            KvsUpdateKeyRequest model = new KvsUpdateKeyRequest();
            // init attributes as fields
            for(int i = 0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }
            
            // init elements as child objects
            if ("kvsUpdateKeyRequest".equals(xbc.name)) 
            {
                // The type binder reads this same element, not a nested one, and its loop ends
                // with the parser on this element's end tag.
                IModelBinder binder = new KvsUpdateKeyRequestTypeBinder();
                Object childObject = binder.parse(cxbc);
                model.setKvsUpdateKeyRequest((KvsUpdateKeyRequestType)childObject);
            }

            // Event 3 is END_TAG; if the name did not match and the type binder was not called,
            // the parser is still on the start tag, so this check throws.
            parser.require(3, xbc.namespace, xbc.name);
            // Storing the model lets the caller read the result from its own context as well as
            // from the return value.
            xbc.model = model;
            return model;
        }
        catch (NumberFormatException nfe) {
            // Each handler logs with this class name as tag and rethrows as BinderException
            // keeping the original message and cause, so callers only need to catch one type.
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
    
    private void handleAttribute(KXmlParser parser, KvsUpdateKeyRequest model, int i)
    throws XmlPullParserException, IOException
    {
        parser.getAttributeName(i);
    }
}
