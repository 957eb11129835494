/*
 * Binds the outer vetoRepairAdvice element. It makes a PushVetoAdviceRequest and, only when the
 * context names "vetoRepairAdvice", passes that same element to PushVetoAdviceRequestTypeBinder,
 * which consumes the children and the closing tag. The inner result is set on the wrapper, which
 * is returned and also stored as the context's model.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatevetorepairadvicerequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequest;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatevetorepairadvicerequest.PushVetoAdviceRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Implementation of the model binder for a PushVetoAdviceRequest element.
 */
public class PushVetoAdviceRequestBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // Created before require while the parser is on the start tag, so the name is this
            // element's own; the namespace is the fixed veto repair advice request namespace, not
            // the one the caller gave.
            BindingContext childContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/onlineUpdateVetoRepairAdviceRequest",
                    parser.getName());

            parser.require(KXmlParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            PushVetoAdviceRequest result = null;
            result = new PushVetoAdviceRequest();
            int count = parser.getAttributeCount();

            for (int i = 0; i < count; ++i) {
                handleAttribute(parser, result, i);
            }

            // When the context names any other element, nothing advances the parser and the
            // END_TAG require below throws, so the call fails with BinderException.
            if ("vetoRepairAdvice".equals(xmlContext.name)) {
                IModelBinder binder = new PushVetoAdviceRequestTypeBinder();
                Object value = binder.parse(childContext);
                result.setVetoRepairAdvice((PushVetoAdviceRequestType) value);
            }

            // Holds once the delegate returns, since it must leave the parser on this element's
            // end tag.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            xmlContext.model = result;
            return result;
        } catch (NumberFormatException ex) {
            Log.e(getClass().getName(),
                    "Error while trying to parse string into a number", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }

    private void handleAttribute(KXmlParser parser, PushVetoAdviceRequest model,
            int index) throws XmlPullParserException, IOException {
        parser.getAttributeName(index);
    }
}
