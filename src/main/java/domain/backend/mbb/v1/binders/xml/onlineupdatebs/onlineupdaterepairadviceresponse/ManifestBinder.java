/*
 * Turns one manifest element into a Manifest model by pulling events from the shared KXmlParser
 * until the element's own closing tag. When the loop meets a child start tag it renames one
 * reusable child context to that tag and hands it to a sub binder. The sub binder consumes the
 * child through its end tag before control returns to the loop. The model is stored in the
 * caller's context as well as returned, and parser, I/O and number errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatecommontypes.FileSizesBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.FileSizes;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.Manifest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.ManifestFileHashes;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a Manifest from its fileSizes, fileHashes and resourceLink children, in any order.
 */
public class ManifestBinder
    implements IModelBinder
{
    public ManifestBinder()
    {
    }

    /**
     * Expects the parser to be on this element's START_TAG, named by the caller's context. It
     * returns with the parser on the matching END_TAG, so the caller's own loop can continue with
     * next().
     */
    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            // A BindingContext of any other kind throws ClassCastException here, which passes
            // through the catch blocks below unchanged.
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlContext.parser;
            // With namespace processing on, getName() yields local names, which the string tests
            // below compare against, and require() can compare namespaces.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            // One child context is reused for all three sub binders; each gets the current tag's
            // name.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", parser.getName());	
            // Throws XmlPullParserException, which is wrapped below, when the current event is not
            // a START_TAG with the caller's namespace and name.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            Manifest _model = new Manifest();
			parser.isEmptyElementTag();
			boolean isFinished = false;
			boolean isTextFound = false;
			// Children are consumed whole by their binders or by skipSubTree, so the first END_TAG
			// this loop sees is the manifest element's own and stops it. Loose text between
			// children is not stored in the model.
			while (!isFinished) {
				int eventType = parser.next();
				parser.getText();
				switch(eventType)
				{
				case KXmlParser.START_TAG:
					// The rename must happen before delegating, because a nested binder checks its
					// START_TAG against this context. ManifestFileHashesBinder, for one, requires
					// this name together with the fixed response namespace, so a child in another
					// namespace fails there.
					context.name = parser.getName();
					String typeQName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(typeQName!=null)
					{
						// Removes an optional prefix: for xsi:type "tns:FileSizes" the colon is at
						// index 3, leaving "FileSizes". A value without a colon is kept unchanged.
						int colon = typeQName.indexOf(':');
						if(colon>-1)
						{
							typeQName = typeQName.substring(colon+1);
						}
					}
					// processing FileSizes element.
					if ("fileSizes".equals(parser.getName()))
					{
						// creating sub binder for FileSizes element.
						IModelBinder binder = new FileSizesBinder();
						// parse...
						Object obj = binder.parse(context);
						// and assigning parsed model object.
						_model.setFileSizes((FileSizes)obj);
					}else // processing FileHashes element.
					if ("fileHashes".equals(parser.getName()))
					{
						// creating sub binder for FileHashes element.
						IModelBinder binder = new ManifestFileHashesBinder();
						// parse...
						Object obj = binder.parse(context);
						// and assigning parsed model object.
						_model.setFileHashes((ManifestFileHashes)obj);
					}else // processing ResourceLink element.
					if ("resourceLink".equals(parser.getName()))
					{
						// creating sub binder for ResourceLink element.
						SimpleTypeBinder binder = new SimpleTypeBinder();
						// parse...
						Object obj = binder.parse(context);
						// and assigning parsed model object.
						_model.setResourceLink((obj!=null?(String)obj:""));
					}else {
						// The name is read before skipping so the log can name the child.
						// skipSubTree leaves the parser on that child's END_TAG, which keeps the
						// loop's next() in step.
						String elementName = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
					}
					break;
				case KXmlParser.END_TAG:
					isFinished = true;
					break;
				case KXmlParser.TEXT:
					isTextFound = true;
					break;
				}
			}
            // Verifies only; the parser does not move, so the caller still sees this END_TAG as
            // the current event.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = _model;
            return _model;

        }
        catch (NumberFormatException nfe)
        {
            // This method parses no numbers itself, so a NumberFormatException arriving here was
            // raised inside a nested binder or a model call.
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
