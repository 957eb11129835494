/*
 * Reads a fleet-mode status element whose content is plain text and converts that text with
 * SetFleetModeStatusType.fromString. The element binders for acknowledge requests and jobs use it
 * for their status child. Like those binders, it returns with the parser on the element's end tag
 * and stores the result in the context.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatus.setfleetmodestatustype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.mobilityvehiclestatus.setfleetmodestatustype.SetFleetModeStatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *  Binder for {@link SetFleetModeStatusType}
 */
public class SetFleetModeStatusTypeBinder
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

            SetFleetModeStatusType data = null;

            parser.require(XmlPullParser.START_TAG,
                context.namespace,
                context.name);

            if (parser.getName().equals(context.name)) {
                // nextText returns the element's text and leaves the parser on its end tag for the
                // require below. A child element inside the status element makes it throw
                // XmlPullParserException.
                data = SetFleetModeStatusType.fromString(
                    parser.nextText());
            }

            parser.require(XmlPullParser.END_TAG,
                context.namespace,
                context.name);

            context.model = data;
            return data;
        } catch (IOException ex) {
            // Both failure kinds are logged and rethrown as a BinderException with the cause kept.
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
    
}// end of class SetFleetModeStatusTypeBinder
