/*
 * Binds an empty request element into a new GetSubscriptionRequest. The parser must sit on the
 * element's start tag when called, and its attributes are visited one by one. The parser must then
 * reach the matching end tag with only whitespace in between. The model is both returned and left
 * on the caller's context, and every XML, I/O or number failure is logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psouserlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psouserlist.GetSubscriptionRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetSubscriptionRequestBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // Namespace processing makes require compare the namespace URI held in the context,
            // not a prefix.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true); // namespaces
            BindingContext innerContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/psoUserList", parser.getName());
            // The caller must leave the parser on this element's start tag. A different event,
            // name or namespace throws XmlPullParserException, which leaves this method as
            // BinderException.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            GetSubscriptionRequest model = new GetSubscriptionRequest();
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }
            // nextTag skips only whitespace. A child element leaves the parser on a START_TAG and
            // fails the next require, and non-whitespace text makes nextTag itself throw.
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            // The model is also left on the context, where the caller can read it after the call.
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, GetSubscriptionRequest model,
            int i) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(i);
    }

}
