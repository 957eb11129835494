/*
 * Binds the element the parser sits on as a ServiceListResponse whose only content is a
 * service-list collection, without looping over children itself. It checks the start tag, and if
 * the caller's context names it serviceListCollection, hands that same element to
 * ServiceListCollectionTypeBinder, which reads through to the end tag. It then checks for that end
 * tag and publishes the model to the caller's context. Failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelist.ServiceListResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Model binder for ServiceListResponse.
 */
public class ServiceListResponseBinder implements IModelBinder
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
            ServiceListResponse model = new ServiceListResponse();

            // read model attribute (attribute is mapped as XmlAttribute)
            for (int i = 0, size = parser.getAttributeCount(); i < size; i++)
            {
                handleAttribute(parser, model, i);
            }

            // The test is on the name the caller expected, not the one read from the parser. With
            // any other name, nothing consumes the element and the parser stays on its start tag.
            // The end-tag check below then throws, and the call ends in a BinderException.
            if ("serviceListCollection".equals(xmlContext.name))
            {
                IModelBinder binder = new ServiceListCollectionTypeBinder();

                Object result = binder.parse(thisContext);

                // By this point the collection binder has moved the parser to the element's end
                // tag, which is what the require() below needs.
                model.setServiceListCollection((ServiceListCollectionType) result);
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

    private void handleAttribute(KXmlParser parser, ServiceListResponse model, int index) throws XmlPullParserException, IOException
    {
        String name = parser.getAttributeName(index);

    }
}
