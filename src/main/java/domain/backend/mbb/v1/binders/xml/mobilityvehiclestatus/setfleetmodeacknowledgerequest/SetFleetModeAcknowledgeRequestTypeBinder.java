/*
 * Reads a fleet-mode acknowledge request element from an XML pull stream into a
 * SetFleetModeAcknowledgeRequestType. The parse method checks the opening tag and hands a status
 * child to SetFleetModeStatusTypeBinder through a shared child context. It skips every other
 * child, then checks the closing tag and stores the model in the caller's context. The walk relies
 * on every binder leaving the parser on its own element's end tag.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.setfleetmodeacknowledgerequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodeacknowledgerequest.SetFleetModeAcknowledgeRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *  Binder for {@link SetFleetModeAcknowledgeRequestType}
 */
public class SetFleetModeAcknowledgeRequestTypeBinder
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

            // The child context carries the shared parser and this request's namespace, and its
            // name is set per child. The status binder's require call therefore rejects a status
            // element from any other namespace.
            BindingContext childContext = new XmlBindingContext(
                parser,
                null,
                "http://www.vw.com/mbb/setFleetModeAcknowledgeRequest",
                parser.getName());

            // The parser must already be on this element's start tag with the namespace and name
            // the caller supplied, or an XmlPullParserException follows.
            parser.require(XmlPullParser.START_TAG,
                context.namespace,
                context.name);
			
            SetFleetModeAcknowledgeRequestType data =
                new SetFleetModeAcknowledgeRequestType();

            boolean empty = parser.isEmptyElementTag();
            int status = 0;
            boolean elementFinished = false;
            boolean handledText = false;
            // The loop ends at the first END_TAG at this level, which is this element's closing
            // tag. This holds because the status binder and skipSubTree both stop on their child's
            // end tag, and next then moves past it. For a self-closing element the status stays
            // unset. A second status element calls setStatus again.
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
						
                            // Unknown children and their whole subtrees are skipped, so they
                            // neither fail the parse nor confuse the end-tag check.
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

            // Verifies the closing tag matches the opening one and leaves the parser on it for the
            // caller's loop.
            parser.require(XmlPullParser.END_TAG,
                context.namespace,
                context.name);

            context.model = data;
            return data;
        } catch (NumberFormatException ex) {
            // Failures are logged and rethrown as a BinderException that keeps the original
            // exception as its cause.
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
    
}// end of class SetFleetModeAcknowledgeRequestTypeBinder
