/*
 * Binds an element carrying Base64 text into a VTSProtectedCommandRequest. parse first checks that
 * the parser is on the start tag the XmlBindingContext names and walks its attributes. It then
 * reads the element's text through SimpleTypeBinder if the element is named
 * vtsImmobilizerIdentification, and stores the Base64-decoded value. After the end-tag check the
 * model is placed in the context and returned; number, I/O and XML errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsfunctionloginresult;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctionloginresult.VTSProtectedCommandRequest;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for model objects of type
 * <code>VTSProtectedCommandRequest</code>.
 * 
 */

public class VTSProtectedCommandRequestBinder implements IModelBinder
{

    /*
     * (non-Javadoc)
     * 
     * @see domain.backend.mbb.v1.binders.IModelBinder#parse
     *      (domain.backend.mbb.v1.binders.BindingContext)
     */
    public Object parse(BindingContext ctx) throws BinderException
    {
        KXmlParser parser = null;
        VTSProtectedCommandRequest model = null;
        BindingContext currentChildContext;
        
        try
        {
            parser = ((XmlBindingContext)ctx).parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // Created while still on the start tag, so its name equals this element's name and the
            // simple binder reads this same element's text.
            currentChildContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsImmobilizer", parser.getName());
            
            parser.require(XmlPullParser.START_TAG, ((XmlBindingContext)ctx).namespace, ((XmlBindingContext)ctx).name);
            
            model = new VTSProtectedCommandRequest();
            
            // Process attributes
            int numAttributes = parser.getAttributeCount();
            for (int i = 0; i < numAttributes; i++)
            {
                handleAttribute(parser, model, i);
            }
            
            // The name tested is the context's; for any other element name the parser is not
            // moved, so it is still on the start tag and the END_TAG check below throws, ending as
            // BinderException.
            if ("vtsImmobilizerIdentification".equals(((XmlBindingContext)ctx).name))
            {
                IModelBinder binder;
                Object obj;
                
                binder = new SimpleTypeBinder();
                obj = ((IModelBinder)binder).parse(currentChildContext);
                
                // Stores the Base64-decoded form of the text, not the text itself.
                model.setVtsImmobilizerIdentification(Base64.decode((String)obj));
            }
            
            // Expects the parser to stand on this element's closing tag once its value has been
            // consumed.
            parser.require(XmlPullParser.END_TAG, ((XmlBindingContext)ctx).namespace, ((XmlBindingContext)ctx).name);
            
            ((XmlBindingContext)ctx).model = model;
            
            return model;
        }
        catch (NumberFormatException e)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            BinderException be = new BinderException(e.getMessage(), e);
            throw be;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            BinderException be = new BinderException(e.getMessage(), e);
            throw be;
        }
        catch (XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            BinderException be = new BinderException(e.getMessage(), e);
            throw be;
        }
    }
    
    private void handleAttribute(KXmlParser parser, VTSProtectedCommandRequest model, int i) throws XmlPullParserException, IOException
    {
        parser.getAttributeName(i);
    }
}
