/*
 * Turns one XML element into a RemoteDataExchangeResponse wrapper: it checks that the parser sits
 * on the start tag the caller expects, hands parsing of the element to
 * RemoteDataExchangeResponseTypeBinder through a child context sharing the same parser, then
 * checks the matching end tag. That delegated binder must leave the shared parser on this
 * element's closing tag, and the finished model is both returned and stored in the caller's
 * context.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResponse;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresponse.RemoteDataExchangeResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteDataExchangeResponseBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            String namespace = "http://www.vw.com/mbb/remoteDataExchangeResponse";
            // Taken before the start-tag check, so it is whatever element the parser is on now;
            // the child context pairs it with this binder's fixed namespace.
            String name = parser.getName();

            XmlBindingContext subContext = new XmlBindingContext(parser, null, namespace, name);
            // A null namespace or name in the caller's context matches anything, per the
            // XmlPullParser contract; a wrong event type or element throws and ends up as a
            // BinderException.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            RemoteDataExchangeResponse model = new RemoteDataExchangeResponse();

            for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
                handleAttribute(parser, model, i);
            }
            // If the names differ, nothing moves the parser past the start tag, so the end-tag
            // check below throws.
            if ("remoteDataExchangeResponse".equals(xmlContext.name)) {
                IModelBinder remotedataexchangeresponseBinder = new RemoteDataExchangeResponseTypeBinder();
                RemoteDataExchangeResponseType subModel = (RemoteDataExchangeResponseType) remotedataexchangeresponseBinder.parse(subContext);
                model.setRemoteDataExchangeResponse(subModel);
            }
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            // Each handler logs under this class's name and rethrows with the original message and
            // cause; runtime exceptions such as a failed context cast are not wrapped.
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, RemoteDataExchangeResponse model, int i) throws XmlPullParserException,
            IOException {

        // Attributes are read but not bound to the model
        parser.getAttributeName(i);
    }
}
