/*
 * Converts the text of one element into a HashAlgorithmType with HashAlgorithmType.fromString. The
 * parser from the caller's XmlBindingContext must be on that element's start tag. It ends on the
 * matching end tag, with the result stored in ctx.model and returned. Any XmlPullParserException
 * or IOException is logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.HashAlgorithmType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder for converting a XML document into a HashAlgorithmType
 * model.
 */
public class HashAlgorithmTypeBinder implements IModelBinder {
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
            // With namespaces processed, getName yields the local name and require can check the
            // namespace given in ctx.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            HashAlgorithmType cur = null;
            
            // Throws unless the current event is a start tag matching ctx.namespace and ctx.name;
            // either one left null is not compared.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            
            if (parser.getName().equals(ctx.name)) {
                // For an empty element nextText gives "", and a child element inside makes it
                // throw; on success the parser stands on the end tag checked below.
                final String text = parser.nextText();
                cur = HashAlgorithmType.fromString(text);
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
