/*
 * Collects the SpecialMode children of one XML element into a list on a SpecialModeListType model.
 * parse checks the start tag and then loops over events. Each child with the local name
 * SpecialMode is parsed by a SpecialModeListEntryBinder using the shared nested context, and the
 * returned entry is appended in document order; all other children are skipped with their
 * subtrees. Because the entry binder returns with the parser on the child's end tag, only this
 * element's own end tag stops the loop. The model is stored in the caller's context and returned,
 * and errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListEntry;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SpecialModeListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SpecialModeListTypeBinder 
    implements IModelBinder
{
    @Override
    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            // Only an XmlBindingContext is accepted; another type throws ClassCastException
            // outside the caught exceptions.
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);    
            // Passed to every SpecialModeListEntryBinder call; the same instance is reused for
            // each child, with its name reset to that child's tag before each call.
            XmlBindingContext xmlContextNested =
                new XmlBindingContext(
                        parser,
                        null,
                        "http://www.vw.com/mbb/vtsCommand",
                        parser.getName());
            // The parser must be on this element's start tag, matching the context's namespace and
            // name wherever those are not null.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            // Attributes on the list element itself are not read.
            SpecialModeListType model = new SpecialModeListType();
            boolean empty = parser.isEmptyElementTag();
            boolean closed = false;
            boolean gotText = false;
            int eventType;
            String text;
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
                            // The child is matched by local name alone; the entry binder then
                            // re-checks the tag against the nested context.
                            if ("SpecialMode".equals(parser.getName()))
                            {
                                IModelBinder binder;
                                Object o;
                                // A new entry binder is created for each SpecialMode child; it
                                // must run while the parser is still on that child's start tag.
                                binder = new SpecialModeListEntryBinder();
                                // Returns with the parser on the child's end tag, so the END_TAG
                                // case below never sees a child's end.
                                o = binder.parse(xmlContextNested);
                                // The list is created only when the first SpecialMode child
                                // arrives; with no such child the model's list stays as the
                                // constructor left it, and three SpecialMode children give a
                                // three-entry list in document order.
                                if (model.getSpecialMode() == null)
                                {
                                    model.setSpecialMode(new ArrayList<SpecialModeListEntry>());
                                }
                                model.getSpecialMode().add((SpecialModeListEntry) o);
                                // Marks the child as consumed; calling skipSubTree now would fail,
                                // because the parser is already on the child's end tag instead of
                                // a start tag.
                                elementHandled = true;
                            }
                            if (!elementHandled)
                            {
                                String ex = parser.getName();
                                // Any other child is consumed through its end tag and only logged.
                                parser.skipSubTree();
                                Log.d(getClass().getName(), "Unknown element: " + ex);
                            }
                            break;
                        }
                    case KXmlParser.END_TAG:
                        // Reached only for this element's end tag, since the end tag of each child
                        // is consumed by the entry binder or by skipSubTree.
                        closed = true;
                        break;
                    case KXmlParser.TEXT:
                        {
                            gotText = true;
                            break;
                        }
                }
            }
            // Checks the closing tag and leaves the parser on it for the enclosing binder.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The finished list model reaches the caller through the context as well as through
            // the return value.
            xmlContext.model = model;
            return model;
        }
        catch (NumberFormatException ex)
        {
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
}
