/*
 * Reads one RepairAdviceRequest element from a pull parser that sits on its start tag, and yields
 * a new model with no fields filled in. parse turns on namespace processing and checks the start
 * tag against the namespace and name carried by the caller's context. It then passes each
 * attribute index to handleAttribute, which only reads the attribute's name and sets nothing on
 * the model. Finally it expects the very next tag to be the matching end tag. Number, I/O and XML
 * failures are logged under the class name and rethrown as BinderException with the original cause
 * attached.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairAdviceRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML data of type RepairAdviceRequest to the model class
 * RepairAdviceRequest.
 * 
 */
public class RepairAdviceRequestBinder implements IModelBinder {
    /**
     * The context must be an XmlBindingContext whose parser is on the element to bind; any other
     * BindingContext subtype fails the cast with a ClassCastException, which the catch blocks
     * below do not handle.
     */
    public Object parse(BindingContext context) throws BinderException {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser parser = xmlContext.parser;

        try {
            // The require call below compares the namespace URI held in the context, and that
            // comparison depends on the parser resolving namespaces.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            new XmlBindingContext(parser, null,
                "http://www.vw.com/mbb/onlineUpdateBS", parser
                    .getName());
            // Throws XmlPullParserException unless the current event is a start tag whose
            // namespace and local name equal those in the caller's context.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                xmlContext.name);
            
            RepairAdviceRequest model = new RepairAdviceRequest();
            
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i) {
                handleAttribute(parser, model, i);
            }
            
            // The parser is moved to the next tag, which must be the matching end tag.
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                xmlContext.name);
            // The model is put into the caller's context as well as returned, so code that holds
            // only the context can still reach the bound object.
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
     * @param model - RepairAdviceRequest object
     * @param iAttribute - number of the current attribute
     * @throws XmlPullParserException
     * @throws IOException
     */
    private void handleAttribute(KXmlParser parser,
        RepairAdviceRequest model, int iAttribute) throws XmlPullParserException,
        IOException {

        parser.getAttributeName(iAttribute);
    }
        
}
