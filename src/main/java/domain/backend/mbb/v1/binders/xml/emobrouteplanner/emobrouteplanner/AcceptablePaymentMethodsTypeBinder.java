/*
 * Reads an element whose repeated "paymentMethod" children are collected as strings into an
 * AcceptablePaymentMethodsType. After the expected start tag is required, a loop pulls parser
 * events. Each "paymentMethod" start tag is bound by SimpleTypeBinder through a shared child
 * context whose name is reset for each child, other child elements are skipped whole, and the
 * first end tag stops the loop. A final require checks that this end tag closes this element, and
 * then the model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.AcceptablePaymentMethodsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class AcceptablePaymentMethodsTypeBinder implements IModelBinder {
    
	public Object parse(BindingContext context) throws BinderException {
        try {
        	XmlBindingContext xmlContext = (XmlBindingContext) context;
        	KXmlParser xpp = xmlContext.parser;
            xpp.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// One child context is reused for every child. Only its name field changes, at each
			// start tag below.
			BindingContext childContext = new XmlBindingContext(xpp, null, "http://www.vw.com/mbb/emobRouteplanner", xpp.getName());
        	xpp.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            AcceptablePaymentMethodsType model = new AcceptablePaymentMethodsType();
            // For "<x/>" the pull parser reports START_TAG and then END_TAG, so the loop ends on
            // its first pass and the list is never created.
            boolean empty = xpp.isEmptyElementTag(), foundText = false;
            String text = null;
            boolean done = false;
            do {
                int type = xpp.next();
                text = xpp.getText();
                switch (type) {
                    case KXmlParser.START_TAG:
                        // Set before binding so that the child binder's own start-tag check
                        // matches the tag actually reached.
                        childContext.name = xpp.getName();
                        String attributeType = xpp.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (attributeType != null) {
                            // strip the namespace prefix of xsi:type
                            int index = attributeType.indexOf(':');
                            if (index > -1) {
                                // For "xs:string" the colon is at index 2, and substring(3) leaves
                                // "string". A value without a colon stays as it is.
                                attributeType = attributeType.substring(index + 1);
                            }
                        }
                        
                        if ("paymentMethod".equals(xpp.getName())) 
                        {
                            // The list is created only when the first matching child arrives, so
                            // an element with no such children leaves the setter uncalled.
                            if (model.getPaymentMethod() == null) {
                            	model.setPaymentMethod(new ArrayList<String>());
                            }
                            SimpleTypeBinder binder = new SimpleTypeBinder();
                            Object value = binder.parse(childContext);
							// A null result is stored as "", so the list keeps one entry for each
							// paymentMethod element, in document order.
							model.getPaymentMethod().add((String) (value != null ? value : ""));
                            
                        } else {
                        	String unknownElement = xpp.getName();
                        	// The name is captured before skipSubTree moves the parser to the
                        	// unknown element's end tag.
                        	xpp.skipSubTree();
                        	Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownElement).toString());
                        }
                        
                        break;
                    
                    case KXmlParser.END_TAG:
                        // The first END_TAG event reached here ends the loop. The require after
                        // the loop then checks that it is this element's own end tag.
                        done = true;
                        break;
                    
                    case KXmlParser.TEXT:
                        // Text between children, such as whitespace, only sets the flag and is not
                        // kept.
                        foundText = true;
                        break;
                    
                    default:
                        break;
                }
            } while (!done);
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

}
