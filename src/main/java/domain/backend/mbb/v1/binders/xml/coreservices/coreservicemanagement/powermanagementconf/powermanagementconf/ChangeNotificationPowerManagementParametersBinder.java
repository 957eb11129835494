/*
 * Turns one XML element, read through a kXML pull parser, into a
 * ChangeNotificationPowerManagementParameters model. parse checks that the parser is on the start
 * tag named in the caller's context and copies the profileID attribute into the model through
 * handleAttribute. It then pulls events until the element's end tag, consuming and logging every
 * child element because none is recognised. The model is stored back into the context and
 * returned, and number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.ChangeNotificationPowerManagementParameters;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ChangeNotificationPowerManagementParametersBinder implements IModelBinder{
    public ChangeNotificationPowerManagementParametersBinder() {
        super();
    }

    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext mCtx = (XmlBindingContext)ctx;
            KXmlParser parser = mCtx.parser;
            // Namespace processing makes require compare namespace URIs, and lets attributes be
            // matched by their local name.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            
            XmlBindingContext currentContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
            
            // check type of model being read
            parser.require(XmlPullParser.START_TAG, mCtx.namespace, mCtx.name);


            // create new model object
            ChangeNotificationPowerManagementParameters model = new ChangeNotificationPowerManagementParameters();

            int i;

            // get state of attributes
            for(i=0; i < parser.getAttributeCount(); i++) {
                // Attributes must be read now, while the current event is still the start tag;
                // once next() runs, the attribute accessors refer to a later event.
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
                        // skipSubTree has left the parser on the skipped child's END_TAG, so the
                        // loop's END_TAG case never sees a child's closing tag.
                        String msg = "Unknown element: "+tagName;
                        Log.d(getClass().getName(), msg);
                        break;
                    
                    // Text between children, including whitespace indentation, is not stored.
                    case KXmlParser.TEXT:
                        textOnly = true;
                        break;
                        
                    // The first END_TAG reached is this element's own. For an empty tag such as <x
                    // profileID="7"/>, the parser reports START_TAG and then END_TAG, so the first
                    // next() ends the loop.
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
           // Each failure is logged under this class name and rethrown as BinderException, keeping
           // the original exception as its cause.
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
     * Matches by the attribute's name at index and stores profileID as a long. profileID="42"
     * gives 42, while "4.2" or a value past Long.MAX_VALUE throws NumberFormatException back to
     * parse. Any other attribute is ignored.
     */
    private void handleAttribute(KXmlParser parser, ChangeNotificationPowerManagementParameters model, int index) throws XmlPullParserException, IOException {
        String attName = parser.getAttributeName(index);

        // process known attributes
        if("profileID".equals(attName)) {
            // set profileID of change notification to model
            model.setProfileID(Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}
