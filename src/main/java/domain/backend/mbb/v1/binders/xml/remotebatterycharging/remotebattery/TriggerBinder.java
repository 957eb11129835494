/*
 * Binds one XML element whose text names a Trigger value. It requires the expected start tag,
 * converts the text with Trigger.fromString, and requires the closing tag. The value goes into the
 * context's model and is returned. Any parser or I/O exception is logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.Trigger;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
  * A binder implementation for the model Trigger.
  */
public class TriggerBinder implements IModelBinder {

    public TriggerBinder() {
    }

    /**
     * The parser must start on this element's START_TAG and finishes on its END_TAG. That is the
     * position an enclosing binder's loop relies on before it calls next().
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext bindingContext = (XmlBindingContext) context;
            KXmlParser parser = bindingContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            Trigger object = null;
            parser.require(XmlPullParser.START_TAG,
                           bindingContext.namespace,
                           bindingContext.name);
            if (parser.getName().equals(bindingContext.name)) {
                // nextText leaves the parser on the END_TAG, so the require below passes; if the
                // element has child elements, nextText throws instead.
                object = Trigger.fromString(parser.nextText());
            }
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            bindingContext.model = object;
            return object;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
