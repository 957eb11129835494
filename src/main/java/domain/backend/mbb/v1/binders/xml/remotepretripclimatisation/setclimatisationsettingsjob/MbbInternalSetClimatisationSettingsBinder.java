/*
 * Binds the wrapper element of the set-climatisation-settings job. Once the start tag is verified,
 * a new wrapper model is created. If the element's name is setClimatisationSettings, the element
 * is handed to SetClimatisationSettingsBinder on the same parser, and the result is placed on the
 * wrapper. The closing tag is then required, and the wrapper is stored in the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.setclimatisationsettingsjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.MbbInternalSetClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalSetClimatisationSettingsBinder
    implements IModelBinder
{

    public MbbInternalSetClimatisationSettingsBinder()
    {
    }
      
    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            KXmlParser kxmlParser = ((XmlBindingContext)bindingContext).parser;
            // Namespace processing must be on for the namespace-aware require checks to match
            // resolved URIs.
            kxmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // Delegated context sharing this parser, tied to the job's namespace and the tag the
            // parser is positioned on now.
            BindingContext nextContext = new XmlBindingContext(kxmlParser, null, "http://www.vw.com/mbb/setClimatisationSettingsJob", kxmlParser.getName());
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            MbbInternalSetClimatisationSettings model;
            kxmlParser.require(2, xmlContext.namespace, xmlContext.name);
            model = new MbbInternalSetClimatisationSettings();
            for(int i = 0; i < kxmlParser.getAttributeCount(); i++)
                handleAttribute(kxmlParser, model, i);

            // The delegated binder is expected to finish on this element's end tag. For any other
            // name the parser stays on the start tag, so the END_TAG require fails and a
            // BinderException is thrown.
            if("setClimatisationSettings".equals(xmlContext.name))
            {
                IModelBinder binder = new SetClimatisationSettingsBinder();
                Object child = binder.parse(nextContext);
                model.setSetClimatisationSettings((SetClimatisationSettings)child);
            }
            kxmlParser.require(3, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        }
        catch(NumberFormatException e)
        {
            // Number, I/O and pull-parser failures are all logged and then wrapped, keeping the
            // original message and cause.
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

    private void handleAttribute(KXmlParser kxmlparser, MbbInternalSetClimatisationSettings model, int index)
        throws XmlPullParserException, IOException
    {
        kxmlparser.getAttributeName(index);
    }
}
