/*
 * Turns the text of a RepairAdviceCode element into a RepairAdviceCode value via
 * RepairAdviceCode.fromString, stores it in the caller's context and returns it. The parser must
 * start on the element's start tag, which is checked against the context's namespace and name.
 * nextText reads the content and leaves the parser on the end tag, which the final check confirms.
 * I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatecommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatecommontypes.RepairAdviceCode;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML data of type RepairAdviceCode to the model class RepairAdviceCode.
 * 
 */
public class RepairAdviceCodeBinder implements IModelBinder {
    public Object parse(BindingContext context) throws BinderException {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser parser = xmlContext.parser;

        try {
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            RepairAdviceCode model = null;
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                xmlContext.name);
            if (parser.getName().equals(xmlContext.name)) {
                // nextText accepts only text content: a child element makes it throw
                // XmlPullParserException, while an empty element yields an empty string, which is
                // then passed to fromString.
                model = RepairAdviceCode.fromString(parser.nextText());
            }
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                xmlContext.name);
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
