/*
 * Binds one XML element into a fresh SendLocalServiceStateListJobType and hands it back both as
 * the return value and through the caller's context. The caller must leave the shared parser on
 * the element's start tag, named and namespaced as its context says. parse checks that tag, walks
 * the attributes, then pulls events until the element's own end tag. Each child element, whatever
 * its name, is skipped whole with a debug log. Parser, I/O and number errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.sendlocalservicestatelistjob.SendLocalServiceStateListJobType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for SendLocalServiceStateListJobType.
 */
public class SendLocalServiceStateListJobTypeBinder implements IModelBinder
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

            // Namespace processing has to be on for require() below to compare namespace URIs and
            // for the namespaced xsi lookup to resolve. The setting stays on the shared parser for
            // the caller and for later binders.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // create context for this element
            XmlBindingContext thisContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/sendLocalServiceStateListJob", parser.getName());

            // ensure current position of parser is expected start tag
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            // create model object
            SendLocalServiceStateListJobType model = new SendLocalServiceStateListJobType();

            // read model attribute (attribute is mapped as XmlAttribute)
            for (int i = 0, size = parser.getAttributeCount(); i < size; i++)
            {
                handleAttribute(parser, model, i);
            }

            // an empty element still reports its end tag through next()
            parser.isEmptyElementTag();

            // indicates loop termination
            boolean done = false;

            boolean hasText = false;

            // The loop ends on the first END_TAG it meets. Every child is consumed through its own
            // end tag by skipSubTree, so that first END_TAG is this element's own. For an empty
            // element such as <job/>, it comes from the very first next().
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

                    // No name is tested here, so every child start tag lands in the skip block
                    // below. skipSubTree leaves the parser on that child's end tag, so the next
                    // next() resumes among this element's remaining content.
                    String name = parser.getName();

                    {
                        // unknown element: skip it
                        parser.skipSubTree();

                        Log.d(getClass().getName(), "Unknown element: " + name);

                        // This break leaves the switch from inside the nested block. Without it, a
                        // child's START_TAG would fall through into the END_TAG case and end the
                        // loop early.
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

            // The same object was just stored in xmlContext.model, so a caller can read it from
            // either place.
            return model;
        }
        catch (NumberFormatException e)
        {
            // NumberFormatException is caught alongside the parser errors, so a numeric conversion
            // failure also surfaces as a BinderException. Each handler logs with the class name as
            // tag and keeps the original message and cause.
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

    private void handleAttribute(KXmlParser parser, SendLocalServiceStateListJobType model, int index) throws XmlPullParserException, IOException
    {
        String name = parser.getAttributeName(index);

    }
}
