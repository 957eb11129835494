/*
 * Reads a stop-mode-reason element's text and converts it with StopModeReasonType.fromString. The
 * parser must start on the element's start tag. nextText leaves it on the end tag, which is then
 * required, so a calling loop can move straight past it.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.StopModeReasonType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StopModeReasonTypeBinder implements IModelBinder {
    public Object parse(BindingContext bindingContext) throws
                                                       BinderException {

        try {
            XmlBindingContext context = (XmlBindingContext)bindingContext;

            KXmlParser parser = context.parser;
            // model stays null if the name comparison below fails, for example when context.name
            // is null: require then skips the name check, and equals(null) returns false.
            StopModeReasonType model = null;

            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces",
                              true);

            parser.require(XmlPullParser.START_TAG, context.namespace,
                           context.name);

            if (parser.getName()
                      .equals(context.name)) {
                // nextText returns the element's text, for example "X" for
                // <stopModeReason>X</stopModeReason> and "" for an empty element. It leaves the
                // parser on the END_TAG, and it throws XmlPullParserException if the element
                // contains a child element.
                model =
                        StopModeReasonType.fromString(parser.nextText());
            }

            parser.require(XmlPullParser.END_TAG, context.namespace,
                           context.name);

            // The converted value, or null, is stored in the context and also returned.
            context.model = model;

            return(model);
        }
        catch (IOException ioe) {
            // This binder catches only I/O and parser errors, logging each under its class name
            // and wrapping it in BinderException with the original message and cause.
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
