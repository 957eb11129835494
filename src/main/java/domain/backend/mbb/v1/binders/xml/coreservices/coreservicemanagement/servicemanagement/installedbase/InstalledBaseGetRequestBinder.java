package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseGetRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder for converting a XML document into a InstalledBaseGetRequest
 * model.
 */
public class InstalledBaseGetRequestBinder implements IModelBinder {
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
            // Namespace processing is enabled so require() compares namespace URIs.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // subCtx is built but never used, since this element has no child parsing.
            XmlBindingContext subCtx = 
            	new XmlBindingContext(
            		parser, 
            		null, 
            		"http://www.vw.com/mbb/serviceManagement",
            		parser.getName());
            
            // The parser must be on this element's start tag.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            
            InstalledBaseGetRequest cur = new InstalledBaseGetRequest();
            
            // Attributes are read while still on the start tag; after the parser moves on, they
            // are no longer available.
            int attCount = parser.getAttributeCount();
            for (int ndx = 0; ndx < attCount; ndx++) {
                handleAttribute(parser, cur, ndx);
            }
            
            // The parser is advanced past the start tag, so this holds when the element closes
            // next; otherwise it throws XmlPullParserException, which is wrapped as
            // BinderException.
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

            // The request model is returned with no fields set from the XML.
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

    // Reads the attribute name only; no attribute is mapped onto the model.
    private void handleAttribute(
        KXmlParser parser, 
        InstalledBaseGetRequest cur, 
        int ndx) 
        throws XmlPullParserException, IOException {
        String name = null;
        
        name = parser.getAttributeName(ndx);
    }
}
