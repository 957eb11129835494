/*
 * Builds an MtsNotifyJobType from the children of the current element by walking pull-parser
 * events until that element's end tag. Six known children, certDownloadURI, certSignature,
 * operationId, registerAndPairingURI, scope and serviceId, are each read as text by
 * SimpleTypeBinder and passed to the matching setter. Unknown children are skipped with a debug
 * log, and the parser is left on this element's end tag for the caller to check. The result is
 * returned and stored in the given context.
 */
package domain.backend.mbb.v1.binders.xml.maintruststore.mtsnotifyjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.maintruststore.mtsnotifyjob.MtsNotifyJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MtsNotifyJobTypeBinder
implements IModelBinder
{
    public Object parse(BindingContext bc)
    throws BinderException
    {
        
        try
        {
            XmlBindingContext xbc = (XmlBindingContext)bc;
            KXmlParser parser = xbc.parser;
            // Namespace processing gives local names from getName, which the child name
            // comparisons below depend on.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context fixes the namespace for every child; its name is replaced for each
            // child before it is handed on.
            XmlBindingContext cxbc = 
                new XmlBindingContext(parser, null, "http://www.vw.com/mbb/mtsNotifyJob", parser.getName());
            
            // Called from MtsNotifyJobInternalBinder, xbc holds the fixed notify-job namespace, so
            // only that namespace passes this START_TAG check.
            parser.require(2, xbc.namespace, xbc.name);

            MtsNotifyJobType model = new MtsNotifyJobType();
            // init attributes as fields
            for(int i = 0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }
            
            parser.isEmptyElementTag();
            
            int eventType;
            java.lang.String temp;
            
            boolean done = false;
            boolean isCharacters = false;
            // read child elements until the closing tag of this element
            while (!done) {
                // Each pass reads one event; only START_TAG (2) and END_TAG (3) matter, and text
                // (4) changes nothing in the model. Because the first END_TAG ends the loop, every
                // child must be consumed through its own end tag before the next pass, or the loop
                // would stop on it instead of on this element's end tag.
                eventType = parser.next();
                temp = parser.getText();
                
                switch (eventType) 
                {
                case 4:
                    isCharacters = true;
                    break;
        
                case 3:
                    done = true;
                    break;
        
                case 2:
                    // Renaming the shared child context keeps it in step with the child the parser
                    // is on now.
                    cxbc.name = parser.getName();
                    Object childObject;
                    
                    String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (type != null) {
                        int i = type.indexOf(':');
                        if (i > -1) {
                            type = type.substring(i+1);
                        }
                    }
                    
                    // Matching is exact and case-sensitive on the local name; a name not in this
                    // chain reaches the final else.
                    if ("certDownloadURI".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        // If the binder gives back null, the setter receives the empty string
                        // instead, so a field stays null only when its child is absent; a repeated
                        // child overwrites the earlier value through a second setter call.
                        model.setCertDownloadURI((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else if ("certSignature".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        model.setCertSignature((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else if ("operationId".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        model.setOperationId((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else if ("registerAndPairingURI".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        // Each of the remaining branches follows the same pattern: one
                        // SimpleTypeBinder per child and a null-to-empty conversion before the
                        // setter.
                        model.setRegisterAndPairingURI((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else if ("scope".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        model.setScope((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else if ("serviceId".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        model.setServiceId((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else {
                        // The name is read first because skipSubTree moves the parser to the end
                        // of the skipped child.
                        String s = parser.getName();
                        // The whole unknown subtree, nested elements included, is consumed here,
                        // so none of its end tags can end the loop.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + s);
                    }
                    break;
        
                default:
                }
            }

            // The loop exits only on an END_TAG, so this verifies that the tag belongs to this
            // element.
            parser.require(3, xbc.namespace, xbc.name);
            // The context passed in gets the model too, as the outer binder does with its own
            // result.
            xbc.model = model;
            return model;
        }
        catch (NumberFormatException nfe) {
            // Parser, I/O and number errors are logged and rethrown as BinderException; a
            // BinderException raised by a SimpleTypeBinder is not caught and propagates as is.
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
    
    private void handleAttribute(KXmlParser parser, MtsNotifyJobType model, int i)
    throws XmlPullParserException, IOException
    {
        parser.getAttributeName(i);
    }
}
