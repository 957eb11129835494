/*
 * Binds the body of a reset-to-default job element into a new ResetRemotePreTripClimaToDefault
 * model. After checking the start tag, it pulls events until the first end tag. Each child element
 * is skipped whole and logged as unknown, and text events are passed over. It then checks that the
 * end tag belongs to the same element, stores the model in the caller's context and returns it.
 * Parser, I/O and number errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResetRemotePreTripClimaToDefaultBinder
    implements IModelBinder
{

    public ResetRemotePreTripClimaToDefaultBinder()
    {
    }

    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try{
        KXmlParser kxmlParser = ((XmlBindingContext)bindingContext).parser;
        kxmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
        BindingContext nextContext = new XmlBindingContext(kxmlParser, null, "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob", kxmlParser.getName());
        XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
        ResetRemotePreTripClimaToDefault model;
        
            // Type 2 is START_TAG; the parser must already be on this element's opening tag with
            // the context's namespace and name.
            kxmlParser.require(2, xmlContext.namespace, xmlContext.name);
            model = new ResetRemotePreTripClimaToDefault();
            for(int i = 0; i < kxmlParser.getAttributeCount(); i++)
                handleAttribute(kxmlParser, model, i);

            kxmlParser.isEmptyElementTag();
            boolean hasText = false;
            // The loop stops at the first END_TAG. Because every child subtree is consumed whole,
            // that tag is this element's own. For an empty element such as <x/>, the first next()
            // already returns it.
            for(boolean done = false; !done;)
            {
                int eventType = kxmlParser.next();
                kxmlParser.getText();
                switch(eventType)
                {
                default:
                    break;

                case 2: // '\002'
                {
                    // Points the shared child context at the child's tag name before anything is
                    // done with the child.
                    nextContext.name = kxmlParser.getName();
                    String type = kxmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if(type != null)
                    {
                        // Drops a namespace prefix from an xsi:type value, so ns:Foo becomes Foo;
                        // a value with no colon is kept as it is.
                        int prefixIndex = type.indexOf(':');
                        if(prefixIndex > -1)
                            type = type.substring(prefixIndex + 1);
                    }
                    String tag = kxmlParser.getName();
                    // skipSubTree leaves the parser on the child's end tag, so the following
                    // next() moves past the whole child; for example, <foo>1</foo> is consumed and
                    // logged as Unknown element: foo.
                    kxmlParser.skipSubTree();
                    Log.d(getClass().getName(), (new StringBuffer()).append("Unknown element: ").append(tag).toString());
                    break;
                }

                case 3: // '\003'
                    done = true;
                    break;

                case 4: // '\004'
                    hasText = true;
                    break;
                }
            }

            // Confirms that the end tag that stopped the loop has this element's namespace and
            // name.
            kxmlParser.require(3, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        }
        catch(NumberFormatException e)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch(XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser kxmlparser, ResetRemotePreTripClimaToDefault model, int index)
        throws XmlPullParserException, IOException
    {
        kxmlparser.getAttributeName(index);
    }
}
