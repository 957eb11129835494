/*
 * Binds a service-list collection element by gathering every serviceList child, in document order,
 * into the model's list. Each child is bound by ServiceListTypeBinder through a child context. The
 * caller leaves the shared parser on the collection's start tag; parse verifies it, then pulls
 * events until the collection's own end tag. Children with other names are skipped with a debug
 * log. The model goes back as the return value and in the caller's context, and parser or I/O
 * failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.ServiceListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for ServiceListCollectionType.
 */
public class ServiceListCollectionTypeBinder implements IModelBinder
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
            ServiceListCollectionType model = new ServiceListCollectionType();

            // an empty element still reports its end tag through next()
            parser.isEmptyElementTag();

            // indicates loop termination
            boolean done = false;

            boolean hasText = false;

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

                    // Renaming the reused context to the current child is what lets the nested
                    // binder's require() match this tag.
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

                    String name = parser.getName();

                    // Matching here is on the local name only. The child's namespace is compared
                    // later, by the nested binder's require().
                    if ("serviceList".equals(parser.getName()))
                    {

                        IModelBinder binder = new ServiceListTypeBinder();

                        // The nested binder must return with the parser on the child's end tag.
                        // Otherwise the next next() would continue inside the child and its
                        // END_TAG would end this loop early.
                        Object result = binder.parse(thisContext);

                        // The list is created lazily on the first serviceList child, so with no
                        // such child the field keeps whatever value the model starts with.
                        // Repeated children are all appended; none is replaced.
                        if (model.getServiceList() == null)
                        {
                            model.setServiceList(new ArrayList<ServiceListType>());
                        }

                        model.getServiceList().add((ServiceListType) result);
                    }
                    else
                    {
                        // unknown element: skip it
                        parser.skipSubTree();

                        Log.d(getClass().getName(), "Unknown element: " + name);

                    }

                    break;
                }
                case KXmlParser.END_TAG:
                {

                    // Since every child is consumed through its end tag, the first END_TAG seen
                    // here is the collection's own. An empty collection ends on the first next().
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
}
