/*
 * Reads the text of one statusType element and converts it with StatusType.fromString. The parser
 * must be on the element's start tag. nextText consumes the text and moves the parser to the end
 * tag, which is verified before the value is stored in the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.StatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for statusType Enums.
 * 
 */

public class StatusTypeBinder implements IModelBinder {
    public Object parse(BindingContext bindingContext) throws BinderException {
        KXmlParser parser = null;
        try {
            XmlBindingContext context = (XmlBindingContext)bindingContext;
            parser = context.parser;
            
            // setting namespace parsing feature
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            // retrieve enum values from parser
            StatusType statusType = null;
            parser.require(KXmlParser.START_TAG, context.namespace, context.name);
            // this is a enum or only a text node
            if(parser.getName().equals(context.name)) {
                // For an empty <status/>, nextText yields "" for fromString. A nested element
                // inside status makes nextText throw, which is reported as BinderException.
                statusType = StatusType.fromString(parser.nextText());
            }
            // If the context name was null, no text was read, the parser is still on the start
            // tag, and this check fails.
            parser.require(KXmlParser.END_TAG, context.namespace, context.name);
            // store model in context object
            context.model = statusType;
            return statusType;
        }
        catch(IOException ie) {
            Log.e(getClass().getName(), "I/O error while binding", ie);
            throw new BinderException(ie.getMessage(), ie);
        }
        catch(XmlPullParserException xmle) {
            Log.e(getClass().getName(), "Failed to parse XML input", xmle);
            throw new BinderException(xmle.getMessage(), xmle);
        }
    }
}
