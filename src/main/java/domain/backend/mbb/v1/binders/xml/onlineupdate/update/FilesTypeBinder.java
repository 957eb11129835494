/*
 * Binds a files element into a FilesType from the pull parser held by the caller's binding
 * context. Each file or fileRef child goes to its own binder, and the result is appended to the
 * matching list in document order; any other child is skipped whole and logged. The first end tag
 * the loop meets ends it, so each child binder must leave the parser on its child's end tag.
 * Parser, I/O and number errors come back as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.update;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.update.FileRefType;
import domain.backend.mbb.v1.models.onlineupdate.update.FileType;
import domain.backend.mbb.v1.models.onlineupdate.update.FilesType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FilesTypeBinder implements IModelBinder
{
    public FilesTypeBinder()
    {
        super();
    }
    
    /**
     * Needs the parser on this element's start tag. A context that is not an XmlBindingContext
     * throws ClassCastException, which none of the handlers below catch.
     */
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            XmlBindingContext xml = (XmlBindingContext)context;
            org.kxml2.io.KXmlParser parser = xml.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // "our" binding context is the one wrapping the same parser with a new name
            BindingContext ourContext = new XmlBindingContext(parser, null, 
                "http://www.vw.com/mbb/update", parser.getName());
            
            // Fails unless the current event is a start tag with the caller's namespace and name;
            // the XmlPullParserException is wrapped below.
            parser.require(XmlPullParser.START_TAG, xml.namespace, xml.name);
            
            boolean finished = false;
            FilesType model = new FilesType();
            
            boolean empty = parser.isEmptyElementTag();
            
	    while (!finished)
            {
                // This call moves past the end tag of the child just bound. For an empty files
                // element it returns END_TAG at once, leaving both lists null.
                int event = parser.next();
		String jsText = parser.getText();
                
                switch (event)
                {
		case XmlPullParser.START_TAG:
			// Matching is by local name only, since namespace processing is on; the child context
			// keeps the update namespace set above.
			ourContext.name = parser.getName();
			// get the value of the special xsi:type attribute
			String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
			if (type != null)
			{
			    // find the position of the (potential) namespace prefix.
			    int colon = type.indexOf(':');
			    if (colon > -1)
				type = type.substring(colon + 1);
			}

			if ("file".equals(parser.getName()))
			{
			    IModelBinder binder = new FileTypeBinder();
			    Object obj = binder.parse(ourContext);

			    // The list is created on the first file child, so without any file children
			    // getFile() stays null rather than empty.
			    if (model.getFile() == null)
				model.setFile(new java.util.ArrayList<FileType>());
			    
			    model.getFile().add((FileType)obj);
			    continue;
			}
			else
			if ("fileRef".equals(parser.getName()))
			{
			    IModelBinder binder = new FileRefTypeBinder();
			    Object obj = binder.parse(ourContext);

			    if (model.getFileRef() == null)
				model.setFileRef(new java.util.ArrayList<FileRefType>());
			    
			    model.getFileRef().add((FileRefType)obj);
			    continue;
			}
			else
			{
			    // Read the name first, because skipSubTree leaves the parser on this child's end
			    // tag.
			    String ctx = parser.getName();

			    // unknown element. skip it. skip the whole subtree.
			    parser.skipSubTree();

			    Log.d(getClass().getName(), 
                                new StringBuffer()
                                        .append("Unknown element: ")
                                        .append(ctx)
                                        .toString());
			}
			break;
                    case XmlPullParser.TEXT:
			jsText = parser.getText();
			break;
                    case XmlPullParser.END_TAG:
			finished = true;
			break;
                    }
            }
            
            parser.require(XmlPullParser.END_TAG, xml.namespace, xml.name);
            // The model is also stored on the caller's context.
            xml.model = model;
            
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
