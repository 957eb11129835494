/*
 * Reads one XML element into a RemoteDataExchangeResultRequest by first requiring the start tag
 * named in the caller's context, then letting RemoteDataExchangeResultRequestTypeBinder parse it
 * through a child context over the same parser, and finally requiring the end tag. Control returns
 * here only after that child binder has advanced the shared parser, and it has to stop on this
 * element's closing tag. The model ends up in the caller's context as well as in the return value.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RemoteDataExchangeResultRequest;
import domain.backend.mbb.v1.models.mobilekey.remotedataexchangeresultrequest.RemoteDataExchangeResultRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields; every parse call creates its own model and child binder.
 */
public class RemoteDataExchangeResultRequestBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            String namespace = "http://www.vw.com/mbb/remoteDataExchangeResultRequest";
            String name = parser.getName();

            // Built ahead of the start-tag check; if that check throws, this context is simply
            // never used.
            XmlBindingContext subContext = new XmlBindingContext(parser, null, namespace, name);
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            RemoteDataExchangeResultRequest model = new RemoteDataExchangeResultRequest();

            // The count is read once after the start tag is confirmed, so indexes 0 to count minus
            // one are all valid for handleAttribute.
            for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
                handleAttribute(parser, model, i);
            }
            if ("remoteDataExchangeResultRequest".equals(xmlContext.name)) {
                IModelBinder remotedataexchangeresultrequestBinder = new RemoteDataExchangeResultRequestTypeBinder();
                RemoteDataExchangeResultRequestType subModel = (RemoteDataExchangeResultRequestType) remotedataexchangeresultrequestBinder.parse(subContext);
                model.setRemoteDataExchangeResultRequest(subModel);
            }
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            // Number conversion failures, for example from the child binder, are logged and
            // rethrown as BinderException with the cause kept.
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

    private void handleAttribute(KXmlParser parser, RemoteDataExchangeResultRequest model, int i) throws XmlPullParserException,
            IOException {

        // Attributes are read but not bound to the model
        parser.getAttributeName(i);
    }
}
