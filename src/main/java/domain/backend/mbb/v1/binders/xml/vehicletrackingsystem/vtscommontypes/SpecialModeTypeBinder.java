/*
 * Binds one text-only XML element to a SpecialModeType, using SpecialModeType.fromString on the
 * element's text. The shared parser must be positioned on the start tag named in the context and
 * is left on the matching end tag. The result is returned and written into the context's model
 * field. I/O and XML errors are logged and wrapped in BinderException, keeping the original
 * message and cause.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * ModelBinder for SpecialModeType instances.
 * 
 */
public class SpecialModeTypeBinder implements IModelBinder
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
            SpecialModeType model = null;
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
            // If the context name is null, require does not check the name, this test is false,
            // and the end-tag check below fails because the parser is still on the start tag.
            if (parser.getName().equals(xmlCtx.name))
            {
                str = parser.nextText();
                model = SpecialModeType.fromString(str);
            }
            // Ensures that the text read ended exactly at this element's own closing tag.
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
