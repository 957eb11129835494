/*
 * Reads a honk-and-flash state element into a HonkAndFlashState model by walking its child events.
 * A flashState child goes to FlashStateBinder and a honkState child goes to HonkStateBinder, each
 * working on the shared parser through one reused sub-context. Any other child is skipped and
 * logged. The loop ends at the first END_TAG it sees, which is this element's own because each
 * child is consumed through its end tag first. Failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.honkandflash.honkandflash;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.FlashState;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkAndFlashState;
import domain.backend.mbb.v1.models.honkandflash.honkandflash.HonkState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HonkAndFlashStateBinder implements IModelBinder
{

    public Object parse(final BindingContext ctx) throws BinderException
    {
        try
        {
            XmlBindingContext context = (XmlBindingContext) ctx;
            KXmlParser parser = context.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The sub-context's namespace is fixed for all children, while its name is reset to
            // each child's local name before dispatch. As a result, the child binders' require
            // checks pass only for children in that namespace.
            BindingContext subCtx = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/honkAndFlash",
                    parser.getName());

            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);

            HonkAndFlashState
                    model = new HonkAndFlashState();

            boolean isEmptyTag = parser.isEmptyElementTag();
            boolean isDone = false;
            int eventType;
            boolean textAvailable = false;

            while (!isDone)
            {
                // For an empty element, the first event is its own end tag, so neither state is
                // set and both keep whatever the new model starts with.
                eventType = parser.next();
                String text = parser.getText();

                switch (eventType)
                {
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

                        // Children are matched by local name only. If a child repeats, the setter
                        // is called again with the later value.
                        if ("flashState".equals(parser.getName()))
                        {
                            IModelBinder flashStateBinder = new FlashStateBinder();
                            // FlashStateBinder must return with the parser on the flashState end
                            // tag; otherwise the next() call above would misread the remaining
                            // events.
                            Object flashStateParsed = flashStateBinder.parse(subCtx);

                            model.setFlashState((FlashState) flashStateParsed);

                        } else if ("honkState".equals(parser.getName()))
                        {
                            IModelBinder honkStateBinder = new HonkStateBinder();
                            Object honkStateParsed = honkStateBinder.parse(subCtx);

                            model.setHonkState((HonkState) honkStateParsed);

                        } else
                        {
                            String name = parser.getName();
                            // skipSubTree leaves the parser on the unknown child's end tag, so the
                            // loop continues with the next sibling instead of stopping there.
                            parser.skipSubTree();

                            Log.d(getClass().getName(), "Unknown element: " + name);
                        }
                        break;
                    }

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

            // Confirms the loop ended on this element's own end tag. A different name or namespace
            // throws, and the exception becomes a BinderException.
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
}
