/*
 * Binds the top-level pncUpdateStatusReq element into a PncUpdateStatusRequest wrapper. It checks
 * that the parser is on the element's start tag and steps through the attribute indexes. When the
 * context names pncUpdateStatusReq, it hands that same start tag to PncUpdateStatusReqTypeBinder,
 * which reads the content up to the end tag. The wrapper then checks that end tag, stores itself
 * in the context and returns.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for pncUpdateStatusRequest XML elements.
 * 
 */

public class PncUpdateStatusRequestBinder implements IModelBinder {
    public Object parse(BindingContext bindingContext) throws BinderException {
        KXmlParser parser = null;
        try {
            XmlBindingContext context = (XmlBindingContext)bindingContext;
            parser = context.parser;
            
            // setting namespace parsing feature
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // Create new XmlBindingContext
            // In case of complexType (=XML tag contains sub-tags) the parse-method is called recursively
            // So we need a new (sub)context to get complexTypeSimple and arrays working
            BindingContext subContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncUpdateStatusReq", parser.getName());
            
            parser.require(KXmlParser.START_TAG, context.namespace, context.name);
            PncUpdateStatusRequest m = new PncUpdateStatusRequest();
            
            // Read attributes
            int attributeCount = parser.getAttributeCount();
            for(int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, m, i);
            }
            
            // Complex type
            if("pncUpdateStatusReq".equals(context.name)) {
                IModelBinder nameBinder = new PncUpdateStatusReqTypeBinder();
                // Both binders read one XML element. The nested binder re-checks the same start
                // tag through the sub-context, whose name was taken from the current tag, and
                // leaves the parser on its end tag.
                PncUpdateStatusReqType value = (PncUpdateStatusReqType)nameBinder.parse(subContext);
                m.setPncUpdateStatusReq(value);
            }
            
            // With any context name other than pncUpdateStatusReq, nothing consumes the content.
            // The parser is still on the start tag, and this check fails as BinderException.
            parser.require(KXmlParser.END_TAG, context.namespace, context.name);
            // store model in context object
            context.model = m;
            return m;
        }
        catch(NumberFormatException ne) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ne);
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
    
    private void handleAttribute(KXmlParser parser, PncUpdateStatusRequest m, int attributeIndex) throws XmlPullParserException, IOException {
        parser.getAttributeName(attributeIndex);
    }
}
