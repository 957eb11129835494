/*
 * Fills a KvsUpdateKeyRequestType from the children of the element the parser is on, which must be
 * a start tag matching the given context. A pull loop walks the events after that tag. Each
 * keyName, notify, userId or value child is read by SimpleTypeBinder and stored through the
 * matching setter, any other child is skipped whole, and the first end tag the loop meets closes
 * the element. The parser is shared with the caller, so this returns with it on that end tag,
 * where the caller's own end-tag check expects it.
 */
package domain.backend.mbb.v1.binders.xml.keyvaluestore.kvsupdatekeyrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestType;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;

public class KvsUpdateKeyRequestTypeBinder
implements IModelBinder
{
    public Object parse(BindingContext bc)
    throws BinderException
    {
        
        try
        {
            XmlBindingContext xbc = (XmlBindingContext)bc;
            KXmlParser parser = xbc.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // Children must be in the request namespace; only cxbc.name changes, once per child.
            XmlBindingContext cxbc = 
                new XmlBindingContext(parser, null, "http://www.vw.com/mbb/kvsUpdateKeyRequest", parser.getName());
            
            // When called from KvsUpdateKeyRequestBinder, xbc already carries the fixed request
            // namespace, so an element in any other namespace makes require throw.
            parser.require(2, xbc.namespace, xbc.name);

            KvsUpdateKeyRequestType model = new KvsUpdateKeyRequestType();
            
            parser.isEmptyElementTag();
            
            int eventType;
            java.lang.String temp;
            
            boolean done = false;
            boolean isCharacters = false;
            // read child elements until the closing tag of this element
            while (!done) {
                // Only START_TAG (2) and END_TAG (3) affect the model; text (4) and other events
                // just move the loop on. The first END_TAG stops the loop, so each child must be
                // consumed up to and including its own end tag before the next call to next(), or
                // that end tag would close this element early.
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
                    // One child context is reused for every child and renamed here, so it always
                    // names the element the parser is on when a binder receives it.
                    cxbc.name = parser.getName();
                    Object childObject;
                    
                    String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (type != null) {
                        int i = type.indexOf(':');
                        if (i > -1) {
                            type = type.substring(i+1);
                        }
                    }
                    
                    // Names are compared case-sensitively as local names, so a prefixed keyName
                    // still matches because namespace processing is on.
                    if ("keyName".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        // A null result is stored as the empty string, so once the child appears
                        // the field is not left null; a second keyName child calls the setter
                        // again with the later value.
                        model.setKeyName((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else if ("notify".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        model.setNotify((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else if ("userId".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        model.setUserId((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else if ("value".equals(parser.getName())) {
                    
                        SimpleTypeBinder sb = new SimpleTypeBinder();
                        childObject = sb.parse(cxbc);
                        model.setValue((java.lang.String)(childObject == null ? "" : childObject));
                    
                    
                    }
                    else {
                        // The name is captured before skipSubTree moves the parser on, so the log
                        // line can report it.
                        String s = parser.getName();
                        // skipSubTree consumes the unknown child down to its matching end tag, so
                        // that end tag is never seen by the loop as this element's own.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + s);
                    }
                    break;
        
                default:
                }
            }

            // The loop only ends on an END_TAG, so this confirms that tag has this element's
            // namespace and name.
            parser.require(3, xbc.namespace, xbc.name);
            // The model is stored in the context passed in, matching what the outer binder does
            // with its own result.
            xbc.model = model;
            return model;
        }
        catch (NumberFormatException nfe) {
            // Parser, I/O and number errors are logged and wrapped here; a BinderException thrown
            // by a child binder is not caught and passes through unchanged.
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
}
