/*
 * Builds a DiagnosticAddressesType by collecting its diagnosticAddress children, in document
 * order, as strings. The parser from the caller's context starts on this element's start tag. The
 * loop pulls events until this element's end tag, hands each diagnosticAddress to SimpleTypeBinder
 * through one shared sub-context, and skips any other child with a debug log entry. The model goes
 * into ctx.model and is returned; number, I/O and parser errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.DiagnosticAddressesType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder for converting a XML document into a DiagnosticAddressesType
 * model.
 */
public class DiagnosticAddressesTypeBinder implements IModelBinder {
    /**
     * Parses the current element into the model.
     * 
     * @param context the binding context
     * @return the model object built
     * @throws BinderException should any problem be encountered
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) context;
            KXmlParser parser = ctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // One sub-context serves every child: its namespace is the fixed schema namespace
            // given here, and its name is reset to the child's local name at each start tag.
            XmlBindingContext subCtx = 
            	new XmlBindingContext(
            		parser, 
            		null, 
            		"http://www.vw.com/mbb/serviceManagement",
            		parser.getName());
            
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            
            DiagnosticAddressesType cur = new DiagnosticAddressesType();
            
            boolean booEmpty = parser.isEmptyElementTag();
            boolean booDone = false;
            boolean booTouch = false;
            
            while (!booDone) {
                // After a skipped child the parser sits on that child's end tag, so this call
                // moves on to the next sibling, text or this element's own end tag.
                int eventType = parser.next();
                String text = parser.getText();
                
                switch (eventType) {
                    case XmlPullParser.START_TAG: {
                        subCtx.name = parser.getName();
                        
                        // Check xsi:type attribute
                        String xsitype = 
                        	parser.getAttributeValue(
                        		"http://www.w3.org/2001/XMLSchema-instance", 
                        		"type");
                        
                        if (xsitype != null) {
                            int colon = xsitype.indexOf(':');
                            
                            if (colon > -1) {
                                xsitype = xsitype.substring(colon + 1);
                            }
                        }

    
                        if ("diagnosticAddress".equals(parser.getName())) {
                            // A new list is made only when the getter returns null, so later
                            // addresses append to the same list and duplicates are kept.
                            if (cur.getDiagnosticAddress() == null) {
                                cur.setDiagnosticAddress(new ArrayList<String>());
                            }
                            
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            Object object = modelBinder.parse(subCtx);
                            // A null from SimpleTypeBinder is stored as "", so the list gets one
                            // entry per diagnosticAddress element.
                            cur.getDiagnosticAddress().add(
                                object == null ? "" : (String) object);
                        } else {
                            String name = parser.getName();
                            
                            // skipSubTree moves to the unknown element's matching end tag, so
                            // nothing nested inside it is read as a child here.
                            parser.skipSubTree();
                            Log.d(
                            	getClass().getName(), 
                            	"Unknown element: " + name);
                        }
                        break;
                    }
    
                    case XmlPullParser.TEXT: 
                        booTouch = true;
                        break;
    
                    // The loop stops at the first end tag it meets; for an empty tag such as <x/>
                    // that end tag comes right after the start tag, so no address is added.
                    case XmlPullParser.END_TAG:
                        booDone = true;
                        break;
                }
            }
            
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

            ctx.model = cur;
            return cur;
        } catch (NumberFormatException e) {
            // NumberFormatException is unchecked, so one escaping a nested binder is caught here
            // and wrapped as well.
            Log.e(
            	getClass().getName(), 
            	"Error while trying to parse string into a number", 
            	e);
            
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            
            throw new BinderException(e.getMessage(), e);
        }
    }
}
