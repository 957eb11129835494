/*
 * Binds an element into a GetPowerManagementParameters model. parse verifies the start tag named
 * in the caller's context and passes each attribute index to handleAttribute. It then pulls events
 * until the first END_TAG, consuming each child element with skipSubTree and logging its name at
 * debug level. MbbInternalGetPowerManagementParametersBinder also calls it, passing a context for
 * the element that binder is already positioned on. The model is put into the context and
 * returned, and parser, I/O and number errors come back as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.GetPowerManagementParameters;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetPowerManagementParametersBinder implements IModelBinder {
    public GetPowerManagementParametersBinder() {
        super();
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext mCtx = (XmlBindingContext)ctx;
            KXmlParser parser = mCtx.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // Child context built with the powerManagementConf namespace URI and the current tag
            // name. The loop below overwrites its name with each child's tag.
            XmlBindingContext currentContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
            
            // check type of model being read
            parser.require(XmlPullParser.START_TAG, mCtx.namespace, mCtx.name);


            // create new model object
            GetPowerManagementParameters model = new GetPowerManagementParameters();

            int i;

            // get state of attributes
            for(i=0; i < parser.getAttributeCount(); i++) {
                // Attributes are read while the start tag is still the current event; after next()
                // the attribute accessors describe a different event.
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
                    // No child name is recognised here, so every child element takes this path and
                    // is skipped whole.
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

                        // skip unknown tag
                        parser.skipSubTree();
                        String msg = "Unknown element: "+tagName;
                        Log.d(getClass().getName(), msg);
                        break;
                    
                    // Text and whitespace between children are not stored.
                    case KXmlParser.TEXT:
                        textOnly = true;
                        break;
                        
                    // Because each child is consumed by skipSubTree up to its own END_TAG, the
                    // first END_TAG here belongs to this element. For a self-closing tag, that
                    // END_TAG is the very first event.
                    case KXmlParser.END_TAG:
                        // set processed flag to true to exit processing loop
                        processed = true;
                        break;
                }
            }
            // A name or namespace mismatch on the closing tag raises XmlPullParserException, which
            // becomes BinderException below.
            parser.require(XmlPullParser.END_TAG, mCtx.namespace, mCtx.name);
            
            mCtx.model = model;
            return model;
        } catch(NumberFormatException e) {
           // Each caught exception is logged under this class name and rethrown as BinderException
           // with the original as cause.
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
     * Reads the name of the attribute at index. The index must be below getAttributeCount while
     * the parser is on the start tag.
     */
    private void handleAttribute(KXmlParser parser, GetPowerManagementParameters model, int index) throws XmlPullParserException, IOException {
        String attName = parser.getAttributeName(index);
    }
}
