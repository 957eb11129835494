/*
 * Binds a subscription response element into GetSubscriptionResponse. With the parser on the
 * element's start tag, attributes are visited first. When the context names userList, that same
 * start tag is handed to UserListTypeBinder, which reads the element through its end tag and
 * returns the UserListType set on the model. The end tag is then checked, and the model is
 * returned and left on the context. XML, I/O and number failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psouserlist;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psouserlist.GetSubscriptionResponse;
import domain.backend.mbb.v1.models.personalization.psouserlist.UserListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetSubscriptionResponseBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true); // namespaces
            // The inner context shares this parser and carries the list schema's namespace and the
            // tag the parser is on now. The sub-binder's own require therefore checks this same
            // start tag.
            BindingContext innerContext = new XmlBindingContext(parser, null,
                    "http://www.vw.com/mbb/psoUserList", parser.getName());
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);
            GetSubscriptionResponse model = new GetSubscriptionResponse();
            int attributeCount = parser.getAttributeCount();
            for (int i = 0; i < attributeCount; i++) {
                handleAttribute(parser, model, i);
            }
            String name = xmlContext.name;
            // The test is on the name the caller asked for, not on a child tag. No tag is read
            // here, so the sub-binder consumes the whole userList element itself.
            if ("userList".equals(name)) {
                IModelBinder subBinder = new UserListTypeBinder();
                UserListType property = (UserListType) subBinder.parse(innerContext);
                model.setUserList(property);
            }
            // This passes only when the sub-binder left the parser on the element's end tag in the
            // caller's namespace.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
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

    private void handleAttribute(KXmlParser parser, GetSubscriptionResponse model,
            int i) throws XmlPullParserException, IOException {
        String name = parser.getAttributeName(i);
    }

}
