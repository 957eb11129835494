/*
 * Builds an MbbInternalSetPowerManagementParameters wrapper whose content comes from
 * SetPowerManagementParametersBinder applied to the same XML element. parse checks the start tag
 * and walks the attributes. Only when the context name is setPowerManagementParameters does it
 * delegate, passing a fresh context named after the current tag. Afterwards it requires the
 * element's end tag, stores the wrapper in the context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.MbbInternalSetPowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParameters;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalSetPowerManagementParametersBinder implements IModelBinder {
    public MbbInternalSetPowerManagementParametersBinder() {
        super();
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext mCtx = (XmlBindingContext)ctx;
            KXmlParser parser = mCtx.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // The context uses the current tag's own name, so the nested binder is pointed at this
            // element rather than at a child. It carries the powerManagementConf namespace URI.
            XmlBindingContext currentContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
            
            // check type of model being read
            parser.require(XmlPullParser.START_TAG, mCtx.namespace, mCtx.name);


            // create new model object
            MbbInternalSetPowerManagementParameters model = new MbbInternalSetPowerManagementParameters();

            int i;

            // get state of attributes
            for(i=0; i < parser.getAttributeCount(); i++) {
                handleAttribute(parser, model, i);
            }

            // For any other context name the parser is not advanced. The END_TAG check below then
            // fails and surfaces as BinderException.
            if("setPowerManagementParameters".equals(mCtx.name)) {
               // INSTANCING OF MODEL BINDER
                IModelBinder binder = new SetPowerManagementParametersBinder();
                
                // PARSING INTO MODEL OBJECT
                Object intermediateModel = binder.parse(currentContext);

                
                // CAST INTERMEDIATE MODEL INTO MODEL SUBTYPE OBJECT
                model.setSetPowerManagementParameters((SetPowerManagementParameters)intermediateModel);
            }
            // Passes only if SetPowerManagementParametersBinder left the parser on this element's
            // END_TAG with the expected namespace and name.
            parser.require(XmlPullParser.END_TAG, mCtx.namespace, mCtx.name);
            
            mCtx.model = model;
            return model;
        } catch(NumberFormatException e) {
           // A BinderException thrown by the nested binder is not caught and passes straight out.
           // Number, I/O and XML errors are logged and wrapped with the original as cause.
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
     * Reads the attribute name at index; valid only below getAttributeCount with the start tag
     * current.
     */
    private void handleAttribute(KXmlParser parser, MbbInternalSetPowerManagementParameters model, int index) throws XmlPullParserException, IOException {
        String attName = parser.getAttributeName(index);
    }
}
