/*
 * Reads an activateHonkAndFlash element from a kXML pull parser into an ActivateHonkAndFlash
 * model. parse checks the start tag and copies the serviceDuration attribute through
 * handleAttribute. It then walks the child events, handing a serviceOperation child to
 * ServiceOperationCodesBinder and skipping any other child. The child binder and the loop share
 * one parser and one sub-context, so each child must be consumed through its own end tag before
 * the loop resumes. Parse and I/O failures, including a non-numeric duration, are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.honkandflash.honkandflash;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.ActivateHonkAndFlash;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.ServiceOperationCodes;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder for the ActivateHonkAndFlash element
 *
 * Is basically a wrapper for the service operation code and the
 * service duration
 */

public class ActivateHonkAndFlashBinder implements IModelBinder
{

    /**
     * Expects an XmlBindingContext whose parser sits on the element's start tag. On return the
     * parser sits on the matching end tag, and the model is also stored in context.model.
     */
    public Object parse(final BindingContext ctx) throws BinderException
    {
        try
        {
            XmlBindingContext context = (XmlBindingContext) ctx;
            KXmlParser parser = context.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // One sub-context serves every child. Its name is reset for each child, but its
            // namespace stays fixed, so a child bound here must carry that namespace or the child
            // binder's require throws.
            BindingContext subCtx = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/honkAndFlash",
                    parser.getName());

            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);

            ActivateHonkAndFlash
                    model = new ActivateHonkAndFlash();

            // Attributes are read before the first next() call, while the parser is still on the
            // start tag; later events no longer expose them.
            int count = parser.getAttributeCount();

            for (int i = 0; i < count; ++i)
            {
                handleAttribute(parser, model, i);
            }

            boolean isEmptyTag = parser.isEmptyElementTag();
            boolean isDone = false;
            int eventType;
            boolean textAvailable = false;

            while (!isDone)
            {
                // Each child is consumed through its own end tag, either by the child binder or by
                // skipSubTree, so the next END_TAG seen here belongs to this element. For an empty
                // tag, the first event is already that end tag.
                eventType = parser.next();
                String text = parser.getText();

                switch (eventType)
                {
                    //If we run into a start tag...
                    case XmlPullParser.START_TAG:
                    {
                        subCtx.name = parser.getName();
                        String elementType = parser
                                .getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        // Strip the namespace prefix from the xsi:type value
                        if (elementType != null)
                        {
                            int separator = elementType.indexOf(':');
                            if (separator > -1)
                            {
                                elementType = elementType.substring(separator + 1);
                            }
                        }

                        if ("serviceOperation".equals(parser.getName()))
                        {

                            IModelBinder serviceOperationBinder = new ServiceOperationCodesBinder();

                            // The child binder starts on this same start tag and returns with the
                            // parser on the child's end tag.
                            Object serviceOperationParsed = serviceOperationBinder.parse(subCtx);

                            model.setServiceOperation((ServiceOperationCodes) serviceOperationParsed);
                        } else
                        {
                            String name = parser.getName();
                            // skipSubTree drops the whole unknown child, nested elements included,
                            // so its inner end tags never reach the END_TAG case below.
                            parser.skipSubTree();

                            Log.d(getClass().getName(), "Unknown element: " + name);
                        }
                        break;
                    }
                    /*If we run into the end of the current tag, we're
                    * done processing this element. 
                    */
                    case XmlPullParser.END_TAG:
                    {
                        isDone = true;
                        break;
                    }

                    case XmlPullParser.TEXT:
                        textAvailable = true;
                        break;
                }

            }

            // Confirms the loop stopped on this element's own end tag. A mismatched name or
            // namespace throws XmlPullParserException, which is rethrown as BinderException.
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

    /**
     * Sets the duration only for an attribute named serviceDuration and ignores every other
     * attribute. For serviceDuration="30", Long.parseLong gives 30L, while "30s" or an empty value
     * throws NumberFormatException, which parse catches.
     */
    private void handleAttribute(KXmlParser parser, ActivateHonkAndFlash
            model,
                                 int index) throws XmlPullParserException,
            IOException
    {
        String name = parser.getAttributeName(index);

        if ("serviceDuration".equals(name))
        {
            model.setServiceDuration(
                    Long.parseLong(parser.getAttributeValue(index)));
        }
    }
}
