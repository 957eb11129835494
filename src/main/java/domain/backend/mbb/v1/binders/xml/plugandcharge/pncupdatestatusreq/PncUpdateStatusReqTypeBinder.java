/*
 * Binds the pncUpdateStatusReq body element into a PncUpdateStatusReqType. Starting on the
 * element's start tag, it loops over child elements. The four complex children go to their own
 * type binders and the session counter goes to SimpleTypeBinder, all through one sub-context
 * renamed per child; any other child is skipped. Each nested binder consumes its child up to that
 * child's end tag, so the recursion nests down the tree. The method stops on the element's own end
 * tag, stores the model in the context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncContractInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncRootCertContainerInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncStatusInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncVehicleCertInfoType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for pncUpdateStatusReqType XML elements.
 * 
 */

public class PncUpdateStatusReqTypeBinder implements IModelBinder {
    /**
     * Precondition: the context must be an XmlBindingContext whose parser is on this element's
     * start tag. On success the parser is left on the matching end tag for the caller.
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
            
            // Rejects a parser that is not on a start tag with the context's namespace and name;
            // the failure is rethrown as BinderException.
            parser.require(KXmlParser.START_TAG, context.namespace, context.name);
            PncUpdateStatusReqType m = new PncUpdateStatusReqType();
            
            parser.isEmptyElementTag();
            // Example:
            // <pncUpdateStatusReq><pncStatusInfo>…</pncStatusInfo><sessionCounterPncEcu>7</sessionCounterPncEcu></pncUpdateStatusReq>
            // yields two START_TAG dispatches, then the END_TAG of </pncUpdateStatusReq> ends the
            // loop.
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
                        // Each nested binder creates its own sub-context, so renaming this one per
                        // child does not disturb deeper levels. Its namespace stays the fixed
                        // pncUpdateStatusReq URI for every child.
                        subContext.name = parser.getName();
                        String xsIType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if(xsIType != null) {
                            int res = xsIType.indexOf(':');
                            if(res > -1) {
                                xsIType = xsIType.substring(res + 1);
                            }
                        }
                        
                        // Complex type
                        if("pncContractInfo".equals(parser.getName())) {
                            // Child order is free. A missing child leaves its setter uncalled, and
                            // a repeated child calls the setter again with the later value.
                            IModelBinder nameBinder = new PncContractInfoTypeBinder();
                            PncContractInfoType value = (PncContractInfoType)nameBinder.parse(subContext);
                            m.setPncContractInfo(value);
                        // Complex type
                        } else if("pncRootCertContainerInfo".equals(parser.getName())) {
                            IModelBinder nameBinder = new PncRootCertContainerInfoTypeBinder();
                            PncRootCertContainerInfoType value = (PncRootCertContainerInfoType)nameBinder.parse(subContext);
                            m.setPncRootCertContainerInfo(value);
                        // Complex type
                        } else if("pncStatusInfo".equals(parser.getName())) {
                            IModelBinder nameBinder = new PncStatusInfoTypeBinder();
                            PncStatusInfoType value = (PncStatusInfoType)nameBinder.parse(subContext);
                            m.setPncStatusInfo(value);
                        // Complex type
                        } else if("pncVehicleCertInfo".equals(parser.getName())) {
                            IModelBinder nameBinder = new PncVehicleCertInfoTypeBinder();
                            PncVehicleCertInfoType value = (PncVehicleCertInfoType)nameBinder.parse(subContext);
                            m.setPncVehicleCertInfo(value);
                        // Simple type
                        } else if("sessionCounterPncEcu".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            // Text "42" becomes 42L. Empty, non-numeric or out-of-range text
                            // raises NumberFormatException, which fails the whole request bind.
                            m.setSessionCounterPncEcu(Long.parseLong(value));
                        } else {
                            // unknown tag ==> goto end tag
                            String unknownElementName = parser.getName();
                            // The whole unknown subtree is consumed, leaving the parser on that
                            // child's end tag, so its nested end tags cannot end this loop.
                            parser.skipSubTree();
                            
                            Log.d(getClass().getName(), ("Unknown element: " + unknownElementName));
                        }
                        break;
                    // XML element end
                    case KXmlParser.END_TAG:
                        // Only this element's own end tag reaches here, because every child branch
                        // has already consumed its child's end tag. For an empty
                        // <pncUpdateStatusReq/> this is the first event.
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
            
            // Verifies the loop ended on the closing tag of this element.
            parser.require(KXmlParser.END_TAG, context.namespace, context.name);
            // store model in context object
            context.model = m;
            return m;
        }
        catch(NumberFormatException ne) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ne);
            // The model is stored in the context only after a complete bind, so on any failure
            // context.model keeps its earlier value.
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
