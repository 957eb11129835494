/*
 * Parses a RetrieveVTANRequest element: after confirming the parser is on the start tag recorded
 * in the caller's XmlBindingContext, it delegates to RetrieveVTANRequestTypeBinder via a child
 * context that reuses the same parser and carries this binder's namespace, then confirms the end
 * tag. The shared parser's position is the contract between the two binders: the child must finish
 * on the element's closing tag. The resulting model is written back into the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.xml.mobilekey.mobilekeysync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilekey.retrievevtanrequest.RetrieveVTANRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilekey.mobilekeysync.RetrieveVTANRequest;
import domain.backend.mbb.v1.models.mobilekey.retrievevtanrequest.RetrieveVTANRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RetrieveVTANRequestBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            // Turns on namespace handling on the shared parser before the tag checks so that the
            // namespace comparisons in require apply; the setting stays on for later users of the
            // same parser.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            String namespace = "http://www.vw.com/mbb/retrieveVTANRequest";
            String name = parser.getName();

            XmlBindingContext subContext = new XmlBindingContext(parser, null, namespace, name);
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
            RetrieveVTANRequest model = new RetrieveVTANRequest();

            for (int i = 0, count = parser.getAttributeCount(); i < count; i++) {
                handleAttribute(parser, model, i);
            }
            // Matching is case-sensitive and a null expected name never matches, so in those cases
            // the parser is still on the start tag and the closing check fails.
            if ("retrieveVTANRequest".equals(xmlContext.name)) {
                IModelBinder retrievevtanrequestBinder = new RetrieveVTANRequestTypeBinder();
                RetrieveVTANRequestType subModel = (RetrieveVTANRequestType) retrievevtanrequestBinder.parse(subContext);
                model.setRetrieveVTANRequest(subModel);
            }
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = model;

            return model;

        } catch (NumberFormatException e) {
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

    private void handleAttribute(KXmlParser parser, RetrieveVTANRequest model, int i) throws XmlPullParserException,
            IOException {

        // Attributes are read but not bound to the model
        parser.getAttributeName(i);
    }
}
