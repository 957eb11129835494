package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.DownloadResourcesRequestV2;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML data of type DownloadResourcesRequestV2 to the model class
 * DownloadResourcesRequestV2.
 * 
 */
public class DownloadResourcesRequestV2Binder implements IModelBinder {
    /**
     * Entry point of the binder. The parser must already be positioned on the START_TAG named by
     * the context; the same context receives the resulting model. Every failure reaches the caller
     * as a BinderException.
     */
    public Object parse(BindingContext context) throws BinderException {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser parser = xmlContext.parser;

        try {
            // Namespace processing must be on, or the require calls below could not match the
            // namespace URI held by the context.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // The child context built here is never stored or used, because this element has no
            // child elements to bind.
            new XmlBindingContext(parser, null,
                "http://www.vw.com/mbb/downloadResourcesRequestV2", parser
                    .getName());
            // This fails unless the parser stands on the expected start tag, so a caller that has
            // advanced too far gets an XmlPullParserException.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                xmlContext.name);
            
            DownloadResourcesRequestV2 model = new DownloadResourcesRequestV2();
            
            // When there are no attributes the loop simply does not run.
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i) {
                handleAttribute(parser, model, i);
            }
            
            // The parser is advanced past the start tag. This check therefore holds only if the next
            // tag is the END_TAG of this element, as with an empty element tag.
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                xmlContext.name);
            xmlContext.model = model;
            return model; 
        } catch (NumberFormatException e) {
            Log.e(getClass().getName(),
                "Error while trying to parse string into a number", e);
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
     * handle one attribute
     * 
     * @param parser - KXmlParser
     * @param model - model
     * @param iAttribute - number of the current attribute
     * @throws XmlPullParserException
     * @throws IOException
     */
    private void handleAttribute(KXmlParser parser,
        DownloadResourcesRequestV2 model, int iAttribute) 
    throws XmlPullParserException, IOException {

        // The attribute name is read and then dropped. No attribute sets anything on the model.
        parser.getAttributeName(iAttribute);
    }
}
