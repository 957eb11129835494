/*
 * Builds a DataAckByRNS from one XML element, taking two numeric attributes and ignoring any child
 * content. parse checks that the parser is on the expected start tag and passes each attribute to
 * handleAttribute. It then reads events until this element's END_TAG, skipping and logging every
 * child element whole. The model is returned and also written into the caller's context; any
 * failure, including a non-numeric attribute, surfaces as a BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.DataAckByRNS;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataAckByRNSBinder implements IModelBinder
{

    /**
     * Needs an XmlBindingContext positioned on this element's start tag with a matching namespace
     * and name; otherwise the require below throws.
     */
    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            XmlBindingContext xmlctx = (XmlBindingContext) context;
            KXmlParser parser = xmlctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            XmlBindingContext ownctx = new XmlBindingContext(parser, null, 
                "http://www.vw.com/mbb/poiImport", parser.getName());
            parser.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            DataAckByRNS model = new DataAckByRNS();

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
                            // The xsi:type value loses any prefix, so "tns:Ack" becomes "Ack", and
                            // a value with no colon stays whole.
                            int index = unknownElementType.indexOf(':'); 

                            if (index > -1)
                            {
                                uset = unknownElementType.substring(index + 1);
                            } else {
                                uset = unknownElementType;
                            }
                        }
                        String n = parser.getName();
                        // Each child subtree is consumed up to its own end tag, so the next
                        // END_TAG seen here belongs to this element.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + n);
                        break;
                    case KXmlParser.END_TAG:
                        finished = true;
                        break;
                }

            }

            // Verifies that the loop ended on this element's closing tag and leaves the parser
            // there for the caller.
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
     * Both recognised attributes are parsed as signed 64-bit decimals. "42" gives 42, while "4.2",
     * an empty value, a null or a number beyond Long.MAX_VALUE throws NumberFormatException and
     * aborts the whole bind. Other attribute names are ignored.
     */
    private void handleAttribute(KXmlParser parser, DataAckByRNS model, int i)
            throws XmlPullParserException, IOException
    {
        String aName = parser.getAttributeName(i);

        if ("freeRNSPositions".equals(aName))
        {
            model.setFreeRNSPositions(Long.parseLong(parser.getAttributeValue(i)));
        } else if ("POIID".equals(aName))
        {
            model.setPOIID(Long.parseLong(parser.getAttributeValue(i)));
        }
    }
}
