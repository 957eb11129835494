/*
 * Builds a FirmwareUpdateType from its child elements. diagnosticAddresses is delegated to
 * DiagnosticAddressesTypeBinder, while diffVersion, flashManager and serviceVersion are read as
 * strings through SimpleTypeBinder; other children are skipped and logged. The parser from the
 * caller's context must start on this element's start tag. The loop dispatches on each child's
 * local name until this element's end tag, reusing one sub-context for all children. The model is
 * stored in ctx.model and returned, and number, I/O and parser errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.DiagnosticAddressesType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FirmwareUpdateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder for converting a XML document into a FirmwareUpdateType
 * model.
 */
public class FirmwareUpdateTypeBinder implements IModelBinder {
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
            
            // The namespace is the fixed schema namespace given here, and the name is replaced at
            // each child start tag, so each child binder is given that child's local name in this
            // namespace.
            XmlBindingContext subCtx = 
            	new XmlBindingContext(
            		parser, 
            		null, 
            		"http://www.vw.com/mbb/serviceManagement",
            		parser.getName());
            
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            
            FirmwareUpdateType cur = new FirmwareUpdateType();
            
            boolean booEmpty = parser.isEmptyElementTag();
            boolean booDone = false;
            boolean booTouch = false;
            
            while (!booDone) {
                // DiagnosticAddressesTypeBinder and skipSubTree both finish on the child's end
                // tag, so after them this call moves on to the next sibling, text or this
                // element's end tag.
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

    
                        if ("diagnosticAddresses".equals(parser.getName())) {
                            IModelBinder modelBinder = 
                            	new DiagnosticAddressesTypeBinder();
                            // The nested binder requires this child in the sub-context's namespace
                            // and leaves the parser on its end tag; a second diagnosticAddresses
                            // replaces the first object rather than merging with it.
                            final Object object = modelBinder.parse(subCtx);
                            cur.setDiagnosticAddresses(
                                (DiagnosticAddressesType) object);
                        } else if ("diffVersion".equals(parser.getName())) {
                            IModelBinder modelBinder = 
                            	new SimpleTypeBinder();
                            Object object = modelBinder.parse(subCtx);
                            // A repeated diffVersion, flashManager or serviceVersion overwrites
                            // the earlier value, so the last one in the document wins; a null from
                            // SimpleTypeBinder is stored as "".
                            cur.setDiffVersion(
                                object == null ? "" : (String) object);
                        } else if ("flashManager".equals(parser.getName())) {
                            IModelBinder modelBinder = 
                            	new SimpleTypeBinder();
                            Object object = modelBinder.parse(subCtx);
                            cur.setFlashManager(
                                object == null ? "" : (String) object);
                        } else if ("serviceVersion".equals(parser.getName())) {
                            IModelBinder modelBinder = 
                            	new SimpleTypeBinder();
                            Object object = modelBinder.parse(subCtx);
                            cur.setServiceVersion(
                                object == null ? "" : (String) object);
                        } else {
                            String name = parser.getName();
                            
                            // skipSubTree leaves the parser on the unknown child's end tag and
                            // discards anything nested in it.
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
    
                    case XmlPullParser.END_TAG:
                        // The loop stops at the first end tag at this level; an empty tag such as
                        // <x/> reaches it right after the start tag, so no setter is called.
                        booDone = true;
                        break;
                }
            }
            
            // Throws XmlPullParserException, wrapped below, if that end tag does not match
            // ctx.namespace and ctx.name.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

            ctx.model = cur;
            return cur;
        } catch (NumberFormatException e) {
            // NumberFormatException is unchecked, so one escaping a nested binder is caught here
            // and wrapped too.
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
