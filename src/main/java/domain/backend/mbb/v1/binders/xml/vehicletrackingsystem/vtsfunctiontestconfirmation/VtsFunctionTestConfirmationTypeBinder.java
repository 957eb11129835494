/*
 * Binds a function test confirmation element to a VtsFunctionTestConfirmationType by reading its
 * children from the context's pull parser. Children named DealerCode, xDealerCode and DealerName
 * are read as text by SimpleTypeBinder through one shared child context. DealerCode is converted
 * to a long; the other two are stored as strings. Text between children is passed over, unknown
 * children are skipped and debug-logged, and the loop ends at the element's own closing tag. The
 * model is then stored in the context and returned, with number, I/O and XML failures logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsfunctiontestconfirmation;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsfunctiontestconfirmation.VtsFunctionTestConfirmationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for model objects of type <code>VtsFunctionTestConfirmationType</code>.
 * 
 */

public class VtsFunctionTestConfirmationTypeBinder implements IModelBinder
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
        VtsFunctionTestConfirmationType model = null;
        BindingContext currentChildContext;
        int event;
        boolean done = false;
        boolean componentProcessed = false;
        String text;
        
        try
        {
            parser = ((XmlBindingContext)ctx).parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // One context is reused for every child: its namespace stays fixed and its name is
            // overwritten with each child's name before that child is bound.
            currentChildContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/vtsFunctionTestConfirmation", parser.getName());
            
            // Throws unless the parser is on a START_TAG matching the context's namespace and
            // name; the catch below turns that into a BinderException.
            parser.require(XmlPullParser.START_TAG, ((XmlBindingContext)ctx).namespace, ((XmlBindingContext)ctx).name);
            
            model = new VtsFunctionTestConfirmationType();
            text = parser.isEmptyElementTag() ? null : "";
            while (done == false)
            {
                event = parser.next();
                text = parser.getText();
                switch (event)
                {
                    // Ending here relies on each handled child leaving the parser on that child's
                    // END_TAG, as skipSubTree does, so this END_TAG is the confirmation element's
                    // own.
                    case XmlPullParser.END_TAG:
                    {
                        done = true;
                        break;
                    }
                    // Whitespace and other text between children arrive as TEXT events and are
                    // passed over without being stored.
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
                        // Compared case-sensitively below, so "dealerCode" in lower case falls to
                        // the unknown-element path.
                        currentChildContext.name = parser.getName();
                        {
                            String fullType = null;
                            String localType = null;
                            // Keeps the part after the first colon, e.g. "ns:Code" gives "Code";
                            // an unprefixed value is kept whole.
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
                        if ("DealerCode".equals(currentChildContext.name))
                        {
                            binder = new SimpleTypeBinder();
                            obj = ((IModelBinder)binder).parse(currentChildContext);
                            
                            // Long.parseLong turns "4711" into 4711L; text such as "47a1", empty
                            // text, null, or a value beyond the long range throws
                            // NumberFormatException, which the catch logs and rethrows, so one bad
                            // DealerCode fails the whole element.
                            model.setDealerCode(Long.parseLong((String)obj));
                            componentProcessed = true;
                            break;
                        }
                        
                        if ("xDealerCode".equals(currentChildContext.name))
                        {
                            binder = new SimpleTypeBinder();
                            obj = ((IModelBinder)binder).parse(currentChildContext);
                            
                            // A null value is replaced by an empty string, so the setter does not
                            // receive null here.
                            model.setXDealerCode(obj == null ? "" : (String)obj);
                            componentProcessed = true;
                            break;
                        }
                        
                        // A repeated child calls its setter again for each occurrence.
                        if ("DealerName".equals(currentChildContext.name))
                        {
                            binder = new SimpleTypeBinder();
                            obj = ((IModelBinder)binder).parse(currentChildContext);
                            
                            model.setDealerName(obj == null ? "" : (String)obj);
                            componentProcessed = true;
                            break;
                        }
                        // Any other child is consumed through its own END_TAG with skipSubTree and
                        // only logged, so unexpected content does not stop binding.
                        final String elemName = parser.getName();
                        parser.skipSubTree();
                        Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elemName).toString());
                        componentProcessed = true;
                        break;
                    }
                }
            }
            
            // Throws unless the loop ended on this element's closing tag, which stays current for
            // the caller.
            parser.require(XmlPullParser.END_TAG, ((XmlBindingContext)ctx).namespace, ((XmlBindingContext)ctx).name);
            
            ((XmlBindingContext)ctx).model = model;
            
            return model;
        }
        catch (NumberFormatException e)
        {
            // Each failure is logged under the class name and rethrown as BinderException carrying
            // the original message and cause.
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
