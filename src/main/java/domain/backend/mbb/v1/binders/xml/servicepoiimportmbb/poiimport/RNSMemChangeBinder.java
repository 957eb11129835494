/*
 * Reads one XML element into an RNSMemChange, whose single bound value is the freeRNSPositions
 * attribute. parse verifies the start tag and passes each attribute to handleAttribute. It then
 * walks to the element's end tag, skipping and logging any child elements, and checks that end
 * tag. The model is returned and stored in the caller's context; parser, I/O and number failures
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.RNSMemChange;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class RNSMemChangeBinder implements IModelBinder
{

    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            // A context that is not an XmlBindingContext fails this cast with a
            // ClassCastException, outside the handled exceptions.
            XmlBindingContext xmlctx = (XmlBindingContext) context;
            KXmlParser parser = xmlctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Only its name is updated for each child here; nothing below passes it to another
            // binder.
            XmlBindingContext ownctx = new XmlBindingContext(parser, null, 
                "http://www.vw.com/mbb/poiImport", parser.getName());
            // The parser must be on a start tag matching the caller's namespace and name;
            // otherwise an XmlPullParserException ends the call as BinderException.
            parser.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            RNSMemChange model = new RNSMemChange();

            int numAtt = parser.getAttributeCount();
            for (int i = 0; i < numAtt; i++)
            {
                handleAttribute(parser, model, i);
            }

            boolean finished = false;
            parser.isEmptyElementTag();

            boolean hasText = false;
            int eventType;
            String str;

            while (!finished)
            {
                eventType = parser.next();
                str = parser.getText();

                switch (eventType)
                {
                    case KXmlParser.TEXT:
                        hasText = true;
                        break;

                    case KXmlParser.START_TAG:
                        ownctx.name = parser.getName();

                        String unknownElementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                        String uset = null;

                        if (unknownElementType != null)
                        {
                            // Strips the prefix from an xsi:type such as "ns:Change", giving
                            // "Change"; a value with no colon is taken whole.
                            int index = unknownElementType.indexOf(':'); 

                            if (index > -1)
                            {
                                uset = unknownElementType.substring(index + 1);
                            } else {
                                uset = unknownElementType;
                            }
                        }
                        String n = parser.getName();
                        // Skips the child through its matching end tag, so only this element's
                        // END_TAG can set finished.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + n);
                        break;
                    case KXmlParser.END_TAG:
                        finished = true;
                        break;
                }

            }

            // Confirms that the closing tag matches the opening one; the parser remains on it for
            // the caller.
            parser.require(KXmlParser.END_TAG, xmlctx.namespace, xmlctx.name);
            xmlctx.model = model;
            return model;
        } catch(NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException ioe2) {
            Log.e(getClass().getName(), "I/O error while binding", ioe2);
            throw new BinderException(ioe2.getMessage(), ioe2);
        } catch(XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    /**
     * freeRNSPositions is parsed as a decimal long: "3" gives 3 and "-1" gives -1. A non-numeric
     * or out-of-range value throws NumberFormatException, which parse converts to BinderException.
     * Other attributes are ignored.
     */
    private void handleAttribute(KXmlParser parser, RNSMemChange model, int i)
            throws XmlPullParserException, IOException
    {
        String aName = parser.getAttributeName(i);

        if ("freeRNSPositions".equals(aName))
        {
            model.setFreeRNSPositions(Long.parseLong(parser.getAttributeValue(i)));
        }
    }
}
