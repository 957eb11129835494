/*
 * Builds one SpecialModeListEntry, a mode paired with a duration, from the attributes of a single
 * XML element. SpecialModeListTypeBinder calls it for each SpecialMode child, passing its nested
 * context, so the start tag check runs against that child's tag. parse applies each attribute
 * through handleAttribute and then reads events up to the element's own end tag, skipping any
 * child elements. It returns with the parser on that end tag, and the caller's loop relies on this
 * position. Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListEntry;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SpecialModeListEntryBinder 
    implements IModelBinder
{
    @Override
    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            // When called from SpecialModeListTypeBinder this is that binder's nested context,
            // whose name was just set to the child's tag.
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // Namespace processing makes require compare namespace URIs and getName return local
            // names.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);    
            XmlBindingContext xmlContextNested =
                new XmlBindingContext(
                        parser,
                        null,
                        "http://www.vw.com/mbb/vtsCommand",
                        parser.getName());
            // The parser must be on the SpecialMode start tag with the context's namespace and
            // name; a mismatch throws, while a null namespace or name is not checked.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            SpecialModeListEntry model = new SpecialModeListEntry();
            int noOfAttributes = parser.getAttributeCount();
            // All attributes are consumed while the parser is still on the start tag, because they
            // become unavailable after next().
            for (int i = 0; i < noOfAttributes; i++)
            {
                handleAttribute(parser, model, i);
            }
            boolean empty = parser.isEmptyElementTag();
            boolean closed = false;
            boolean gotText = false;
            int eventType;
            String text;
            // Ends on the first END_TAG, which is this entry's own end tag because nested subtrees
            // are consumed whole; a self-closing entry such as one with only attributes ends on
            // the first next().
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
                                // The child is consumed through its end tag, so the loop continues
                                // with the next sibling rather than stopping early.
                                parser.skipSubTree();
                                Log.d(getClass().getName(), "Unknown element: " + ex);
                            }
                            break;
                        }
                    case KXmlParser.END_TAG:
                        closed = true;
                        break;
                    case KXmlParser.TEXT:
                        {
                            gotText = true;
                            break;
                        }
                }
            }
            // Leaves the parser on the entry's end tag; SpecialModeListTypeBinder then calls
            // next() from here to reach the following sibling.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The entry is also recorded in the shared nested context, which is overwritten each
            // time the next entry is parsed.
            xmlContext.model = model;
            return model;
        }
        catch (NumberFormatException ex)
        {
            // Raised by Long.parseLong for a duration such as "5min" or an empty string, and
            // rethrown as BinderException to the list binder.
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
     * Chooses the property by the attribute's local name; attributes other than mode and duration
     * are ignored.
     */
    private void handleAttribute(KXmlParser parser, SpecialModeListEntry model, int i)
        throws XmlPullParserException, IOException
    {
        String name = parser.getAttributeName(i);
        if ("mode".equals(name))
        {
            // The mode text is converted by SpecialModeType.fromString from the common types
            // package before it is stored.
            model.setMode(SpecialModeType.fromString(parser.getAttributeValue(i)));
        }
        else if ("duration".equals(name))
        {
            // Parsed as a signed 64-bit decimal: duration="600" sets 600L.
            model.setDuration(Long.parseLong(parser.getAttributeValue(i)));
        }
    }
}
