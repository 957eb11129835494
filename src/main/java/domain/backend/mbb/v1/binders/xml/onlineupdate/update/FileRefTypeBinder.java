/*
 * Reads a FileRefType model from one XML element through the caller's pull parser. parse requires
 * the parser on the element's start tag. It sends a dependencies child to DependencyTypeBinder,
 * reads filesize, hash, id, type and version through SimpleTypeBinder, and skips other child
 * subtrees. filesize is parsed as a long. The first end tag ends the loop and is checked to be the
 * element's own before the model is stored in the context and returned; failures surface as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.update;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.update.DependencyType;
import domain.backend.mbb.v1.models.onlineupdate.update.FileRefType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FileRefTypeBinder implements IModelBinder
{
    public FileRefTypeBinder()
    {
        super();
    }
    
    /**
     * Requires an XmlBindingContext on the START_TAG it names, or the cast throws an uncaught
     * ClassCastException. On success the parser is left on this element's END_TAG.
     */
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            XmlBindingContext xml = (XmlBindingContext)context;
            org.kxml2.io.KXmlParser parser = xml.parser;
            // With namespace processing on, require and the xsi:type lookup match on namespace
            // URIs.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // "our" binding context is the one wrapping the same parser with a new name
            BindingContext ourContext = new XmlBindingContext(parser, null, 
                "http://www.vw.com/mbb/update", parser.getName());
            
            // A parser on any other tag fails here before the model is touched.
            parser.require(XmlPullParser.START_TAG, xml.namespace, xml.name);
            
            boolean finished = false;
            FileRefType model = new FileRefType();
            
            boolean empty = parser.isEmptyElementTag();
            
	    while (!finished)
            {
                // Known children are fully consumed by their binders and unknown ones by
                // skipSubTree. The next END_TAG reached at this level is therefore expected to be
                // this element's own.
                int event = parser.next();
		String jsText = parser.getText();
                
                switch (event)
                {
		case XmlPullParser.START_TAG:
			// The child binder receives the tag just read as its expected name. For
			// "dependencies", this is the name DependencyTypeBinder then requires in the update
			// namespace.
			ourContext.name = parser.getName();
			// get the value of the special xsi:type attribute
			String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
			if (type != null)
			{
			    // find the position of the (potential) namespace prefix.
			    int colon = type.indexOf(':');
			    // A prefixed value such as "u:FileRefType" is cut to "FileRefType", and one
			    // without a colon is left unchanged.
			    if (colon > -1)
				type = type.substring(colon + 1);
			}

			if ("dependencies".equals(parser.getName()))
			{
			    IModelBinder binder = new DependencyTypeBinder();
			    // DependencyTypeBinder leaves the parser on the dependencies end tag and returns a
			    // DependencyType, so the cast below holds.
			    Object obj = binder.parse(ourContext);

			    model.setDependencies((DependencyType)obj);
			    // continue restarts the while loop directly; since nothing follows the switch, it
			    // has the same effect as break.
			    continue;
			}
			else
			if ("filesize".equals(parser.getName()))
			{
			    SimpleTypeBinder binder = new SimpleTypeBinder();
			    Object obj = binder.parse(ourContext);

			    // filesize has no default. "1048576" sets 1048576, but a missing value reaches
			    // Long.parseLong as null and, like non-numeric text, throws NumberFormatException,
			    // which ends the parse as BinderException.
			    model.setFilesize(Long.parseLong((obj == null) ? null : (String)obj));
			    continue;
			}
			else
			if ("hash".equals(parser.getName()))
			{
			    SimpleTypeBinder binder = new SimpleTypeBinder();
			    Object obj = binder.parse(ourContext);

			    // hash, id, type and version store an empty string when SimpleTypeBinder returns
			    // null.
			    model.setHash((obj == null) ? "" : (String)obj);
			    continue;
			}
			else
			if ("id".equals(parser.getName()))
			{
			    SimpleTypeBinder binder = new SimpleTypeBinder();
			    Object obj = binder.parse(ourContext);

			    model.setId((obj == null) ? "" : (String)obj);
			    continue;
			}
			else
			if ("type".equals(parser.getName()))
			{
			    SimpleTypeBinder binder = new SimpleTypeBinder();
			    Object obj = binder.parse(ourContext);

			    model.setType((obj == null) ? "" : (String)obj);
			    continue;
			}
			else
			if ("version".equals(parser.getName()))
			{
			    SimpleTypeBinder binder = new SimpleTypeBinder();
			    Object obj = binder.parse(ourContext);

			    model.setVersion((obj == null) ? "" : (String)obj);
			    continue;
			}
			else
			{
			    // The name is kept before skipSubTree jumps to the unknown element's END_TAG, so
			    // the debug log can name the dropped element.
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
                    // Text between children is read but not stored in the model.
                    case XmlPullParser.TEXT:
			jsText = parser.getText();
			break;
                    // An empty element reaches this END_TAG right after its start tag, so the
                    // model comes back with no setter called.
                    case XmlPullParser.END_TAG:
			finished = true;
			break;
                    }
            }
            
            // Verifies the stopping end tag against this element's namespace and name.
            parser.require(XmlPullParser.END_TAG, xml.namespace, xml.name);
            xml.model = model;
            
            return model;
        }
        catch (NumberFormatException e)
        {
            // A bad filesize and any I/O or XML failure are logged at error level and rethrown as
            // BinderException; no model is stored on the context.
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
