/*
 * Reads an element whose whole content is text and converts that text with
 * ActivationRuleType.fromString. The parser must be on the element's start tag and is left on its
 * end tag. The result is returned and also stored in the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.functionondemand.fodfec.ActivationRuleType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * A binder for the ActivationRuleType model class.
 *
 */
public class ActivationRuleTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {
            // cast binding context
            XmlBindingContext bindingContext = (XmlBindingContext) context;
            // get parser
            KXmlParser parser = bindingContext.parser;
            // anticipating the use of namespaces
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // create model
            ActivationRuleType model = null;

            // parse simple string type
            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);
            // Once the require above passes with a name in the context, this comparison holds.
            // nextText returns the text content, or an empty string for an empty element, moves to
            // the end tag, and throws XmlPullParserException if a child element appears.
            if (parser.getName().equals(bindingContext.name)) {
                String value = parser.nextText();
                // An unchecked exception thrown by fromString is not caught below and reaches the
                // caller unwrapped.
                model = ActivationRuleType.fromString(value);
            }
            // Passes because nextText leaves the parser on the end tag. If the branch above was
            // skipped, the parser is still on the start tag and this check throws.
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            // keep model
            bindingContext.model = model;

            return model;
        } catch (IOException ioe) {
            // I/O exception
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (XmlPullParserException xppe) {
            // pull parser exception
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }
}
