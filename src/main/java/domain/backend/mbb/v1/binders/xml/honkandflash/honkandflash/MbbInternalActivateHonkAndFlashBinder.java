/*
 * Reads the internal wrapper element into an MbbInternalActivateHonkAndFlash model. The wrapper's
 * own start tag is passed through a sub-context to ActivateHonkAndFlashBinder. That binder reads
 * the service duration and children of this same element and leaves the parser on its end tag.
 * Attributes are visited but none are stored.
 */
package domain.backend.mbb.v1.binders.xml.honkandflash.honkandflash;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.MbbInternalActivateHonkAndFlash;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for the internal wrapper around the activateHonkAndFlash element.
 */

public class MbbInternalActivateHonkAndFlashBinder implements IModelBinder
{

    public Object parse(final BindingContext ctx) throws BinderException
    {
        try
        {
            XmlBindingContext context = (XmlBindingContext) ctx;
            KXmlParser parser = context.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The sub-context takes the current tag's name and a fixed namespace, so the inner
            // binder's require checks the tag against that namespace rather than
            // context.namespace.
            BindingContext subCtx = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/honkAndFlash",
                    parser.getName());

            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);

            MbbInternalActivateHonkAndFlash
                    model = new MbbInternalActivateHonkAndFlash();

            int count = parser.getAttributeCount();

            for (int i = 0; i < count; ++i)
            {
                handleAttribute(parser, model, i);
            }

            // The check uses the name given by the caller, not the parsed tag. Only when that name
            // is activateHonkAndFlash is the content bound; otherwise the parser stays on the
            // start tag and the END_TAG require below throws.
            if ("activateHonkAndFlash".equals(context.name))
            {
                IModelBinder activateHonkAndFlashBinder = new ActivateHonkAndFlashBinder();
                Object activateHonkAndFlashParsed = activateHonkAndFlashBinder.parse(subCtx);

                model.setActivateHonkAndFlash((ActivateHonkAndFlash) activateHonkAndFlashParsed);

            }
            // Passes once the inner binder has consumed the element up to its end tag.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            context.model = model;
            return model;
        }/*Some string-to-number conversions might fail
         * Don't gulp it all up, initialize a BinderException and re-throw it.
         */ catch (NumberFormatException exp)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", exp);
            throw new BinderException(exp.getMessage(), exp);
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

    // Attributes of this element are currently ignored
    private void handleAttribute(KXmlParser parser, MbbInternalActivateHonkAndFlash
            model,
                                 int index) throws XmlPullParserException,
            IOException
    {
        String name = parser.getAttributeName(index);
    }
}
