/*
 * Builds an MbbInternalGetPowerManagementParameters wrapper around a GetPowerManagementParameters
 * read from the same XML element. parse checks the start tag and walks the attributes. When the
 * context name is getPowerManagementParameters, it lets GetPowerManagementParametersBinder consume
 * the element up to its end tag. It then checks that end tag itself, stores the wrapper in the
 * context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalGetPowerManagementParameters;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalGetPowerManagementParametersBinder implements IModelBinder {
    public MbbInternalGetPowerManagementParametersBinder() {
        super();
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext mCtx = (XmlBindingContext)ctx;
            KXmlParser parser = mCtx.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // Built from the current tag name rather than a child's, so the nested binder is given
            // this very element under the powerManagementConf namespace URI.
            XmlBindingContext currentContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
            
            // check type of model being read
            parser.require(XmlPullParser.START_TAG, mCtx.namespace, mCtx.name);


            // create new model object
            MbbInternalGetPowerManagementParameters model = new MbbInternalGetPowerManagementParameters();

            int i;

            // get state of attributes
            for(i=0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }

            // With any other context name, nothing advances the parser. The END_TAG require below
            // then throws, and the caller receives BinderException.
            if("getPowerManagementParameters".equals(mCtx.name)) {
               // INSTANCING OF MODEL BINDER
                IModelBinder binder = new GetPowerManagementParametersBinder();
                
                // PARSING INTO MODEL OBJECT
                Object intermediateModel = binder.parse(currentContext);

                
                // CAST INTERMEDIATE MODEL INTO MODEL SUBTYPE OBJECT
                model.setGetPowerManagementParameters((GetPowerManagementParameters)intermediateModel);
            }
            // After the nested binder returns, the parser is on this element's END_TAG, so the
            // closing tag must match both the caller's namespace and name and those in the nested
            // context.
            parser.require(XmlPullParser.END_TAG, mCtx.namespace, mCtx.name);
            
            mCtx.model = model;
            return model;
        } catch(NumberFormatException e) {
           // A BinderException from the nested binder is not caught and propagates unchanged; the
           // three types caught here are logged and wrapped.
           Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
           throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
           Log.e(getClass().getName(), "I/O error while binding", e);
           throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
           Log.e(getClass().getName(), "Failed to parse XML input", e);
           throw new BinderException(e.getMessage(), e);
        }
    }
    
    /**
     * Reads the attribute name at index, which must be below getAttributeCount while the start tag
     * is current.
     */
    private void handleAttribute(KXmlParser parser, MbbInternalGetPowerManagementParameters model, int index) throws XmlPullParserException, IOException {
        String attName = parser.getAttributeName(index);
    }
}
