/*
 * Binds a container element into ModuleLinks, gathering each moduleLink child, parsed by
 * ModuleLinkBinder on the shared parser, into a list in document order. Other children are skipped
 * with a debug log. The loop ends on the first end tag it sees, which is this element's own
 * because every child is consumed through its end tag. The model is stored in the caller's context
 * and returned, and checked parse errors are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatedownloadresourcesresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLink;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatedownloadresourcesresponse.ModuleLinks;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class ModuleLinksBinder
    implements IModelBinder
{
    public ModuleLinksBinder()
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
            // The child context shares the parser; it is renamed to each child before
            // ModuleLinkBinder checks that child's start tag.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateDownloadResourcesResponse", parser.getName());	
            // The parser must already be on this element's start tag with the namespace and name
            // held in the caller's context.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            ModuleLinks _model = new ModuleLinks();
			parser.isEmptyElementTag();
			boolean isFinished = false;
			boolean isTextFound = false;
			while (!isFinished) {
				// Pulls one event at a time; after ModuleLinkBinder or skipSubTree returns, the
				// next call starts after that child's end tag.
				int eventType = parser.next();
				parser.getText();
				switch(eventType)
				{
				case KXmlParser.START_TAG:
					// Renaming here lets the sub binder's start-tag check accept the current
					// child.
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
					// processing ModuleLink element.
					if ("moduleLink".equals(parser.getName()))
					{
						// creating sub binder for ModuleLink element.
						IModelBinder binder = new ModuleLinkBinder();
						// parse...
						Object obj = binder.parse(context);
						// a list of ModuleLink is created if needed and filled.
						if (_model.getModuleLink() == null)
							_model.setModuleLink(new ArrayList<>());
						// The list is created only on the first moduleLink, so an element with
						// none leaves the model's list as the model was built. Each further one is
						// appended, duplicates included, so three children give a list of three in
						// document order.
						_model.getModuleLink().add((ModuleLink)obj);
					}else {
						String elementName = parser.getName();
						// Consumes the unknown child and all its nested content so that it is
						// never counted as a module link.
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
					}
					break;
				case KXmlParser.END_TAG:
					// Example: a body with two moduleLink children and a stray note child yields a
					// two-entry list, with note logged, and the closing tag stops the loop here.
					isFinished = true;
					break;
				case KXmlParser.TEXT:
					isTextFound = true;
					break;
				}
			}
            // The loop leaves the parser on that end tag, so this confirms that it closes the
            // element that opened.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = _model;
            return _model;

        }
        catch (NumberFormatException nfe)
        {
            // Checked failures are logged under the class name and rewrapped with their message
            // and cause; other runtime exceptions propagate as they are.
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
