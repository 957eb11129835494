/*
 * Builds an EngineLockType model from one XML element whose attributes carry a wait time, a lock
 * command and a Base64 challenge. parse checks that the parser is on the expected start tag and
 * copies the recognised attributes into a new model. It then reads events until the element's own
 * end tag, skipping each child element together with its subtree. The model is stored in the
 * caller's context and also returned, with the parser left on the end tag so an enclosing binder
 * can continue from there. Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.EngineLockCommand;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.EngineLockType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class EngineLockTypeBinder 
    implements IModelBinder
{
    @Override
    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            // The context must be an XmlBindingContext; any other BindingContext type fails here
            // with a ClassCastException, which is not among the exceptions caught below.
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // With namespace processing on, getName returns local names, and the namespaced
            // attribute lookup and require checks below compare namespace URIs rather than
            // prefixes.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);    
            // Context for binders of child elements: it shares this parser, carries the command
            // namespace URI, and its name is overwritten with each child's tag.
            XmlBindingContext xmlContextNested =
                new XmlBindingContext(
                        parser,
                        null,
                        "http://www.vw.com/mbb/vtsCommand",
                        parser.getName());
            // Precondition: the parser sits on this element's start tag with the context's
            // namespace and name, otherwise XmlPullParserException is thrown and rethrown as
            // BinderException; a null namespace or name in the context is not checked.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            EngineLockType model = new EngineLockType();
            // Attributes are read now because they are only available while the parser is on the
            // start tag; the first next() below moves past it.
            int noOfAttributes = parser.getAttributeCount();
            for (int i = 0; i < noOfAttributes; i++)
            {
                handleAttribute(parser, model, i);
            }
            boolean empty = parser.isEmptyElementTag();
            boolean closed = false;
            boolean gotText = false;
            int eventType;
            String text;
            // The first END_TAG reached is this element's own, because every nested start tag is
            // consumed up to its matching end tag before the next event is read; for a
            // self-closing tag the first next() already returns END_TAG.
            while (!closed)
            {
                eventType = parser.next();
                text = parser.getText();
                switch (eventType) 
                {
                    case KXmlParser.START_TAG:
                        {
                            //add new context and call handlers
                            xmlContextNested.name = parser.getName();
                            String xsiType =parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                            if (xsiType != null)
                            {
                                int p = xsiType.indexOf(':');
                                if (p > -1)
                                {
                                    xsiType = xsiType.substring(p + 1);
                                }
                            }
                            boolean elementHandled = false;
                            if (!elementHandled)
                            {
                                String ex = parser.getName();
                                // No child element has a handler here, so each one is skipped
                                // along with all its descendants, leaving the parser on that
                                // child's end tag rather than on this element's.
                                parser.skipSubTree();
                                Log.d(getClass().getName(), "Unknown element: " + ex);
                            }
                            break;
                        }
                    case KXmlParser.END_TAG:
                        closed = true;
                        break;
                    // Character data does not end the loop and is not copied into the model.
                    case KXmlParser.TEXT:
                        {
                            gotText = true;
                            break;
                        }
                }
            }
            // Confirms that the closing tag matches the expected namespace and name; the parser
            // stays on it, so the caller's next call moves past this whole element.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The model reaches the caller through the shared context as well as through the
            // return value.
            xmlContext.model = model;
            return model;
        }
        catch (NumberFormatException ex)
        {
            // Raised by Long.parseLong in handleAttribute, for example for
            // engineLockTimeToWait="10s" or a value above 9223372036854775807.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (IOException ex)
        {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
        catch (XmlPullParserException ex)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Sets one model property from attribute i, chosen by its local name; attributes with any
     * other name are ignored.
     */
    private void handleAttribute(KXmlParser parser, EngineLockType model, int i)
        throws XmlPullParserException, IOException
    {
        String name = parser.getAttributeName(i);
        if ("engineLockTimeToWait".equals(name))
        {
            // Parsed as a signed 64-bit decimal: "30" gives 30L, while an empty or non-numeric
            // value throws NumberFormatException, which parse catches.
            model.setEngineLockTimeToWait(Long.parseLong(parser.getAttributeValue(i)));
        }
        else if ("engineLockCommand".equals(name))
        {
            model.setEngineLockCommand(EngineLockCommand.fromString(parser.getAttributeValue(i)));
        }
        else if ("challenge".equals(name))
        {
            // The attribute text is Base64-decoded before it is stored, so the model receives the
            // decoded value rather than the original string.
            model.setChallenge(Base64.decode(parser.getAttributeValue(i)));
        }
    }
}
