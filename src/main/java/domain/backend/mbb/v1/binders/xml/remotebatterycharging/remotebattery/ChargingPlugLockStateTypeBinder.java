/*
 * Maps the text of one XML element to a ChargingPlugLockStateType with fromString. Parsing runs in
 * order: start-tag check, text read, end-tag check. nextText only works from a start tag and
 * leaves the parser on the end tag, so the steps cannot be reordered.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingPlugLockStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ChargingPlugLockStateTypeBinder implements IModelBinder {

    public Object parse(BindingContext ctxt) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) ctxt;
        
            KXmlParser parser = context.parser;

            // Namespace processing must be on for the namespace argument of require to be compared
            // against real URIs.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        
            ChargingPlugLockStateType model = null;
        
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);
        
            if (parser.getName().equals(context.name)) {
                // An element like <x>text</x> passes its text to fromString. An element with child
                // tags makes nextText throw XmlPullParserException.
                model = ChargingPlugLockStateType.fromString(parser.nextText());
            }
        
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);
        
            context.model = (Object) model;
        
            return model;
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    } 
}
