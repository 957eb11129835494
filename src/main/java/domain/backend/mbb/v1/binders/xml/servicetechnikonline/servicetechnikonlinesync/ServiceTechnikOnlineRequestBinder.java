package domain.backend.mbb.v1.binders.xml.servicetechnikonline.servicetechnikonlinesync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicetechnikonline.servicetechnikonlinesync.ServiceTechnikOnlineRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
* Binders an XML element to an object instance of type {@link domain.backend.mbb.v1.models.servicetechnikonline.servicetechnikonlinesync.ServiceTechnikOnlineRequest}
*/
public class ServiceTechnikOnlineRequestBinder implements IModelBinder{
    /**
    * See {@link IModelBinder#parse(BindingContext)}
    */
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext current = (XmlBindingContext) ctx;
            KXmlParser parser = current.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            // The inner context is built before the start-tag check, so its name is whatever
            // element the parser currently sits on; it is never used here.
            XmlBindingContext ctxInner = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceTechnikOnlineSync", parser.getName());

            // Fails with XmlPullParserException unless the parser is on the expected start tag,
            // which becomes a BinderException.
            parser.require(XmlPullParser.START_TAG, current.namespace,
            current.name);

            ServiceTechnikOnlineRequest model = new ServiceTechnikOnlineRequest();

            // Attributes must be read while still on the start tag; after the parser moves,
            // getAttributeCount no longer describes this element.
            int attributeCount = parser.getAttributeCount();
            for(int i = 0; i < attributeCount; ++i) {
                handleAttribute(parser, model, i);
            }


            int depth = parser.getDepth();
            int eventType;
            do {
                eventType = parser.next();
            } while (eventType != XmlPullParser.END_DOCUMENT
                    && !(eventType == XmlPullParser.END_TAG && parser.getDepth() == depth));

            // The parser is advanced past any content to the matching end tag before this check.
            parser.require(XmlPullParser.END_TAG, current.namespace, current.name);

            current.model = model;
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

    /**
    * Parses an XML attribute into its corresponding field in the model
    *
    * @param parser XML representation of the model to be binded
    * @param model Instance of a {@link domain.backend.mbb.v1.models.servicetechnikonline.servicetechnikonlinesync.ServiceTechnikOnlineRequest}
    * @param i The current index of the attribute to be processed
    */
    private void handleAttribute(KXmlParser parser, ServiceTechnikOnlineRequest model, int i) throws XmlPullParserException, IOException {
            // The name is read but no attribute is mapped to the model, so every attribute is
            // ignored.
            String attrName = parser.getAttributeName(i);

    }
}
