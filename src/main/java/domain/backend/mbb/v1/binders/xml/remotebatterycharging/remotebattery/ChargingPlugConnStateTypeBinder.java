/*
 * Reads a charging-plug connection state from the text of one XML element and converts it with
 * ChargingPlugConnStateType.fromString. The parser must start on the element's start tag and ends
 * on its end tag. A parent binder's loop relies on that position before its next call to next.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.ChargingPlugConnStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ChargingPlugConnStateTypeBinder implements IModelBinder {

    public Object parse(BindingContext ctxt) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) ctxt;
        
            KXmlParser parser = context.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
        
            ChargingPlugConnStateType model = null;
        
            // A wrong tag name, namespace or event type raises XmlPullParserException here, before
            // any text is consumed.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);
        
            if (parser.getName().equals(context.name)) {
                model = ChargingPlugConnStateType.fromString(parser.nextText());
            }
        
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);
        
            // The result is written into the caller's context as well as returned, so either can
            // be used to read it.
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
