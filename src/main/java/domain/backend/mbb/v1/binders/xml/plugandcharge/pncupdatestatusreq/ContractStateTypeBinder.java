/*
 * Binds a ContractStateType from the text of the element the parser is on, using fromString. Start
 * and end tags are both checked against the context's namespace and name, so the parser ends on
 * the element's closing tag. The value is returned and also written to the context's model field.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.ContractStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the <code>ContractStateType</code> enumeration.
 */
public class ContractStateTypeBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        ContractStateType model = null;
        
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;
            KXmlParser parser = context.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.require(XmlPullParser.START_TAG, context.namespace,
                    context.name);
            
            // This holds whenever require accepted a non-null name. nextText returns the text, or
            // an empty string for an empty element, and moves the parser to the end tag that the
            // next require checks.
            if (parser.getName().equals(context.name)) {
                // get the enum value
                model = ContractStateType.fromString(parser.nextText());
            }
            
            parser.require(XmlPullParser.END_TAG, context.namespace,
                    context.name);
            context.model = model;
            return model;
        }
        catch (IOException e) {
            // Both checked parser exceptions are logged and wrapped in BinderException, with the
            // original kept as the cause.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
