/*
 * Converts a single text-only XML element into an AlertType by passing its text to
 * AlertType.fromString. It expects the shared parser on the start tag named in the context and
 * leaves it on the matching end tag. The value is returned and also stored in the context's model
 * field. Parser and I/O failures are logged and rethrown as BinderException that carries the
 * original exception.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * ModelBinder for AlertType instances.
 * 
 */
public class AlertTypeBinder implements IModelBinder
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
            AlertType model = null;
            // With a null namespace or name in the context, require skips that part of the check.
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
            if (parser.getName().equals(xmlCtx.name))
            {
                // Reads the element's text content and leaves the parser on its end tag; an
                // element holding child elements makes this throw.
                str = parser.nextText();
                model = AlertType.fromString(str);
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
