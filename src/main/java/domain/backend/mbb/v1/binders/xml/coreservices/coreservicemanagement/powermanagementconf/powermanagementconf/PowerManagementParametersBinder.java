/*
 * Builds a PowerManagementParameters model from its XML element. parse confirms the start tag and
 * copies the profileID attribute as a long via handleAttribute. It then pulls child events in a
 * loop, and one shared child context carries each child's tag name. A connectionStrategies child
 * goes to ConnectionStrategiesBinder and a sleepDelayParameters child to
 * SleepDelayParametersBinder, and each result goes into the matching setter. Other children are
 * skipped and logged. The loop ends at this element's own END_TAG, after which the model is stored
 * in the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategies;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SleepDelayParameters;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PowerManagementParametersBinder implements IModelBinder {
    public PowerManagementParametersBinder() {
        super();
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext mCtx = (XmlBindingContext)ctx;
            KXmlParser parser = mCtx.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // The shared child context takes the powerManagementConf namespace URI. Its name is
            // overwritten with each child's tag before a nested binder reads it.
            XmlBindingContext currentContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
            
            // check type of model being read
            parser.require(XmlPullParser.START_TAG, mCtx.namespace, mCtx.name);


            // create new model object
            PowerManagementParameters model = new PowerManagementParameters();

            int i;

            // get state of attributes
            for(i=0; i < parser.getAttributeCount(); i++) {
                // Runs while the start tag is current; a profileID that is not a valid long throws
                // NumberFormatException, which is caught below.
                handleAttribute(parser, model, i);
            }

            boolean isEmpty = parser.isEmptyElementTag();
            boolean processed = false;
            
            boolean textOnly = false;
            
            // get state of children
            while(!processed) {
                // get next event
                int eventType = parser.next();
                String currentText = parser.getText();
                switch(eventType) {
                    // Setting the shared context's name first lets the nested binder's require
                    // calls match this child's tag. A repeated child is bound again, and the
                    // setter replaces the previous value.
                    case KXmlParser.START_TAG:
                        // set tag name for context
                        currentContext.name = parser.getName();
                        

                        String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        // strip namespace, if present
                        if(xsiType != null) {
                            i = xsiType.indexOf(':');
                            if(i > -1) {
                                xsiType = xsiType.substring(i+1);
                            }
                        }
                        String tagName = parser.getName();
                        
                        // if this is connectionStrategies, read the data
                        if("connectionStrategies".equals(parser.getName())) {
                           // INSTANCING OF MODEL BINDER
                            IModelBinder binder = new ConnectionStrategiesBinder();
                            
                            // PARSING INTO MODEL OBJECT
                            Object intermediateModel = binder.parse(currentContext);
                            
                            // CAST INTERMEDIATE MODEL INTO MODEL SUBTYPE OBJECT
                            model.setConnectionStrategies((ConnectionStrategies)intermediateModel);

                            // Leaves the switch so the skip below does not run.
                            // ConnectionStrategiesBinder has already consumed the child through
                            // its END_TAG.
                            break;
                            
                        }
                        
                        // if this is sleepDelayParameters, read the data
                        if("sleepDelayParameters".equals(parser.getName())) {
                           // INSTANCING OF MODEL BINDER
                            IModelBinder binder = new SleepDelayParametersBinder();
                            
                            // PARSING INTO MODEL OBJECT
                            Object intermediateModel = binder.parse(currentContext);
                            
                            // CAST INTERMEDIATE MODEL INTO MODEL SUBTYPE OBJECT
                            model.setSleepDelayParameters((SleepDelayParameters)intermediateModel);

                            // Also leaves the switch. The loop's END_TAG test stays correct only
                            // if SleepDelayParametersBinder stops on this child's own END_TAG.
                            break;
                            
                        }

                        // skip unknown tag
                        parser.skipSubTree();
                        // Any other child, such as a differently cased <ConnectionStrategies>, was
                        // consumed whole by skipSubTree, which stops on that child's END_TAG.
                        String msg = "Unknown element: "+tagName;
                        Log.d(getClass().getName(), msg);
                        break;
                    
                    case KXmlParser.TEXT:
                        // Whitespace and text between children are not kept.
                        textOnly = true;
                        break;
                        
                    // For a self-closing element, the first next() already returns END_TAG, so
                    // neither setter runs and only the attributes are set.
                    case KXmlParser.END_TAG:
                        // set processed flag to true to exit processing loop
                        processed = true;
                        break;
                }
            }
            // A mismatched name or namespace on the closing tag raises XmlPullParserException,
            // which becomes BinderException.
            parser.require(XmlPullParser.END_TAG, mCtx.namespace, mCtx.name);
            
            mCtx.model = model;
            return model;
        } catch(NumberFormatException e) {
           // A BinderException from either nested binder propagates unchanged; the three types
           // caught here are logged and wrapped with the original as cause.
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
     * Matches by the attribute's name at index. profileID="42" sets 42, while "abc" or a number
     * beyond the long range throws NumberFormatException to parse. Any other attribute is ignored.
     */
    private void handleAttribute(KXmlParser parser, PowerManagementParameters model, int index) throws XmlPullParserException, IOException {
        String attName = parser.getAttributeName(index);

        // process known attributes
        if("profileID".equals(attName)) {
            // set profileID of powerManagementParameters to model
            model.setProfileID(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}
