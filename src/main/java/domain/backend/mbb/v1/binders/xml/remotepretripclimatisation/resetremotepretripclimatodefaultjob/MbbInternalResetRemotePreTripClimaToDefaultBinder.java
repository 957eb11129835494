/*
 * Binds the wrapper element of the reset-to-default job. It checks that the parser is on the
 * expected start tag and creates the wrapper model. When the element is named
 * resetRemotePreTripClimaToDefault, it passes the same parser to
 * ResetRemotePreTripClimaToDefaultBinder, which reads that element's content up to its end tag.
 * The result is stored on the wrapper, the end tag is verified, and the wrapper is written into
 * the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.resetremotepretripclimatodefaultjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.MbbInternalResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.models.remotepretripclimatisation.resetremotepretripclimatodefaultjob.ResetRemotePreTripClimaToDefault;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalResetRemotePreTripClimaToDefaultBinder
    implements IModelBinder
{
    
    public MbbInternalResetRemotePreTripClimaToDefaultBinder()
    {
    }
      
    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            KXmlParser kxmlParser = ((XmlBindingContext)bindingContext).parser;
            // Turns on namespace processing so that the namespace given to require is compared
            // with resolved URIs instead of prefixes.
            kxmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // Context for the delegated binder, built from the same parser, the job's namespace
            // and the current tag name, so both binders consume one shared event stream.
            BindingContext nextContext = new XmlBindingContext(kxmlParser, null, "http://www.vw.com/mbb/resetRemotePreTripClimaToDefaultJob", kxmlParser.getName());
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            MbbInternalResetRemotePreTripClimaToDefault model;
            // Event type 2 is START_TAG in the XmlPull API.
            kxmlParser.require(2, xmlContext.namespace, xmlContext.name);
            model = new MbbInternalResetRemotePreTripClimaToDefault();
            for(int i = 0; i < kxmlParser.getAttributeCount(); i++)
                handleAttribute(kxmlParser, model, i);

            // For any other name no binder advances the parser, so it is still on the start tag
            // and the END_TAG check below throws, ending in BinderException.
            if("resetRemotePreTripClimaToDefault".equals(xmlContext.name))
            {
                IModelBinder binder = new ResetRemotePreTripClimaToDefaultBinder();
                Object child = binder.parse(nextContext);
                model.setResetRemotePreTripClimaToDefault((ResetRemotePreTripClimaToDefault)child);
            }
            // Event type 3 is END_TAG; the delegated binder must have stopped on this element's
            // own closing tag.
            kxmlParser.require(3, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        }
        catch(NumberFormatException e)
        {
            // Each handler logs under the class name and wraps the cause with its message, so
            // callers only have to handle BinderException.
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

    private void handleAttribute(KXmlParser kxmlparser, MbbInternalResetRemotePreTripClimaToDefault model, int index)
        throws XmlPullParserException, IOException
    {
        kxmlparser.getAttributeName(index);
    }
}
