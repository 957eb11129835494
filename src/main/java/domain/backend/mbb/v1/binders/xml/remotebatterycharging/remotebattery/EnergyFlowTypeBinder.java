/*
 * Reads one text-only element and turns its text into an EnergyFlowType through fromString, ending
 * on the element's end tag.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.remotebattery;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.remotebattery.EnergyFlowType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class EnergyFlowTypeBinder
    implements IModelBinder
{

    public EnergyFlowTypeBinder()
    {
    }

    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            XmlBindingContext context = (XmlBindingContext)bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            EnergyFlowType model = null;
            parser.require(2, context.namespace, context.name);
            // With a non-null context name this check cannot fail after require. With a null name,
            // model stays null and the parser does not advance, so the end-tag require below
            // throws and the call ends in BinderException.
            if(parser.getName().equals(context.name))
                model = EnergyFlowType.fromString(parser.nextText());
            parser.require(3, context.namespace, context.name);
            context.model = model;
            // The same value is left in context.model, replacing any earlier one.
            return model;
        }
        catch(IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
