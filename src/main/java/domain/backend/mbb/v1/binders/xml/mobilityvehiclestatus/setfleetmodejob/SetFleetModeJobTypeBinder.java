/*
 * Reads a fleet-mode job element from an XML pull stream into a SetFleetModeJobType. The parse
 * method checks the opening tag, reads the status child through SetFleetModeStatusTypeBinder and
 * skips other children. It then checks the closing tag and stores the model in the caller's
 * context. The walk depends on each binder leaving the parser on its own element's end tag, so the
 * parent's loop can step on to the next sibling.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.setfleetmodejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodejob.SetFleetModeJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *  Binder for {@link SetFleetModeJobType}
 */
public class SetFleetModeJobTypeBinder
    implements IModelBinder
{
    /**
     *  @see IModelBinder#parse
     *  @return The parsed model
     */
    public Object parse(BindingContext inContext)
        throws BinderException
    {
        try {
            XmlBindingContext context = (XmlBindingContext) inContext;
            KXmlParser parser = context.parser;
            parser.setFeature(
                KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Shared by every child, this context holds the parser and this element's namespace.
            // Its name is updated at each child start tag, so the status binder checks the child's
            // namespace and local name.
            BindingContext childContext = new XmlBindingContext(
                parser,
                null,
                "http://www.vw.com/mbb/setFleetModeJob",
                parser.getName());

            // Precondition: the parser is positioned on this element's start tag with the caller's
            // namespace and name, otherwise an XmlPullParserException is thrown.
            parser.require(XmlPullParser.START_TAG,
                context.namespace,
                context.name);
			
            SetFleetModeJobType data = new SetFleetModeJobType();
		    int attributeCount = parser.getAttributeCount();
		    for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, data, i);
		    }

            boolean empty = parser.isEmptyElementTag();
            int status = 0;
            boolean elementFinished = false;
            boolean handledText = false;
            // Stops at the first END_TAG on this level, which is this element's own end tag.
            // Children are each consumed up to their own end tag by a binder or by skipSubTree,
            // and the following next call moves past it. A self-closing job element ends the loop
            // at once with no status set. A repeated status element calls setStatus once per
            // occurrence.
            while (!elementFinished) {
                status = parser.next();
                String text = parser.getText();
                switch (status) {
                    case XmlPullParser.START_TAG:
                        childContext.name = parser.getName();

                        String type = parser.getAttributeValue(
                            "http://www.w3.org/2001/XMLSchema-instance", "type");
                        if (type != null) {
                            int pos = type.indexOf(':');
                            if (pos > -1) {
                                type = type.substring(pos + 1);
                            }
                        }

                        // Binds /status
                        if ("status".equals(
                            parser.getName())) {
                            IModelBinder childBinder =
                                new SetFleetModeStatusTypeBinder();
                            Object value = childBinder.parse(childContext);
                            data.setStatus((SetFleetModeStatusType) value);
                        }
                        else {
                            String elementName = parser.getName();
						
                            // Skipping the whole subtree keeps nested end tags of unknown children
                            // from ending this loop early.
                            parser.skipSubTree();
						
                            Log.d(getClass().getName(), "Unknown element: " +
                                elementName);
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        elementFinished = true;
                        break;
                    case XmlPullParser.TEXT:
                        handledText = true;
                        break;
                }
            }

            // Confirms the closing tag belongs to this element and leaves the parser on it, as
            // parent binders expect.
            parser.require(XmlPullParser.END_TAG,
                context.namespace,
                context.name);

            context.model = data;
            return data;
        } catch (NumberFormatException ex) {
            // All three failure kinds are logged and rethrown as BinderException, keeping the
            // original as the cause.
            Log.e(getClass().getName(),
                "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
    
    /**
     * Handles attribute of the XML tag.
     * @param parser The PULL parser to read from
     * @param data The data object
     * @param position The attribute position (normally i++)
     */ 
    private void handleAttribute(
        KXmlParser parser, SetFleetModeJobType data, int position)
        throws XmlPullParserException, IOException
    {
		parser.getAttributeName(position);
    }
}// end of class SetFleetModeJobTypeBinder
