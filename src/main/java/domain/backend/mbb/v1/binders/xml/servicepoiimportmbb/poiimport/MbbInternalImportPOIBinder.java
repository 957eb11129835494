/*
 * Wraps the importPOI element in an MbbInternalImportPOI by letting ImportPOIBinder parse that
 * same element and storing its result. There is no event loop here: the inner binder consumes
 * everything up to the element's end tag, and this method then checks that this end tag is
 * current. The wrapper is returned and also written to the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.MbbInternalImportPOI;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalImportPOIBinder implements IModelBinder
{

    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            XmlBindingContext xmlctx = (XmlBindingContext) context;
            KXmlParser parser = xmlctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Its name is the current tag's, so the inner binder's require matches the same start
            // tag, but checks it against this fixed namespace.
            XmlBindingContext ownctx = new XmlBindingContext(parser, null, 
                "http://www.vw.com/mbb/poiImport", parser.getName());
            parser.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            MbbInternalImportPOI model = new MbbInternalImportPOI();

            int numAtt = parser.getAttributeCount();
            for (int i = 0; i < numAtt; i++)
            {
                handleAttribute(parser, model, i);
            }
        
            // Only a context named importPOI is bound. For any other name the parser is still on
            // the start tag, so the END_TAG require below throws and the call ends in
            // BinderException.
            if ("importPOI".equals(xmlctx.name))
            {
                IModelBinder importPOIBinder = new ImportPOIBinder();
                // The inner binder stores its ImportPOI in ownctx.model, so the caller's context
                // only receives the wrapper.
                Object obj = importPOIBinder.parse(ownctx);
        
                model.setImportPOI((ImportPOI) obj);
            }
       
            parser.require(KXmlParser.END_TAG, xmlctx.namespace, xmlctx.name);
            xmlctx.model = model;
            return model;
        } catch(NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException ioe2) {
            Log.e(getClass().getName(), "I/O error while binding", ioe2);
            throw new BinderException(ioe2.getMessage(), ioe2);
        } catch(XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    /**
     * Matches no attribute name, so attributes never change the wrapper.
     */
    private void handleAttribute(KXmlParser parser, MbbInternalImportPOI model, int i)
            throws XmlPullParserException, IOException
    {
        String aName = parser.getAttributeName(i);
    }
}
