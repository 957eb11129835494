/*
 * Turns the text of a single element into a PushRepairAdviceCode via
 * PushRepairAdviceCode.fromString, returns it and records it as the context's model.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushRepairAdviceCode;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implementation of the enum binder for a PushRepairAdviceCode element.
 */
public class PushRepairAdviceCodeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            PushRepairAdviceCode result = null;
            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            // Always true once require has passed with a non-null name. With a null context name
            // it is false, result stays null, and the parser, still on the start tag, fails the
            // END_TAG require.
            if (parser.getName().equals(xmlContext.name)) {
                // nextText returns the content, or an empty string for an empty element, and moves
                // the parser to the end tag that the following require expects.
                result = PushRepairAdviceCode.fromString(parser.nextText());
            }
            parser.require(KXmlParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = result;
            return result;
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
