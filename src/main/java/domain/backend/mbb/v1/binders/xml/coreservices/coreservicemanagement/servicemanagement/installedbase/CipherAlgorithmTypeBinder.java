/*
 * Reads a text-only element and converts its text into a CipherAlgorithmType with
 * CipherAlgorithmType.fromString. The parser in the caller's XmlBindingContext must sit on the
 * element's start tag. It is left on the matching end tag, and the result is stored in ctx.model
 * as well as returned. Parser and I/O errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.CipherAlgorithmType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder for converting a XML document into a CipherAlgorithmType
 * model.
 */
public class CipherAlgorithmTypeBinder implements IModelBinder {
    /**
     * Parses the current element into the model.
     * 
     * @param context the binding context
     * @return the model object built
     * @throws BinderException should any problem be encountered
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext ctx = (XmlBindingContext) context;
            KXmlParser parser = ctx.parser;
            // Namespace processing makes getName return the local name and lets require compare
            // the element's namespace with ctx.namespace.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            CipherAlgorithmType cur = null;
            
            // Throws XmlPullParserException unless the current event is a start tag named ctx.name
            // in ctx.namespace; a null name or namespace is not checked.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            
            if (parser.getName().equals(ctx.name)) {
                // nextText returns the text content, or "" for an empty element, and leaves the
                // parser on the end tag; a nested child element makes it throw instead.
                final String text = parser.nextText();
                cur = CipherAlgorithmType.fromString(text);
            }
            
            parser.require(XmlPullParser.END_TAG, ctx.namespace, ctx.name);

            ctx.model = cur;
            return cur;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            
            throw new BinderException(e.getMessage(), e);
        }
    }
}
