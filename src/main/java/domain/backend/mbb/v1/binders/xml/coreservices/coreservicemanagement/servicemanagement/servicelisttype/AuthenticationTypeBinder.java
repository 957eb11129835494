/*
 * Binds an authentication element into an AuthenticationType from its two attributes, authLevel
 * and scope, and ignores its content. The caller leaves the shared parser on the start tag. parse
 * checks it, hands each attribute to handleAttribute while still on that tag, then pulls events
 * until the element's own end tag, skipping every child element whole with a debug log. The model
 * is returned and stored in the caller's context, and parser or I/O failures become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthLevelType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for AuthenticationType.
 */
public class AuthenticationTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            // cast parent context
            XmlBindingContext xmlContext = (XmlBindingContext) context;

            // get parser from context
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // create context for this element
            XmlBindingContext thisContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());

            // ensure current position of parser is expected start tag
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // create model object
            AuthenticationType model = new AuthenticationType();

            // read model attribute (attribute is mapped as XmlAttribute)
            for (int i = 0, size = parser.getAttributeCount(); i < size; i++)
            {
                // Attributes must be read here, before next() moves the parser off the start tag.
                handleAttribute(parser, model, i);
            }

            // an empty element still reports its end tag through next()
            parser.isEmptyElementTag();

            // indicates loop termination
            boolean done = false;

            boolean hasText = false;

            // Each child is skipped through its end tag, so the first END_TAG the loop sees is
            // this element's. An empty <authentication/> ends on the very first next().
            while (!done)
            {
                int eventType = parser.next();

                String text = parser.getText();

                switch (eventType)
                {
                case KXmlParser.START_DOCUMENT:
                {

                    break;
                }
                case KXmlParser.START_TAG:
                {

                    thisContext.name = parser.getName();

                    // check for xsi:type attribute (indicates derived
                    // element)
                    String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

                    if (type != null)
                    {
                        int position = type.indexOf(':');

                        if (position > -1)
                        {
                            type = type.substring(position + 1);
                        }
                    }

                    // No name is tested: every child start tag reaches the skip block, and
                    // skipSubTree leaves the parser on that child's end tag.
                    String name = parser.getName();

                    {
                        // unknown element: skip it
                        parser.skipSubTree();

                        Log.d(getClass().getName(), "Unknown element: " + name);

                        // This break exits the switch from inside the nested block. It keeps a
                        // child's start tag from falling into the END_TAG case and ending the loop
                        // early.
                        break;
                    }

                }
                case KXmlParser.END_TAG:
                {

                    done = true;

                    break;
                }
                case KXmlParser.TEXT:
                {

                    hasText = true;

                    break;
                }
                case KXmlParser.END_DOCUMENT:
                {

                    break;
                }
                default:
                {
                }
                }
            }

            // ensure current position is expected end tag
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // set the result model in binding context
            xmlContext.model = model;

            return model;
        }
        catch (NumberFormatException e)
        {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);

            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e)
        {
            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", e);

            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Called for each attribute index while on the start tag. Names are matched by local name, and
     * any attribute other than authLevel or scope is ignored.
     */
    private void handleAttribute(KXmlParser parser, AuthenticationType model, int index) throws XmlPullParserException, IOException
    {
        String name = parser.getAttributeName(index);

        if ("authLevel".equals(name))
        {
            // The raw value goes to AuthLevelType.fromString, the same conversion
            // AuthLevelTypeBinder applies to element text, so the attribute and element forms
            // share one mapping.
            model.setAuthLevel(AuthLevelType.fromString(parser.getAttributeValue(index)));
        }
        else if ("scope".equals(name))
        {
            String value = parser.getAttributeValue(index);

            // A null value becomes an empty string, so setScope never gets null from here.
            // authLevel, by contrast, receives whatever fromString returns.
            model.setScope((value == null) ? "" : value);
        }
    }
}
