/*
 * Reads the text content of one element and converts it with EngineLockCommand.fromString. After
 * the start tag is checked against the context's namespace and name, nextText consumes the text
 * and stops on the end tag, which is then required. The value is both returned and stored in the
 * caller's context. I/O and XML errors become BinderException after logging.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtscommand;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommand.EngineLockCommand;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Class: EngineLockCommandBinder
 * Class handling binding of Xml-Elements of the type EngineLockCommand(..)
 */
public class EngineLockCommandBinder implements IModelBinder {

    /**
     * Method: parse
     */
    public Object parse(BindingContext bindingContext) throws BinderException {
        Object model;
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Remains null when the element name does not equal the context name.
            model = null;
            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
            if (parser.getName().equals(context.name)) {
                // nextText reads text up to this element's end tag and throws if the element
                // contains a nested element.
                model = EngineLockCommand.fromString(parser.nextText());
            }
            // Holds because nextText already moved the parser to the END_TAG of this same element.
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
