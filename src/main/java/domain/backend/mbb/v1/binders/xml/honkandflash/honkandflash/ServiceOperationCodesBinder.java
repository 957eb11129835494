/*
 * Reads the text-only serviceOperation element into a ServiceOperationCodes value through
 * ServiceOperationCodes.fromString. ActivateHonkAndFlashBinder calls it with the parser on the
 * child's start tag and relies on it to stop on the child's end tag.
 */
package domain.backend.mbb.v1.binders.xml.honkandflash.honkandflash;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.ServiceOperationCodes;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the service operation code element
 */

public class ServiceOperationCodesBinder implements IModelBinder
{
    public Object parse(final BindingContext ctx) throws BinderException
    {
        try
        {
            XmlBindingContext context = (XmlBindingContext) ctx;
            KXmlParser parser = context.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            ServiceOperationCodes model = null;

            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);

            // Because require has already matched context.name, this holds whenever a name was
            // given. nextText returns the element's text and leaves the parser on its end tag, and
            // it throws if the element has child elements.
            if (parser.getName().equals
                    (context.name))
            {
                model = ServiceOperationCodes.fromString(parser.nextText());
            }

            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);
            // The value is written into the passed context too, so the caller's shared sub-context
            // ends up holding the last child bound.
            context.model = model;
            return model;
        }/* When XML screws up, a BinderException is thrown. */ catch (IOException exp)
        {
            Log.e(getClass().getName(), "I/O error while binding", exp);
            throw new BinderException(exp.getMessage(), exp);
        } catch (XmlPullParserException exp)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", exp);
            throw new BinderException(exp.getMessage(), exp);
        }
    }
}
