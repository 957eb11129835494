/*
 * Builds a ConnectionStrategies model from an element whose children describe strategies for
 * charging, driving and parking. parse confirms the start tag, then pulls events in a loop. A
 * child with one of those three names goes to a fresh ConnectionStrategyBinder, and the returned
 * ConnectionStrategy goes into the matching setter; any other child is skipped and logged. All
 * children share one context object whose name is reset per child. The loop stops at the first
 * END_TAG, which must be this element's own, and the model is put into the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategies;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ConnectionStrategy;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConnectionStrategiesBinder implements IModelBinder {

    public ConnectionStrategiesBinder() {
        super();
    }

    @SuppressWarnings("static-access")
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext mCtx = (XmlBindingContext)ctx;
            KXmlParser parser = mCtx.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // One child context serves every child. Only its name changes per tag, and
            // ConnectionStrategyBinder checks each child's start and end tags against that name
            // and the powerManagementConf namespace URI given here.
            XmlBindingContext currentContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
            
            // check type of model being read
            parser.require(XmlPullParser.START_TAG, mCtx.namespace, mCtx.name);


            // create new model object
            ConnectionStrategies model = new ConnectionStrategies();

            int i;
            
            boolean isEmpty = parser.isEmptyElementTag();
            boolean processed = false;
            
            boolean textOnly = false;
            
            // get state of children
            while(!processed) {
                // get next event
                int eventType = parser.next();
                String currentText = parser.getText();
                switch(eventType) {
                    // The child's tag name is written into the shared context before dispatch, so
                    // the child binder's require calls match this exact tag. A repeated charging,
                    // driving or parking child is bound again, and its setter call replaces the
                    // earlier value.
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
                        
                        // if this is charging, read the data
                        if("charging".equals(parser.getName())) {
                           // INSTANCING OF MODEL BINDER
                            IModelBinder binder = new ConnectionStrategyBinder();
                            
                            // PARSING INTO MODEL OBJECT
                            Object intermediateModel = binder.parse(currentContext);
                            
                            // CAST INTERMEDIATE MODEL INTO MODEL SUBTYPE OBJECT
                            model.setCharging((ConnectionStrategy)intermediateModel);

                            // This break leaves the switch, so a recognised child bypasses the
                            // unknown-element handling below. By now ConnectionStrategyBinder has
                            // advanced the parser to the child's END_TAG.
                            break;
                            
                        }
                        
                        // if this is driving, read the data
                        if("driving".equals(parser.getName())) {
                           // INSTANCING OF MODEL BINDER
                            IModelBinder binder = new ConnectionStrategyBinder();
                            
                            // PARSING INTO MODEL OBJECT
                            Object intermediateModel = binder.parse(currentContext);
                            
                            // CAST INTERMEDIATE MODEL INTO MODEL SUBTYPE OBJECT
                            model.setDriving((ConnectionStrategy)intermediateModel);

                            break;
                            
                        }
                        
                        // if this is parking, read the data
                        if("parking".equals(parser.getName())) {
                           // INSTANCING OF MODEL BINDER
                            IModelBinder binder = new ConnectionStrategyBinder();
                            
                            // PARSING INTO MODEL OBJECT
                            Object intermediateModel = binder.parse(currentContext);
                            
                            // CAST INTERMEDIATE MODEL INTO MODEL SUBTYPE OBJECT
                            model.setParking((ConnectionStrategy)intermediateModel);

                            // Names are compared exactly and case-sensitively, so a <Parking>
                            // child falls through to the skip below.
                            break;
                            
                        }

                        // skip unknown tag
                        parser.skipSubTree();
                        // skipSubTree consumes an unrecognised child and its descendants and stops
                        // on that child's END_TAG, so only this element's closing tag can end the
                        // loop.
                        String msg = "Unknown element: "+tagName;
                        Log.d(getClass().getName(), msg);
                        break;
                    
                    case KXmlParser.TEXT:
                        // Whitespace and other text between children is not kept.
                        textOnly = true;
                        break;
                        
                    // For an empty <connectionStrategies/>, the first next() already returns
                    // END_TAG, and none of the three setters is called.
                    case KXmlParser.END_TAG:
                        // set processed flag to true to exit processing loop
                        processed = true;
                        break;
                }
            }
            parser.require(XmlPullParser.END_TAG, mCtx.namespace, mCtx.name);
            
            mCtx.model = model;
            return model;
        } catch(NumberFormatException e) {
           // NumberFormatException, IOException and XmlPullParserException are each logged and
           // wrapped in BinderException with the original as cause. A BinderException thrown by a
           // nested ConnectionStrategyBinder is not caught and passes through unchanged.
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
    
    
}
