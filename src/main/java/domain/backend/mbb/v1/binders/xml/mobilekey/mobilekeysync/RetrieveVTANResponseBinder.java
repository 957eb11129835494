/*
 * Binds a RetrieveVTANResponse element in three steps on one shared parser: require the caller's
 * expected start tag, let RetrieveVTANResponseTypeBinder parse it through a child context, then
 * require the caller's expected end tag. Because both binders drive the same parser, the child
 * must stop exactly on this element's closing tag for the last step to pass. The model is
 * published through the caller's context and also returned.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.retrievevtanresponse.RetrieveVTANResponseTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANResponse;
import domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RetrieveVTANResponseBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            String namespace = "http://www.vw.com/mbb/retrieveVTANResponse";
            String name = parser.getName();

            XmlBindingContext subContext = new XmlBindingContext(parser, null, namespace, name);
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            RetrieveVTANResponse model = new RetrieveVTANResponse();

            for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
                handleAttribute(parser, model, i);
            }
            // The child binder receives subContext, not xmlContext, so it sees this binder's
            // namespace and the element name read earlier.
            if ("retrieveVTANResponse".equals(xmlContext.name)) {
                IModelBinder retrievevtanresponseBinder = new RetrieveVTANResponseTypeBinder();
                RetrieveVTANResponseType subModel = (RetrieveVTANResponseType) retrievevtanresponseBinder.parse(subContext);
                model.setRetrieveVTANResponse(subModel);
            }
            // Checks against the caller's namespace and name, not the child context's, so the
            // opening and closing checks agree.
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            // All three handlers log under this class's name and rethrow a BinderException that
            // keeps the original message and cause.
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

    private void handleAttribute(KXmlParser parser, RetrieveVTANResponse model, int i) throws XmlPullParserException,
            IOException {

        // Attributes are read but not bound to the model
        parser.getAttributeName(i);
    }
}
