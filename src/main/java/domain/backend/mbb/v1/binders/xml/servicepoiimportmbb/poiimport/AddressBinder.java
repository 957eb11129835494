/*
 * Turns one XML element into an Address by copying its attributes onto the model and passing over
 * any child content. parse expects the shared parser to sit on the element's start tag, with the
 * namespace and name given in the context. It reads every attribute through handleAttribute, then
 * pulls events until the first END_TAG at this level and checks that this tag closes the same
 * element. Child elements are never bound here: each one is skipped whole and logged, so the loop
 * only sees this element's own end tag. The result is both returned and stored in the caller's
 * context, and parser, I/O and number failures leave as a BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.Address;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class AddressBinder implements IModelBinder
{

    /**
     * Precondition: context must be an XmlBindingContext whose parser is on this element's start
     * tag; a context of another type fails the cast with a ClassCastException, which is not
     * wrapped.
     */
    public Object parse(BindingContext context)
        throws BinderException
    {
        try
        {
            XmlBindingContext xmlctx = (XmlBindingContext) context;
            KXmlParser parser = xmlctx.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // Context for nested elements: it shares the parser and uses a fixed namespace instead
            // of the caller's, and its name is reset at each child start tag.
            XmlBindingContext ownctx = new XmlBindingContext(parser, null, 
                "http://www.vw.com/mbb/poiImport", parser.getName());
            // Checks the position before anything is read; as in the XmlPull require contract, a
            // null namespace or name in the caller's context matches any value.
            parser.require(KXmlParser.START_TAG, xmlctx.namespace, xmlctx.name);
            Address model = new Address();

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
                // For an empty tag such as <address/>, the first event is already END_TAG, so the
                // loop ends at once and only attributes are bound.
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
                            // Strips a prefix from the xsi:type value: "ns:Addr" gives "Addr", and
                            // a value without a colon is kept as is.
                            int index = unknownElementType.indexOf(':'); 

                            if (index > -1)
                            {
                                uset = unknownElementType.substring(index + 1);
                            } else {
                                uset = unknownElementType;
                            }
                        }
                        String n = parser.getName();
                        // skipSubTree moves to the child's own end tag, so nested END_TAG events
                        // never reach the case below and cannot end this loop early.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + n);
                        break;
                    case KXmlParser.END_TAG:
                        finished = true;
                        break;
                }

            }

            // Confirms that the loop stopped on this element's end tag; the parser is left there
            // for the caller to continue from.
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
     * Maps one attribute by exact, case-sensitive name, so "ZIP" matches but "zip" does not.
     * Unlisted names change nothing, and every value is stored as a string, with a null becoming
     * "".
     */
    private void handleAttribute(KXmlParser parser, Address model, int i)
            throws XmlPullParserException, IOException
    {
        String aName = parser.getAttributeName(i);

        if ("country".equals(aName))
        {
            String value = parser.getAttributeValue(i);
            model.setCountry(value == null ? "" : value);
        } else if ("nameOfTown".equals(aName))
        {
            String value = parser.getAttributeValue(i);
            model.setNameOfTown(value == null ? "" : value);
        } else if ("stateAbbreviation".equals(aName))
        {
            String value = parser.getAttributeValue(i);
            model.setStateAbbreviation(value == null ? "" : value);
        } else if ("streetName".equals(aName))
        {
            String value = parser.getAttributeValue(i);
            model.setStreetName(value == null ? "" : value);
        } else if ("streetNumber".equals(aName))
        {
            String value = parser.getAttributeValue(i);
            model.setStreetNumber(value == null ? "" : value);
        } else if ("telephone".equals(aName))
        {
            String value = parser.getAttributeValue(i);
            model.setTelephone(value == null ? "" : value);
        } else if ("ZIP".equals(aName))
        {
            String value = parser.getAttributeValue(i);
            model.setZIP(value == null ? "" : value);
        }
    }
}
