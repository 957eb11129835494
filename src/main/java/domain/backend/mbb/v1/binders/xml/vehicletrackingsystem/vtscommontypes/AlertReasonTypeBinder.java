/*
 * Reads one text-only XML element from the shared pull parser and turns its text into an
 * AlertReasonType through that type's fromString. The parser must start on the start tag named by
 * the context and ends on its matching end tag. The result is both returned and stored in the
 * context's model field. I/O and XML errors are logged and rethrown as BinderException with the
 * original message and cause.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * ModelBinder for AlertReasonType instances.
 * 
 */
public class AlertReasonTypeBinder implements IModelBinder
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
            AlertReasonType model = null;
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
            if (parser.getName().equals(xmlCtx.name))
            {
                // nextText returns the element's text, or an empty string for an empty element,
                // and moves to the end tag; it throws if the element has child elements.
                str = parser.nextText();
                model = AlertReasonType.fromString(str);
            }
            // Confirms that only this element was consumed, so the caller's next read starts after
            // it.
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
