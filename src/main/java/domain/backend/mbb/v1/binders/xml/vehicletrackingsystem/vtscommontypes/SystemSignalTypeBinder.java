/*
 * Turns the text of one XML element into a SystemSignalType through SystemSignalType.fromString.
 * The shared parser must sit on the start tag named in the context, and after the call it sits on
 * the matching end tag. The bound value is returned and also kept in the context's model field.
 * Any I/O or pull-parser error is logged and rethrown as BinderException with the original as its
 * cause.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemSignalType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * ModelBinder for SystemSignalType instances.
 * 
 */
public class SystemSignalTypeBinder implements IModelBinder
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
            SystemSignalType model = null;
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);
            if (parser.getName().equals(xmlCtx.name))
            {
                // Returns an empty string for an empty element and throws if a child element
                // appears; afterwards the parser is on the end tag.
                str = parser.nextText();
                model = SystemSignalType.fromString(str);
            }
            // Confirms that the closing tag matches the context's namespace and name before the
            // value is published.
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
