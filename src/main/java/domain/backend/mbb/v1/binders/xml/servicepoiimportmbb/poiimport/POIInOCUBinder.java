/*
 * Reads one XML element into a POIInOCU, keeping only its POIID attribute. parse verifies that the
 * parser is on the expected start tag, maps the attributes, then advances past all content to this
 * element's end tag, skipping and logging every child element. The model is both returned and
 * placed into the caller's context. Parser, I/O and number errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POIInOCU;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class POIInOCUBinder implements IModelBinder
{

    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            // A context of another type fails this cast with a ClassCastException, which is not
            // wrapped.
            XmlBindingContext xmlctx = (XmlBindingContext) context;
            KXmlParser parser = xmlctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            XmlBindingContext ownctx = new XmlBindingContext(parser, null, 
                "http://www.vw.com/mbb/poiImport", parser.getName());
            // Verifies the type, namespace and name of the current event before any attribute is
            // read; a mismatch throws and is reported as BinderException.
            parser.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            POIInOCU model = new POIInOCU();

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
                // An empty element yields END_TAG straight away, so the loop ends after one step.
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
                            int index = unknownElementType.indexOf(':'); 

                            if (index > -1)
                            {
                                uset = unknownElementType.substring(index + 1);
                            } else {
                                uset = unknownElementType;
                            }
                        }
                        String n = parser.getName();
                        // Consumes the whole child, including nested tags, so its END_TAG events
                        // never end this loop.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + n);
                        break;
                    case KXmlParser.END_TAG:
                        finished = true;
                        break;
                }

            }

            // Leaves the parser on this element's end tag; the caller advances from there.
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
     * Only POIID is read, via Long.parseLong. "1001" gives 1001, whereas an empty value or "1e3"
     * throws NumberFormatException, which parse catches. Other attributes are ignored.
     */
    private void handleAttribute(KXmlParser parser, POIInOCU model, int i)
            throws XmlPullParserException, IOException
    {
        String aName = parser.getAttributeName(i);

        if ("POIID".equals(aName))
        {
            model.setPOIID(Long.parseLong(parser.getAttributeValue(i)));
        }
    }
}
