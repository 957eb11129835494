/*
 * Binds an update element into an UpdateType, reading each known child through the shared pull
 * parser. callbacks and files go to their own type binders, while category, id, priority and
 * version go through SimpleTypeBinder. Children may come in any order, a repeated child overwrites
 * the earlier value, and unknown children are skipped with their subtrees and logged. The first
 * end tag seen ends the loop, so each child binder must leave the parser on its child's end tag,
 * as FilesTypeBinder does.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdate.update;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdate.update.CallbacksType;
import domain.backend.mbb.v1.models.onlineupdate.update.FilesType;
import domain.backend.mbb.v1.models.onlineupdate.update.UpdateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UpdateTypeBinder implements IModelBinder
{
    public UpdateTypeBinder()
    {
        super();
    }
    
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
            
            // The caller's context must name this element; a mismatch raises
            // XmlPullParserException, which is turned into BinderException below.
            parser.require(XmlPullParser.START_TAG, xml.namespace, xml.name);
            
            boolean finished = false;
            UpdateType model = new UpdateType();
            
            boolean empty = parser.isEmptyElementTag();
            
	    while (!finished)
            {
                int event = parser.next();
		String jsText = parser.getText();
                
                switch (event)
                {
		case XmlPullParser.START_TAG:
			// Each child binder gets this context renamed to the child's local name, with the
			// update namespace set above.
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

			if ("callbacks".equals(parser.getName()))
			{
			    IModelBinder binder = new CallbacksTypeBinder();
			    Object obj = binder.parse(ourContext);

			    model.setCallbacks((CallbacksType)obj);
			    continue;
			}
			else
			if ("category".equals(parser.getName()))
			{
			    SimpleTypeBinder binder = new SimpleTypeBinder();
			    Object obj = binder.parse(ourContext);

			    // Missing category text is stored as "", not null; id and version follow the same
			    // rule.
			    model.setCategory((obj == null) ? "" : (String)obj);
			    continue;
			}
			else
			if ("files".equals(parser.getName()))
			{
			    IModelBinder binder = new FilesTypeBinder();
			    Object obj = binder.parse(ourContext);

			    model.setFiles((FilesType)obj);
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
			if ("priority".equals(parser.getName()))
			{
			    SimpleTypeBinder binder = new SimpleTypeBinder();
			    Object obj = binder.parse(ourContext);

			    // Priority has no such default. Text "7" gives 7L, but null, "" or "high" make
			    // Long.parseLong throw NumberFormatException, which the first handler below turns
			    // into BinderException, so the whole update fails.
			    model.setPriority(Long.parseLong((obj == null) ? null : (String)obj));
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
			    String ctx = parser.getName();

			    // unknown element. skip it. skip the whole subtree.
			    parser.skipSubTree();

			    Log.d(getClass().getName(), 
                                new StringBuffer()
                                        .append("Unknown element: ")
                                        .append(ctx)
                                        .toString());
			}
			// Reached only for skipped children. The known branches use continue, which has the
			// same effect of reading the next event.
			break;
                    case XmlPullParser.TEXT:
			jsText = parser.getText();
			break;
                    case XmlPullParser.END_TAG:
			finished = true;
			break;
                    }
            }
            
            // Confirms the loop stopped on this element's own end tag, leaving the parser there
            // for the caller's next event.
            parser.require(XmlPullParser.END_TAG, xml.namespace, xml.name);
            // The model is stored on the caller's context as well as returned.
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
