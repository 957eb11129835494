/*
 * Consumes a FactoryResetType element and returns a new FactoryResetType on which no setter is
 * called. The loop pulls events until the element's end tag, and every child element is skipped
 * with skipSubTree and logged as unknown at debug level. The parser from the caller's context must
 * start on the element's start tag and is left on its end tag. The model is also stored in
 * ctx.model, and number, I/O and parser errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FactoryResetType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder for converting a XML document into a FactoryResetType
 * model.
 */
public class FactoryResetTypeBinder implements IModelBinder {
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
            
            XmlBindingContext subCtx = 
            	new XmlBindingContext(
            		parser, 
            		null, 
            		"http://www.vw.com/mbb/serviceManagement",
            		parser.getName());
            
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            
            FactoryResetType cur = new FactoryResetType();
            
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

    
                        {
                            String name = parser.getName();
                            
                            // skipSubTree stops on the child's matching end tag, so deeper content
                            // never reaches this loop; for example, <a><x><y/></x></a> logs x once
                            // and never sees y.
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
                        // Child end tags are consumed by skipSubTree, so the first end tag reached
                        // here is this element's own; for an empty tag such as <x/> it arrives
                        // directly after the start tag.
                        booDone = true;
                        break;
                }
            }
            
            // Throws XmlPullParserException, wrapped below, if that end tag's namespace or name
            // differs from ctx.
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

            ctx.model = cur;
            return cur;
        } catch (NumberFormatException e) {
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
