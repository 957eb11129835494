/*
 * Reads an element's children into an AnnounceStopModeRequestType, in a pull loop that runs until
 * the first END_TAG it meets. A stopModeReason child is handed to StopModeReasonTypeBinder through
 * one child context, whose name is reset for each child start tag. Any other child is skipped
 * whole, with a debug log. Each child leaves the parser on its own end tag, either through its
 * binder or through skipSubTree. Because of that, the END_TAG that stops the loop belongs to this
 * element, and it is checked before the model is stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.StopModeReasonType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnnounceStopModeRequestTypeBinder implements IModelBinder {
    public Object parse(BindingContext bindingContext) throws
                                                       BinderException {

        try {
            // Only an XmlBindingContext casts; a ClassCastException here is not caught below.
            XmlBindingContext context = (XmlBindingContext)bindingContext;

            KXmlParser parser = context.parser;
            // One child context serves every child: its namespace stays fixed, its model starts
            // null, and its name is overwritten at each child start tag.
            XmlBindingContext childContext = null;

            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                              true);
            //Namespace-konformer Kontext für Kindelemente
            childContext = new XmlBindingContext(parser, null,
                                                 "http://www.vw.com/mbb/announceStopModeRequest",
                                                 parser.getName());
            // Throws XmlPullParserException unless the parser is on a START_TAG matching the
            // context; a null namespace or name in the context is not checked.
            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);

            AnnounceStopModeRequestType model =
                new AnnounceStopModeRequestType();

            parser.isEmptyElementTag();

            // The loop ends only when done is set by an END_TAG, or when an exception escapes.
            boolean done = false;
            boolean hasText = false;
            int eventType;

            while (!done) {
                // next reports every event, including TEXT for whitespace between child tags, so
                // the switch sees text, child start tags and end tags in document order.
                eventType = parser.next();
                parser.getText();

                switch (eventType) {
                     case XmlPullParser.START_TAG:
                         // Setting the shared context's name lets the child binder's require match
                         // this child's local name; a child in a different namespace still fails
                         // there because the namespace is fixed.
                         childContext.name = parser.getName();
                         String childName =
                             parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance",
                                                      "type");

                         if (childName != null) {
                             int index =
                                 childName.indexOf(':');
                             if (index > -1) {
                                 childName =
                                         childName.substring(index + 1);
                             }
                         }

                         // Dispatch is by local name. StopModeReasonTypeBinder ends on the child's
                         // END_TAG, so the next call to next moves past it instead of ending this
                         // loop; a second stopModeReason calls setStopModeReason again.
                         if ("stopModeReason".equals(parser.getName())) {
                             IModelBinder modelBinder =
                                 new StopModeReasonTypeBinder();
                             Object object =
                                 modelBinder.parse(childContext);
                             StopModeReasonType child =
                                 (StopModeReasonType)object;
                             model.setStopModeReason(child);
                         }
                         else {
                             String unknownTag = parser.getName();
                             // skipSubTree consumes everything up to the unknown element's
                             // matching end tag, so nested end tags never reach the END_TAG case
                             // and end the loop early.
                             parser.skipSubTree();
                             Log.d(getClass().getName(),
                                   "Unknown element: " + unknownTag);
                         }
                         break;
                     case XmlPullParser.END_TAG:
                         // For <a/> or <a></a> the first event after the start tag is already this
                         // END_TAG, and the model is returned with no stop mode reason set.
                         done = true;
                         break;
                     // Text content, including the whitespace between child tags, does not set any
                     // field on the model.
                     case XmlPullParser.TEXT:
                         //TODO: Es wurden noch keine für das Binding relevanten Elementtexte gefunden. Sollten welche hinzukommen die noch nicht registiert sind, registrieren und hier bearbeiten
                         hasText = true;
                         break;
                }
            }



            // Confirms that the END_TAG which ended the loop is this element's own, by namespace
            // and name.
            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);

            // The model is stored in the context as well as returned.
            context.model = model;

            return(model);
        }
        catch (NumberFormatException nfe) {
            // Failures are logged under this class name and rethrown as BinderException with the
            // original message and cause.
            Log.e(getClass().getName(),
                  "Error while trying to parse string into a number",
                  nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        }
        catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding",
                  ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xppe) {
            Log.e(getClass().getName(),
                  "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }
}
