/*
 * Binds the body of a set-climatisation-settings job element into a SetClimatisationSettings
 * model. After checking the start tag, it loops over parser events until the first end tag. A
 * climatisationSettings child is delegated to ClimatisationSettingsBinder on the same parser, and
 * its result is set on the model. Other children are skipped whole and logged. The final END_TAG
 * check confirms the loop stopped on this element's own closing tag before the model is stored in
 * the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.setclimatisationsettingsjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.setclimatisationsettingsjob.SetClimatisationSettings;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetClimatisationSettingsBinder
    implements IModelBinder
{

   public SetClimatisationSettingsBinder()
    {
    }

    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try{
        KXmlParser kxmlParser = ((XmlBindingContext)bindingContext).parser;
        kxmlParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
        BindingContext nextContext = new XmlBindingContext(kxmlParser, null, "http://www.vw.com/mbb/setClimatisationSettingsJob", kxmlParser.getName());
        XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
        SetClimatisationSettings model;
            // 2 is START_TAG; the parser must be on this element's opening tag in the context's
            // namespace.
            kxmlParser.require(2, xmlContext.namespace, xmlContext.name);
            model = new SetClimatisationSettings();
            for(int i = 0; i < kxmlParser.getAttributeCount(); i++)
                handleAttribute(kxmlParser, model, i);

            kxmlParser.isEmptyElementTag();
            boolean hasText = false;
            // Ends on the first END_TAG. Each child is consumed through its own end tag by the
            // delegated binder or by skipSubTree, so the END_TAG seen here belongs to this
            // element.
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
                    // The delegated binder reads its element name from this shared context, so the
                    // name is refreshed for every child start tag.
                    nextContext.name = kxmlParser.getName();
                    String type = kxmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if(type != null)
                    {
                        // Keeps only the local part of an xsi:type value, for example ns:Settings
                        // becomes Settings.
                        int prefixIndex = type.indexOf(':');
                        if(prefixIndex > -1)
                            type = type.substring(prefixIndex + 1);
                    }
                    if("climatisationSettings".equals(kxmlParser.getName()))
                    {
                        // ClimatisationSettingsBinder must return positioned on the child's end
                        // tag. If it stopped earlier, that tag would end this loop and the outer
                        // END_TAG check would fail. A repeated climatisationSettings element is
                        // bound again and passed to the setter again.
                        IModelBinder binder = new ClimatisationSettingsBinder();
                        Object child = binder.parse(nextContext);
                        model.setClimatisationSettings((ClimatisationSettings)child);
                        break;
                    }
                    String tag = kxmlParser.getName();
                    // Consumes an unrecognised child together with its descendants, leaving the
                    // parser on that child's end tag, e.g. <extra><a/></extra> is logged as
                    // Unknown element: extra.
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

            // 3 is END_TAG; the namespace and name must match the element that was opened.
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

    private void handleAttribute(KXmlParser kxmlparser, SetClimatisationSettings model, int index)
        throws XmlPullParserException, IOException
    {
        kxmlparser.getAttributeName(index);
    }
}
