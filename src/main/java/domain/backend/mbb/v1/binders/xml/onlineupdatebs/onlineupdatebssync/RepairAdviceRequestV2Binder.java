/*
 * Binds a RepairAdviceRequestV2 element that carries no child content, producing a new
 * RepairAdviceRequestV2 with no fields set. parse enables namespace processing, verifies the start
 * tag against the caller's namespace and name, and passes every attribute index to
 * handleAttribute, which reads the name and ignores it. The next tag must then close the same
 * element, so text or a child element inside it makes the end-tag check throw. Every parse or I/O
 * failure is logged and converted into a BinderException that keeps the cause.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairAdviceRequestV2;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML data of type RepairAdviceRequestV2 to the model class
 * RepairAdviceRequestV2.
 * 
 */
public class RepairAdviceRequestV2Binder implements IModelBinder {
    /**
     * Callers must hand in an XmlBindingContext positioned on the start tag; the cast fails for
     * any other context type, and that exception is not caught here.
     */
    public Object parse(BindingContext context) throws BinderException {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser parser = xmlContext.parser;

        try {
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            new XmlBindingContext(parser, null,
                "http://www.vw.com/mbb/repairAdviceRequestV2", parser
                    .getName());
            // This check needs namespace processing on, because it matches the element's namespace
            // URI as well as its local name against the context.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                xmlContext.name);
            
            RepairAdviceRequestV2 model = new RepairAdviceRequestV2();
            
            // With zero attributes the loop body never runs; the index i goes from 0 to attCount -
            // 1, so three attributes give indices 0, 1 and 2.
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i) {
                handleAttribute(parser, model, i);
            }
            
            // The parser is advanced to the next tag, which must match the end tag.
            parser.nextTag();
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                xmlContext.name);
            // Storing the model in the caller's context lets a parent binder read the result from
            // the context after this call returns.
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
     * @param model - RepairAdviceRequestV2 object
     * @param iAttribute - number of the current attribute
     * @throws XmlPullParserException
     * @throws IOException
     */
    private void handleAttribute(KXmlParser parser,
        RepairAdviceRequestV2 model, int iAttribute) throws XmlPullParserException,
        IOException {

        parser.getAttributeName(iAttribute);
    }
        
}
