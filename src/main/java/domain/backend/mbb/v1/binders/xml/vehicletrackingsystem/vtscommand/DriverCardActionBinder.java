/*
 * Reads the text content of one element and converts it with DriverCardAction.fromString. The
 * start tag must match the context's namespace and name. nextText then moves the parser to the
 * same element's end tag, which the final require confirms. The value is returned and stored in
 * the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.DriverCardAction;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class: DriverCardActionBinder
 * Class handling binding of Xml-Elements of the type DriverCardAction(..)
 */
public class DriverCardActionBinder implements IModelBinder {

    /**
     * Method: parse
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object model;
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Stays null if the name check below does not pass.
            model = null;
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            if (parser.getName().equals(context.name)) {
                // nextText returns the element's text, or an empty string when it has none, and
                // throws XmlPullParserException if a child element appears.
                model = DriverCardAction.fromString(parser.nextText());
            }
            // nextText leaves the parser on the END_TAG, so this passes for well-formed input; if
            // the name check was skipped, the parser is still on the start tag and this throws.
            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            context.model = model;

        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
        return model;
    }

}
