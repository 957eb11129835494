/*
 * Reads one XML element whose text names a battery conditioning state and turns that text into a
 * BatteryConditioningStateType. The parser must already sit on the element's start tag. parse
 * checks that tag, reads the text, and leaves the parser on the matching end tag. It then stores
 * the result in the context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.BatteryConditioningStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class BatteryConditioningStateTypeBinder implements IModelBinder {

    public Object parse(BindingContext ctxt) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) ctxt;
        
            KXmlParser parser = context.parser;

            // Namespace processing lets require compare the element's namespace URI against
            // context.namespace.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        
            BatteryConditioningStateType model = null;
        
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);
        
            if (parser.getName().equals(context.name)) {
                // nextText reads the element's text and moves the parser to its end tag. An empty
                // element such as <x/> or <x></x> gives an empty string.
                model = BatteryConditioningStateType.fromString(parser.nextText());
            }
        
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);
        
            context.model = (Object) model;
        
            return model;
        } catch (IOException ex) {
            // Only I/O and pull-parser errors are logged here and wrapped with the original as
            // cause. Unchecked exceptions pass through unchanged.
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    } 
}
