/*
 * Reads one text-only XML element from the shared parser and converts its text to a
 * SystemStateType through SystemStateType.fromString. The parser must start on the start tag named
 * by the context and ends on the matching end tag. The result goes into the context's model field
 * and is returned. I/O and XML failures are logged, then rethrown as BinderException with the
 * original message and cause.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * ModelBinder for SystemStateType instances.
 * 
 */
public class SystemStateTypeBinder implements IModelBinder
{
    @Override
    public Object parse(final BindingContext ctx) throws BinderException
    {
        try
        {
            final XmlBindingContext xmlCtx = (XmlBindingContext)ctx;
            final KXmlParser parser = xmlCtx.parser;

            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            String str;
            SystemStateType model = null;
            // Checks only the current event; a null namespace or name in the context is not
            // checked.
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
            if (parser.getName().equals(xmlCtx.name))
            {
                // Consumes the text up to the end tag; a nested element makes this throw instead
                // of returning.
                str = parser.nextText();
                model = SystemStateType.fromString(str);
            }
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);
            xmlCtx.model = model;
            return model;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
