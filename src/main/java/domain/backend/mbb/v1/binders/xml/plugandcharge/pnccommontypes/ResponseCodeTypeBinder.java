/*
 * Binds a simple-content element into a ResponseCodeType. The parser must be on the element's
 * start tag; its text is read and converted with ResponseCodeType.fromString, and the parser must
 * then be on the matching end tag. The result is returned and left on the context, and XML and I/O
 * failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pnccommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * ResponseCodeType Binder.
 */
public class ResponseCodeTypeBinder implements IModelBinder {

    /**
     * Parse.
     *
     * @param context the BindingContext.
     * @return ResponseCodeType model.
     * @throws BinderException if anything went wrong.
     */
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true); // namespaces
            ResponseCodeType model = null;
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            // Once require has matched a non-null name, this test holds and the text is read.
            if (parser.getName().equals(xmlContext.name)) {
                // nextText returns the element's text, or "" for an empty element, and leaves the
                // parser on its end tag. A child element inside makes it throw.
                String tmpValue = parser.nextText();
                model = ResponseCodeType.fromString(tmpValue);
            }
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;
            return model;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
