/*
 * Binds a downloadResources element into a DownloadResponse while the parser stands on that
 * element's start tag. It hands the same element, through a child context on the shared parser, to
 * OnlineUpdateDownloadResponseTypeBinder and stores the result as the response's download
 * resources. The model goes into the caller's context and is returned, and checked parser, I/O and
 * number failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.DownloadResponse;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.OnlineUpdateDownloadResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class DownloadResponseBinder
    implements IModelBinder
{
    public DownloadResponseBinder()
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
            // The child context reuses this parser and the current tag name, so the sub binder's
            // start-tag check matches the element already under the parser.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", parser.getName());	
            // Fails unless the current event is the start tag named in the caller's context, and
            // namespace processing is turned on first so that the namespace is matched too.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            DownloadResponse _model = new DownloadResponse();
            int attributesLength = parser.getAttributeCount();
			// assigned primitive type attributes for DownloadResponse
            for (int i = 0; i < attributesLength; i++)
                handleAttribute(parser, _model, i);

			// processing DownloadResources element.
            if ("downloadResources".equals(xmlContext.name))
            {
                    // creating sub binder for DownloadResources element.
                IModelBinder binder = new OnlineUpdateDownloadResponseTypeBinder();
                    // parse...
                Object obj = binder.parse(context);
                    // and assigning parsed model object.
                _model.setDownloadResources((OnlineUpdateDownloadResponseType)obj);
            } 
            // Nothing in this method advances the parser, so this holds only once the sub binder
            // has read through the element's end tag.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            // The result is published in the context for callers that read it there.
            xmlContext.model = _model;
            return _model;

        }
        catch (NumberFormatException nfe)
        {
            // Number, I/O and pull-parser errors all become BinderException with the original
            // message and cause after being logged; other runtime exceptions are not caught.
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

    private void handleAttribute(KXmlParser parser, DownloadResponse model, int index)
        throws XmlPullParserException, IOException
    {
        parser.getAttributeName(index);
    }
}
