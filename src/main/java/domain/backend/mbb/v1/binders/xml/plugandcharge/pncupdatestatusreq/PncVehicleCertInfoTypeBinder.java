/*
 * Binds a pncVehicleCertInfo element into a PncVehicleCertInfoType. From the element's start tag
 * it loops over child elements. The two validity dates go through SimpleTypeBinder and
 * DatatypeHandler.parseDateTime, the id through SimpleTypeBinder, and the status through
 * StatusTypeBinder, all via one sub-context renamed per child. Unknown children are skipped whole.
 * It ends on the element's own end tag, stores the model in the context and returns it, wrapping
 * failures in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncVehicleCertInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StatusType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for pncVehicleCertInfoType XML elements.
 * 
 */

public class PncVehicleCertInfoTypeBinder implements IModelBinder {
    /**
     * Precondition: the context is an XmlBindingContext with its parser on this element's start
     * tag. On success the parser rests on the matching end tag, so the calling loop can read on.
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        KXmlParser parser = null;
        int event = -1;
        String elementText = null;
        boolean isLoopFinished = false;
        boolean textFound = false;
        try {
            XmlBindingContext context = (XmlBindingContext)bindingContext;
            parser = context.parser;
            
            // setting namespace parsing feature
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // Create new XmlBindingContext
            // In case of complexType (=XML tag contains sub-tags) the parse-method is called recursively
            // So we need a new (sub)context to get complexTypeSimple and arrays working
            BindingContext subContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncUpdateStatusReq", parser.getName());
            
            // Fails unless the parser is on a start tag matching the context's namespace and name.
            parser.require(KXmlParser.START_TAG, context.namespace, context.name);
            PncVehicleCertInfoType m = new PncVehicleCertInfoType();
            
            parser.isEmptyElementTag();
            // Works because each child branch ends on the child's own end tag. For
            // <pncVehicleCertInfo><id>A</id></pncVehicleCertInfo>, the START_TAG for id is
            // dispatched and then </pncVehicleCertInfo> ends the loop.
            while(isLoopFinished == false) {
                event = parser.next();
                elementText = parser.getText();
                
                switch(event) {
                    // Character data has been read
                    case KXmlParser.TEXT:
                        textFound = true;
                        break;
                    // XML element start
                    case KXmlParser.START_TAG:
                        // The child binder checks the tag against this name and the fixed
                        // pncUpdateStatusReq namespace.
                        subContext.name = parser.getName();
                        String xsIType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if(xsIType != null) {
                            int res = xsIType.indexOf(':');
                            if(res > -1) {
                                xsIType = xsIType.substring(res + 1);
                            }
                        }
                        
                        // Date type
                        if("certValidityEnd".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            // Whatever DatatypeHandler.parseDateTime makes of the raw text becomes
                            // the validity end; certValidityStart below follows the same path.
                            m.setCertValidityEnd(DatatypeHandler.parseDateTime(value));
                        // Date type
                        } else if("certValidityStart".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            m.setCertValidityStart(DatatypeHandler.parseDateTime(value));
                        // Simple type
                        } else if("id".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            // Null text becomes the empty string, so this branch never stores a
                            // null id.
                            m.setId((value == null ? "" : value));
                        // Enum type
                        } else if("status".equals(parser.getName())) {
                            IModelBinder nameBinder = new StatusTypeBinder();
                            StatusType value = (StatusType)nameBinder.parse(subContext);
                            // StatusTypeBinder accepts only text content; a child element inside
                            // status makes the whole bind fail.
                            m.setStatus(value);
                        } else {
                            // unknown tag ==> goto end tag
                            String unknownElementName = parser.getName();
                            // Consumes the unknown child with all nested elements and leaves the
                            // parser on its end tag.
                            parser.skipSubTree();
                            
                            Log.d(getClass().getName(), ("Unknown element: " + unknownElementName));
                        }
                        break;
                    // XML element end
                    case KXmlParser.END_TAG:
                        // Also the exit for an empty <pncVehicleCertInfo/>, whose end tag comes
                        // straight after the start tag.
                        isLoopFinished = true;
                        break;
                    // Start of document
                    case KXmlParser.START_DOCUMENT:
                        break;
                    // End of document
                    case KXmlParser.END_DOCUMENT:
                     break;
                    // unknown element
                    default:
                        break;
                }
                
            }
            
            // Confirms the closing tag belongs to this element before the model is published.
            parser.require(KXmlParser.END_TAG, context.namespace, context.name);
            // store model in context object
            context.model = m;
            return m;
        }
        catch(NumberFormatException ne) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ne);
            // Any NumberFormatException escaping a child conversion is wrapped as BinderException,
            // and no model is stored in the context.
            throw new BinderException(ne.getMessage(), ne);
        }
        catch(IOException ie) {
            Log.e(getClass().getName(), "I/O error while binding", ie);
            throw new BinderException(ie.getMessage(), ie);
        }
        catch(XmlPullParserException xmle) {
            Log.e(getClass().getName(), "Failed to parse XML input", xmle);
            throw new BinderException(xmle.getMessage(), xmle);
        }
    }
}
