/*
 * Reads one text-only element and turns its text into a PncActivationStatusType through
 * fromString. The parser must be on the element's start tag. On return it sits on the matching end
 * tag, and the value is both returned and stored in the context's model field.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncsetstatusjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncsetstatusjob.PncActivationStatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the <code>PncActivationStatusType</code> enumeration.
 */
public class PncActivationStatusTypeBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        PncActivationStatusType model = null;
        
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);
            
            // Once require has passed with a non-null name, this test is already true. nextText
            // reads the element text and advances to the end tag, so
            // <pncActivationStatus>X</pncActivationStatus> gives fromString("X"), and an empty
            // element passes an empty string.
            if (parser.getName().equals(context.name)) {
                // get the enum value
                model = PncActivationStatusType.fromString(parser.nextText());
            }
            
            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);
            context.model = model;
            return model;
        }
        catch (IOException e) {
            // Parser failures are logged under this class's name and rethrown as BinderException,
            // with the original exception as the cause.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
