/*
 * Binds one pncStatusInfo element from a pull parser into a PncStatusInfoType. Starting on the
 * element's start tag, it walks the child elements and hands each known child to StateTypeBinder
 * or SimpleTypeBinder through one shared sub-context that is renamed per child. Text is then
 * converted into the model's string, boolean or long fields, and unknown children are skipped
 * whole. It stops on the element's own end tag, stores the model in the caller's context and
 * returns it. Number, parser and I/O failures surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncStatusInfoType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StateType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for pncStatusInfoType XML elements.
 * 
 */

public class PncStatusInfoTypeBinder implements IModelBinder {
    /**
     * Precondition: bindingContext must be an XmlBindingContext whose parser sits on the start tag
     * matching its name and namespace. On return the parser sits on the matching end tag, so a
     * parent loop can call next() and go on with the next sibling.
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
            
            // Throws XmlPullParserException, rethrown as BinderException, unless the parser is on
            // a start tag with the expected namespace and name. A null namespace or name in the
            // context skips that part of the check.
            parser.require(KXmlParser.START_TAG, context.namespace, context.name);
            PncStatusInfoType m = new PncStatusInfoType();
            
            parser.isEmptyElementTag();
            // The loop relies on each child binder and skipSubTree leaving the parser on the
            // child's end tag. The first END_TAG seen here is then this element's own, e.g.
            // <pncStatusInfo><hardwareType>X</hardwareType></pncStatusInfo> ends on
            // </pncStatusInfo>.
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
                        // Renaming the shared sub-context lets the child binder's start-tag check
                        // match this child. Its namespace stays fixed to the pncUpdateStatusReq
                        // URI, so StateTypeBinder rejects a child in any other namespace.
                        subContext.name = parser.getName();
                        String xsIType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        if(xsIType != null) {
                            int res = xsIType.indexOf(':');
                            if(res > -1) {
                                xsIType = xsIType.substring(res + 1);
                            }
                        }
                        
                        // Enum type
                        if("activationStatus".equals(parser.getName())) {
                            IModelBinder nameBinder = new StateTypeBinder();
                            StateType value = (StateType)nameBinder.parse(subContext);
                            m.setActivationStatus(value);
                        // Simple type
                        } else if("hardwareType".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            // Null text is stored as the empty string, so this branch never sets
                            // hardwareType to null.
                            m.setHardwareType((value == null ? "" : value));
                        // Simple type
                        } else if("implementationStatus".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            m.setImplementationStatus(Booleans.parseBoolean(value));
                        // Simple type
                        } else if("numberSupportedContractChains".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            // Long.parseLong throws NumberFormatException for null, empty,
                            // non-numeric or out-of-range text, e.g. "12a" or
                            // "9223372036854775808". The whole element then fails and no model is
                            // stored.
                            m.setNumberSupportedContractChains(Long.parseLong(value));
                        // Simple type
                        } else if("numberSupportedPeRoots".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            m.setNumberSupportedPeRoots(Long.parseLong(value));
                        // Simple type
                        } else if("numberSupportedV2GRoots".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            m.setNumberSupportedV2GRoots(Long.parseLong(value));
                        // Simple type
                        } else if("softwareVersionMajor".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            // Major and minor are separate elements, so texts "2" and "10" give 2L
                            // and 10L, while a combined value such as "2.10" fails to parse.
                            m.setSoftwareVersionMajor(Long.parseLong(value));
                        // Simple type
                        } else if("softwareVersionMinor".equals(parser.getName())) {
                            SimpleTypeBinder nameBinder = new SimpleTypeBinder();
                            String value = (String)nameBinder.parse(subContext);
                            m.setSoftwareVersionMinor(Long.parseLong(value));
                        } else {
                            // unknown tag ==> goto end tag
                            String unknownElementName = parser.getName();
                            // Skipping the entire subtree, nested elements included, keeps an
                            // unknown child's inner end tags from ending this loop early. The
                            // parser lands on that child's end tag.
                            parser.skipSubTree();
                            
                            Log.d(getClass().getName(), ("Unknown element: " + unknownElementName));
                        }
                        break;
                    // XML element end
                    case KXmlParser.END_TAG:
                        // This case is also the exit for an empty element such as
                        // <pncStatusInfo/>, whose end tag follows the start tag at once.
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
            
            // Confirms the loop stopped on this element's end tag; a mismatch becomes
            // BinderException.
            parser.require(KXmlParser.END_TAG, context.namespace, context.name);
            // store model in context object
            context.model = m;
            return m;
        }
        catch(NumberFormatException ne) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ne);
            // context.model is assigned only after a full bind, so a failed conversion leaves it
            // untouched.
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
