/*
 * Binds one XML element to an ImportPOI whose only filled part is a nested POI. parse checks the
 * start tag, then reads events until this element's end tag. It hands each child named POI to a
 * fresh POIBinder through a context that reuses the same parser, and skips and logs any other
 * child. Because POIBinder consumes the child through its own end tag, the END_TAG that stops this
 * loop belongs to this element. The model is returned and stored in the caller's context, and
 * failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.ImportPOI;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.POI;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class ImportPOIBinder implements IModelBinder
{

    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            XmlBindingContext xmlctx = (XmlBindingContext) context;
            KXmlParser parser = xmlctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Shared by every child. The POIBinder call below writes its result into this
            // context's model and checks the child against this fixed namespace, not the caller's.
            XmlBindingContext ownctx = new XmlBindingContext(parser, null, 
                "http://www.vw.com/mbb/poiImport", parser.getName());
            parser.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            ImportPOI model = new ImportPOI();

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
                        // Set before delegating, so the child binder's require checks the tag the
                        // parser is actually on.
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
                        // Matching uses the local name, since namespace processing is on. Each POI
                        // child in turn is parsed and passed to setPOI.
                        if ("POI".equals(parser.getName()))
                        {
                            IModelBinder poiBinder = new POIBinder();
                            // Returns with the parser on the POI end tag, so the next call to
                            // next() continues with the following sibling.
                            Object obj = poiBinder.parse(ownctx);
                            model.setPOI((POI) obj);
                        } else {
                            String n = parser.getName();
                            parser.skipSubTree();
                            Log.d(getClass().getName(), "Unknown element: " + n);
                        }
                        
                        break;
                    case KXmlParser.END_TAG:
                        finished = true;
                        break;
                }

            }

            // Confirms that the loop stopped on this element's own end tag, which the parser stays
            // on for the caller.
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
     * No attribute name is matched, so attributes on this element leave the model unchanged.
     */
    private void handleAttribute(KXmlParser parser, ImportPOI model, int i)
            throws XmlPullParserException, IOException
    {
        String aName = parser.getAttributeName(i);
    }
}
