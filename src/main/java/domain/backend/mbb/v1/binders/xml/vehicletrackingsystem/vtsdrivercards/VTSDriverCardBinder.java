/*
 * Binds one driver-card XML element to a VTSDriverCard, reading from the pull parser held in the
 * XmlBindingContext passed in. parse checks that the parser is on the start tag the context names,
 * and copies the id attribute through handleAttribute. It then steps through the element's content
 * up to its closing tag, skipping and debug-logging every child element. The model is stored back
 * in the context and returned, and number, I/O and XML failures are logged and rethrown as
 * BinderException with the original as cause.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsdrivercards;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCard;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for model objects of type <code>VTSDriverCard</code>.
 * 
 */

public class VTSDriverCardBinder implements IModelBinder
{

    /*
     * (non-Javadoc)
     * 
     * @see domain.backend.mbb.v1.binders.IModelBinder#parse
     *      (domain.backend.mbb.v1.binders.BindingContext)
     */
    public Object parse(BindingContext ctx) throws BinderException
    {
        KXmlParser parser = null;
        VTSDriverCard model = null;
        BindingContext currentChildContext;
        int event;
        boolean done = false;
        boolean componentProcessed = false;
        String text;
        
        try
        {
            parser = ((XmlBindingContext)ctx).parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // The child context wraps this same parser, so anything given it reads from the
            // current stream position; its name is replaced with each child's name as children are
            // met.
            currentChildContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsDriverCard", parser.getName());
            
            // Throws XmlPullParserException, wrapped below, unless the parser is on a START_TAG
            // whose namespace and name match the context; that position is also what the attribute
            // calls and isEmptyElementTag below require.
            parser.require(XmlPullParser.START_TAG, ((XmlBindingContext)ctx).namespace, ((XmlBindingContext)ctx).name);
            
            model = new VTSDriverCard();
            
            // Process attributes
            int numAttributes = parser.getAttributeCount();
            for (int i = 0; i < numAttributes; i++)
            {
                // Attributes are read now, while the parser is still on the start tag, because
                // after next() they can no longer be reached.
                handleAttribute(parser, model, i);
            }
            
            text = parser.isEmptyElementTag() ? null : "";
            while (done == false)
            {
                // An empty element such as <driverCard id="7"/> yields a START_TAG and then
                // straight away its END_TAG, so the loop ends on the first pass.
                event = parser.next();
                text = parser.getText();
                switch (event)
                {
                    case XmlPullParser.END_TAG:
                    {
                        done = true;
                        break;
                    }
                    case XmlPullParser.TEXT:
                    {
                        componentProcessed = true;
                        break;
                    }
                    case XmlPullParser.START_TAG:
                    {
                        IModelBinder binder;
                        Object obj;
                        
                        binder = null;
                        obj = null;
                        currentChildContext.name = parser.getName();
                        {
                            String fullType = null;
                            String localType = null;
                            // Keeps only what follows the first colon of xsi:type, e.g.
                            // "ns:CardType" gives "CardType", while an unprefixed "CardType" is
                            // kept whole.
                            fullType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                            if (fullType != null)
                            {
                                int prefixEndIndex = fullType.indexOf(':');
                                if (prefixEndIndex > -1)
                                {
                                    localType = fullType.substring(prefixEndIndex + 1);
                                }
                                else
                                {
                                    localType = fullType;
                                }
                            }
                        }
                        final String elemName = parser.getName();
                        // skipSubTree leaves the parser on the child's own END_TAG, which the next
                        // call to next() steps past, so the END_TAG that ends the loop belongs to
                        // this element.
                        parser.skipSubTree();
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elemName).toString());
                        componentProcessed = true;
                        break;
                    }
                }
            }
            
            // Confirms the loop stopped on this element's closing tag and leaves the parser there
            // for the caller.
            parser.require(XmlPullParser.END_TAG, ((XmlBindingContext)ctx).namespace, ((XmlBindingContext)ctx).name);
            
            ((XmlBindingContext)ctx).model = model;
            
            return model;
        }
        catch (NumberFormatException e)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            BinderException be = new BinderException(e.getMessage(), e);
            throw be;
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            BinderException be = new BinderException(e.getMessage(), e);
            throw be;
        }
        catch (XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            BinderException be = new BinderException(e.getMessage(), e);
            throw be;
        }
    }
    
    /**
     * Only an attribute named exactly "id" is bound, and a null value is stored as an empty
     * string; other attributes change nothing.
     */
    private void handleAttribute(KXmlParser parser, VTSDriverCard model, int i) throws XmlPullParserException, IOException
    {
        String attributeName = parser.getAttributeName(i);
        if ("id".equals(attributeName))
        {
            String attrVal = parser.getAttributeValue(i);
            model.setId(attrVal == null ? "" : attrVal);
        }
    }
}
