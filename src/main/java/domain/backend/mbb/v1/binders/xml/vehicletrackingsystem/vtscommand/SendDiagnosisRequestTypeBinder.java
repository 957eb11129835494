/*
 * Builds a SendDiagnosisRequestType model from one XML element, taking its diagCANBus attribute as
 * a boolean. parse checks that the parser is on the expected start tag, passes each attribute to
 * handleAttribute, and then reads events until the element's own end tag. Each child element is
 * skipped along with its subtree. The model is stored in the caller's context and returned, and
 * the parser is left on the end tag for an enclosing binder. Number, I/O and XML errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.SendDiagnosisRequestType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SendDiagnosisRequestTypeBinder 
    implements IModelBinder
{
    @Override
    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            // The context must be an XmlBindingContext; another type throws ClassCastException,
            // which none of the catch blocks below handles.
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // Namespace processing makes getName yield local names and lets require compare
            // namespace URIs.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);    
            // Shares this parser with child binders; its name field is reset to each child's tag
            // inside the loop.
            XmlBindingContext xmlContextNested =
                new XmlBindingContext(
                        parser,
                        null,
                        "http://www.vw.com/mbb/vtsCommand",
                        parser.getName());
            // Requires the parser to be on this element's start tag matching the context's
            // namespace and name; if either is null, that part is not checked.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            SendDiagnosisRequestType model = new SendDiagnosisRequestType();
            // Attributes must be read before the first next(), since they belong to the start tag
            // and are gone once the parser advances.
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
            // The loop ends on the first END_TAG, which is this element's own: child subtrees are
            // consumed up to their end tags, and a self-closing tag yields END_TAG on the first
            // next().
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
                                // The child and all its descendants are consumed, so the parser
                                // rests on that child's end tag and the loop continues with the
                                // next sibling.
                                parser.skipSubTree();
                                Log.d(getClass().getName(), "Unknown element: " + ex);
                            }
                            break;
                        }
                    case KXmlParser.END_TAG:
                        closed = true;
                        break;
                    // Text content is passed over; it neither stops the loop nor reaches the
                    // model.
                    case KXmlParser.TEXT:
                        {
                            gotText = true;
                            break;
                        }
                }
            }
            // Validates the end tag and leaves the parser on it so the caller's next call moves
            // past this element.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The model is handed back both through the shared context and as the return value.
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
            // Malformed XML, including a mismatched start or end tag in either require call, ends
            // up here.
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    /**
     * Maps attribute i onto the model by its local name.
     */
    private void handleAttribute(KXmlParser parser, SendDiagnosisRequestType model, int i)
        throws XmlPullParserException, IOException
    {
        String name = parser.getAttributeName(i);
        // diagCANBus is the only recognised attribute; any other attribute on the element is
        // ignored.
        if ("diagCANBus".equals(name))
        {
            // The attribute text is converted by Booleans.parseBoolean before it is set on the
            // model.
            model.setDiagCANBus(Booleans.parseBoolean(parser.getAttributeValue(i)));
        }
    }
}
