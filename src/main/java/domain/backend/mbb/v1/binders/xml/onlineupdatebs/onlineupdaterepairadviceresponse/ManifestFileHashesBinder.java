/*
 * Builds a ManifestFileHashes model from one element. Attributes are mapped while the parser still
 * sits on the start tag, then child events are pulled until the element's own closing tag. A
 * recognised text child is delegated to SimpleTypeBinder through one child context that is renamed
 * for each child. Unknown children are skipped together with their subtree and logged at debug
 * level. Parser, I/O and number failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairadviceresponse;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairadviceresponse.ManifestFileHashes;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds ManifestFileHashes: a method attribute plus the fHDownload text child.
 */
public class ManifestFileHashesBinder
    implements IModelBinder
{
    public ManifestFileHashesBinder()
    {
    }

    /**
     * Precondition: the parser is on this element's START_TAG, matching the caller's namespace and
     * name. On return it stands on the matching END_TAG, and the model is also left in
     * xmlContext.model.
     */
    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        try
        {
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlContext.parser;
            // Namespace processing makes getName() return local names, which the "fHDownload"
            // comparison relies on.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineUpdateRepairAdviceResponse", parser.getName());	
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);
            ManifestFileHashes _model = new ManifestFileHashes();
            // Must be read before the first next() below: attribute access is defined only while
            // the parser is on a START_TAG. On any other event the count is -1, and the loop would
            // then do nothing.
            int attributesLength = parser.getAttributeCount();
			// assigned primitive type attributes for ManifestFileHashes
            for (int i = 0; i < attributesLength; i++)
                handleAttribute(parser, _model, i);

			parser.isEmptyElementTag();
			boolean isFinished = false;
			boolean isTextFound = false;
			while (!isFinished) {
				int eventType = parser.next();
				parser.getText();
				switch(eventType)
				{
				case KXmlParser.START_TAG:
					// The child context keeps the fixed response namespace and takes this child's
					// name, so the nested binder's START_TAG check matches the element it is
					// given.
					context.name = parser.getName();
					String typeQName = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if(typeQName!=null)
					{
						// Example: xsi:type "a:HashType" has its colon at index 1 and becomes
						// "HashType".
						int colon = typeQName.indexOf(':');
						if(colon>-1)
						{
							typeQName = typeQName.substring(colon+1);
						}
					}
					// processing FHDownload element.
					if ("fHDownload".equals(parser.getName()))
					{
						// creating sub binder for FHDownload element.
						SimpleTypeBinder binder = new SimpleTypeBinder();
						// parse...
						Object obj = binder.parse(context);
						// and assigning parsed model object.
						_model.setFHDownload((obj!=null?(String)obj:""));
					}else {
						// Captured before skipSubTree so the log line names the skipped element.
						// Skipping through its end tag means only this element's END_TAG can end
						// the loop.
						String elementName = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
					}
					break;
				// Child end tags are consumed by SimpleTypeBinder or skipSubTree, so this is the
				// element's own closing tag.
				case KXmlParser.END_TAG:
					isFinished = true;
					break;
				case KXmlParser.TEXT:
					isTextFound = true;
					break;
				}
			}
            // Fails with BinderException if the loop stopped on an end tag other than the one the
            // caller named.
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

    /**
     * Called once for each attribute index from 0 to getAttributeCount()-1, while the parser is on
     * the start tag. A null value is stored as defaultValue "", and names other than "method" are
     * ignored. Well-formed XML cannot repeat an attribute, so the setter runs at most once.
     */
    private void handleAttribute(KXmlParser parser, ManifestFileHashes model, int index)
        throws XmlPullParserException, IOException
    {
        String attributeName = parser.getAttributeName(index);
		//
		// handling the attribute 'method'
		if ("method".equals(attributeName))
		{
			// getting the value as string
			String defaultValue = "";
			String value = parser.getAttributeValue(index);
			// assigning the value to the model
			model.setMethod((value!=null?value:defaultValue));
		}

    }
}
