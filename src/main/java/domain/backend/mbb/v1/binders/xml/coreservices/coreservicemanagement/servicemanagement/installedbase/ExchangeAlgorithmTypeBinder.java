/*
 * Maps the text of one element onto an ExchangeAlgorithmType by way of
 * ExchangeAlgorithmType.fromString. The parser held by the caller's context has to be on the
 * element's start tag when this runs. It finishes on the matching end tag, and the value is both
 * stored in ctx.model and returned. IOException and XmlPullParserException are logged and turned
 * into BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ExchangeAlgorithmType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder for converting a XML document into a ExchangeAlgorithmType
 * model.
 */
public class ExchangeAlgorithmTypeBinder implements IModelBinder {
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
            // Turning on namespace processing gives local names from getName and lets require
            // check ctx.namespace.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            ExchangeAlgorithmType cur = null;
            
            // Throws XmlPullParserException unless the current event is a start tag named ctx.name
            // in ctx.namespace; a null name or namespace is not compared.
            parser.require(XmlPullParser.START_TAG, ctx.namespace, ctx.name);
            
            if (parser.getName().equals(ctx.name)) {
                // Reads the text up to the end tag, giving "" for an empty element and throwing if
                // a child element appears; the parser then rests on the end tag.
                final String text = parser.nextText();
                cur = ExchangeAlgorithmType.fromString(text);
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
