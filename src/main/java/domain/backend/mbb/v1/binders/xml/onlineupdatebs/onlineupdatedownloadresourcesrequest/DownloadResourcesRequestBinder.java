/*
 * Binds a resourceRequest element into a DownloadResourcesRequest model while the parser stands on
 * that element's start tag. It passes the same element, through a child context on the shared
 * parser, to DownloadResourcesRequestTypeBinder, which reads the children and returns with the
 * parser on the element's end tag. The model is stored in the caller's context and also returned,
 * and parser, I/O and number failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class DownloadResourcesRequestBinder
    implements IModelBinder
{
    public DownloadResourcesRequestBinder()
    {
    }

    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // The child context shares this parser and carries the current tag's name, so the sub
            // binder's own start-tag check accepts the element this binder is standing on.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest", parser.getName());	
            // Precondition: the current event is the start tag whose namespace and name the caller
            // put in the context; any other event or name throws XmlPullParserException, which
            // leaves here as a BinderException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            DownloadResourcesRequest _model = new DownloadResourcesRequest();
            int attributesLength = parser.getAttributeCount();
			// assigned primitive type attributes for DownloadResourcesRequest
            for (int i = 0; i < attributesLength; i++)
                handleAttribute(parser, _model, i);

			// processing ResourceRequest element.
            if ("resourceRequest".equals(xmlContext.name))
            {
                    // creating sub binder for ResourceRequest element.
                IModelBinder binder = new DownloadResourcesRequestTypeBinder();
                    // parse...
                Object obj = binder.parse(context);
                    // and assigning parsed model object.
                _model.setResourceRequest((DownloadResourcesRequestType)obj);
            } 
            // This binder never calls next itself, so this check depends on the sub binder having
            // consumed the element up to its end tag.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // Callers can read the result from the context as well as from the return value.
            xmlContext.model = _model;
            return _model;

        }
        catch (NumberFormatException nfe)
        {
            // Each checked failure is logged under the class name and rewrapped with the same
            // message and cause; a ClassCastException from a context that is not an
            // XmlBindingContext is not caught and passes through unwrapped.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (IOException ioe)
        {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xppe)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }

    private void handleAttribute(KXmlParser parser, DownloadResourcesRequest model, int index)
        throws XmlPullParserException, IOException
    {
        parser.getAttributeName(index);
    }
}
