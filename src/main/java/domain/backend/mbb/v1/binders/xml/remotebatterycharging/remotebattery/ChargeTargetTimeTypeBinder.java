/*
 * Builds a ChargeTargetTimeType from an XML element whose children day, hour, minute, month,
 * offset and year each hold an integer. Each child is read as plain text through SimpleTypeBinder,
 * parsed with Long.parseLong and passed to the matching setter, while unknown children are skipped
 * and logged. A single child context, renamed per element, carries the parser to each child
 * binder, and the loop ends at the parent's own end tag. Errors in numbers, I/O or XML structure
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargeTargetTimeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ChargeTargetTimeTypeBinder implements IModelBinder {

    public Object parse(BindingContext ctxt) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) ctxt;
        
            KXmlParser parser = context.parser;
            
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // The child context's namespace is fixed to the remote-battery URI, so every child
            // must be in that namespace for its binder's require to pass.
            XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remoteBattery", parser.getName());
        
            // Any attributes on this element are ignored, and parsing moves straight to the
            // children.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);
        

            ChargeTargetTimeType model = new ChargeTargetTimeType();

        
            boolean elementRead = parser.isEmptyElementTag();
            boolean foundEndTag = false;
            boolean elementHasText = false;
            int event;

            // Each iteration handles one event at this depth: start tags are bound as children and
            // text is ignored. The first end tag reached closes the loop, since each child binding
            // leaves the parser on that child's own end tag.
            while (!foundEndTag) {
                event = parser.next();
                String text = parser.getText();

                switch (event) {
                    case XmlPullParser.START_TAG:
                        // Renaming the shared context here gives the child binder the name of the
                        // element it is about to read.
                        childContext.name = parser.getName();
                    
                        String test = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance"
                                                               ,"type");

                        // strip the namespace prefix from the xsi:type value
                        if (test != null) {
                            int index = test.indexOf(':');
                            
                            if (index > -1) {
                                test = test.substring(index+1);
                            }
                        }

                        if ("day".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                        
                            Object member = binder.parse(childContext);
                        
                            // No range check is made, so <day>31</day> gives 31 and
                            // <hour>25</hour> gives 25. Non-numeric or empty text, or a null
                            // result, throws NumberFormatException.
                            model.setDay(Long.parseLong((String) member));
                        } else if ("hour".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                        
                            Object member = binder.parse(childContext);
                        
                            model.setHour(Long.parseLong((String) member));
                        } else if ("minute".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                        
                            Object member = binder.parse(childContext);
                        
                            model.setMinute(Long.parseLong((String) member));
                        } else if ("month".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                        
                            Object member = binder.parse(childContext);
                        
                            model.setMonth(Long.parseLong((String) member));
                        } else if ("offset".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                        
                            Object member = binder.parse(childContext);
                        
                            // parseLong accepts a sign, so <offset>-60</offset> stores -60 and
                            // <offset>+60</offset> stores 60.
                            model.setOffset(Long.parseLong((String) member));
                        } else if ("year".equals(parser.getName())) {
                            IModelBinder binder = new SimpleTypeBinder();
                        
                            Object member = binder.parse(childContext);
                        
                            model.setYear(Long.parseLong((String) member));
                        } else {
                            String name = parser.getName();

                            // skipSubTree leaves the parser on the unknown element's end tag, so
                            // the loop resumes after it without treating that tag as the parent's
                            // end.
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: "+name);
                        }
                        break;
                    case XmlPullParser.TEXT:
                        elementHasText = true;
                        break;
                    // For an empty parent element such as <t/>, the first next returns this end
                    // tag at once and no setter is called.
                    case XmlPullParser.END_TAG:
                        foundEndTag = true;
                        break;
                    default:
                        break;
                }
            }
        
            // Confirms the end tag that stopped the loop closes the element named in the context,
            // not some other tag.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);
        
            context.model = (Object) model;
        
            return model;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    } 
}
