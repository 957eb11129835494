/*
 * Builds an InstalledBaseCollectionType by parsing every installedBase child with
 * InstalledBaseTypeBinder and collecting the results in document order. Other children are skipped
 * with a debug log entry. The parser from the caller's context must start on the element's start
 * tag. The loop pulls events until this element's own end tag, reusing one sub-context whose name
 * is set to each child's local name. The model is stored in ctx.model and returned; number, I/O
 * and parser errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder for converting a XML document into a InstalledBaseCollectionType
 * model.
 */
public class InstalledBaseCollectionTypeBinder implements IModelBinder {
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
            
            // Children are bound in the fixed schema namespace given here, whatever namespace this
            // element itself has.
            XmlBindingContext subCtx = 
            	new XmlBindingContext(
            		parser, 
            		null, 
            		"http://www.vw.com/mbb/serviceManagement",
            		parser.getName());
            
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            
            InstalledBaseCollectionType cur = new InstalledBaseCollectionType();
            
            boolean booEmpty = parser.isEmptyElementTag();
            boolean booDone = false;
            boolean booTouch = false;
            
            while (!booDone) {
                // Once a child has been handled and the parser sits on its end tag, this call
                // moves on to the next sibling, text or this element's end tag.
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

    
                        if ("installedBase".equals(parser.getName())) {
                            IModelBinder modelBinder = 
                            	new InstalledBaseTypeBinder();
                            // The child is parsed before the list is touched, so if
                            // InstalledBaseTypeBinder throws, the list is neither created nor
                            // changed.
                            final Object object = modelBinder.parse(subCtx);
                            // A list is made only when the getter returns null, so later
                            // installedBase elements append to it; for example, three
                            // installedBase children give three entries in document order.
                            if (cur.getInstalledBase() == null) {
                                cur.setInstalledBase(
                                    new ArrayList<InstalledBaseType>());
                            }
                            
                            cur.getInstalledBase().add(
                                (InstalledBaseType) object);
                        } else {
                            String name = parser.getName();
                            
                            // skipSubTree leaves the parser on the unknown child's end tag and
                            // discards its nested content.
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
                        // For an empty tag such as <x/> this end tag follows the start tag
                        // directly, so no list is created and nothing is added.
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
            // Unchecked, so a NumberFormatException from InstalledBaseTypeBinder or deeper lands
            // here and is wrapped like the others.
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
