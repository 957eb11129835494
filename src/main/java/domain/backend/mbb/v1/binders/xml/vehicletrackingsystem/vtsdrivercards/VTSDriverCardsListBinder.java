/*
 * Binds a driver-card list element to a VTSDriverCardsList by walking its direct children with the
 * parser from the XmlBindingContext. Each child named driverCard goes to VTSDriverCardBinder,
 * which reads it from the same parser, and the card is appended to the model's list in document
 * order. Other children are skipped and debug-logged. The loop stops at the list's own closing
 * tag, after which the model is stored in the context and returned; number, I/O and XML failures
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsdrivercards;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCard;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCardsList;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for model objects of type <code>VTSDriverCardsList</code>.
 * 
 */

public class VTSDriverCardsListBinder implements IModelBinder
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
        VTSDriverCardsList model = null;
        BindingContext currentChildContext;
        int event;
        boolean done = false;
        boolean componentProcessed = false;
        String text;
        
        try
        {
            parser = ((XmlBindingContext)ctx).parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // Reused for every nested VTSDriverCardBinder call: its namespace stays fixed and only
            // its name changes, so a driverCard in another namespace fails the nested start-tag
            // check and the whole list fails with BinderException.
            currentChildContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsDriverCard", parser.getName());
            
            // Must hold before anything else is read; a parser on any other event or element makes
            // this throw, and the catch wraps it.
            parser.require(XmlPullParser.START_TAG, ((XmlBindingContext)ctx).namespace, ((XmlBindingContext)ctx).name);
            
            model = new VTSDriverCardsList();
            text = parser.isEmptyElementTag() ? null : "";
            while (done == false)
            {
                event = parser.next();
                text = parser.getText();
                switch (event)
                {
                    // Both the nested binder and skipSubTree leave the parser on the child's
                    // END_TAG, which next() then steps past, so the END_TAG reached here is the
                    // list element's own.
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
                        // Matching below uses this local name and is case-sensitive, so a child
                        // named "DriverCard" takes the unknown-element path.
                        currentChildContext.name = parser.getName();
                        {
                            String fullType = null;
                            String localType = null;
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
                        if ("driverCard".equals(currentChildContext.name))
                        {
                            binder = new VTSDriverCardBinder();
                            // The shared context now carries the name "driverCard", so the card
                            // binder's own start-tag check matches this child.
                            obj = ((IModelBinder)binder).parse(currentChildContext);
                            
                            // The list is created only for the first card; with no driverCard
                            // children the model's list stays as the VTSDriverCardsList
                            // constructor left it. Three cards give a list of three in document
                            // order.
                            if (model.getDriverCard() == null)
                            {
                                model.setDriverCard(new ArrayList<>());
                            }
                            model.getDriverCard().add((VTSDriverCard)obj);
                            componentProcessed = true;
                            // Leaves the switch, so a bound card does not reach the skip-and-log
                            // code below.
                            break;
                        }
                        final String elemName = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elemName).toString());
                        componentProcessed = true;
                        break;
                    }
                }
            }
            
            // Throws unless the loop stopped on the list's own closing tag, which stays current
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
}
