/*
 * Reads the children of a download-resources request element into a DownloadResourcesRequestType,
 * binding a requestedModules child through ModuleListBinder and skipping any other child with a
 * debug log. It walks the shared parser event by event. Each child is consumed by its own binder
 * or by skipSubTree, so the first end tag the loop sees belongs to this element. The model is left
 * in the caller's context and returned, and checked parse failures are rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatedownloadresourcesrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatemodule.ModuleListBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesrequest.DownloadResourcesRequestType;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatemodule.ModuleList;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class DownloadResourcesRequestTypeBinder
    implements IModelBinder
{
    public DownloadResourcesRequestTypeBinder()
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
            // The child context starts with the current tag's name and is renamed to each child's
            // name before any sub binder runs.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesRequest", parser.getName());	
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            DownloadResourcesRequestType _model = new DownloadResourcesRequestType();
			parser.isEmptyElementTag();
			boolean isFinished = false;
			boolean isTextFound = false;
			while (!isFinished) {
				// The next method does not report comments or processing instructions, so the
				// switch only has to handle start tags, end tags and text.
				int eventType = parser.next();
				parser.getText();
				switch(eventType)
				{
				case KXmlParser.START_TAG:
					// Renaming the shared child context makes the sub binder's require call accept
					// this child; a repeated requestedModules child is bound again and replaces
					// the earlier value.
					context.name = parser.getName();
					String typeQName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(typeQName!=null)
					{
						int colon = typeQName.indexOf(':');
						if(colon>-1)
						{
							typeQName = typeQName.substring(colon+1);
						}
					}
					// processing RequestedModules element.
					if ("requestedModules".equals(parser.getName()))
					{
						// creating sub binder for RequestedModules element.
						IModelBinder binder = new ModuleListBinder();
						// parse...
						Object obj = binder.parse(context);
						// and assigning parsed model object.
						_model.setRequestedModules((ModuleList)obj);
					}else {
						String elementName = parser.getName();
						// Moves the parser to the matching end tag of the unknown child, so none
						// of its nested tags reach this loop.
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
					}
					break;
				case KXmlParser.END_TAG:
					// Example: for a body of requestedModules, then extra, then the closing
					// resourceRequest tag, ModuleListBinder gets the first child, extra is skipped
					// and logged, and the closing tag stops the loop here.
					isFinished = true;
					break;
				case KXmlParser.TEXT:
					isTextFound = true;
					// Whitespace between children arrives as text and is otherwise ignored.
					break;
				}
			}
            // The loop stops on the end tag without advancing, so this confirms that it closes the
            // same element that opened.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = _model;
            return _model;

        }
        catch (NumberFormatException nfe)
        {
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
}
