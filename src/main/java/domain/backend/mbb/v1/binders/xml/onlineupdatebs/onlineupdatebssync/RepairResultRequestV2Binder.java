/*
 * Binds a RepairResultRequestV2 element, handing its repairResult part to
 * RepairResultRequestTypeBinder. parse enables namespace processing, creates a child context given
 * the same parser, the repair-result namespace and the current tag's name, then checks the start
 * tag against the caller's context. Attributes are visited without setting anything. When the
 * caller's element name is repairResult, the nested binder parses through the child context and
 * its result is stored on the model. Afterwards the parser must sit on an end tag matching the
 * caller's namespace and name. Failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdatebssync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatebssync.RepairResultRequestV2;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds XML data of type RepairResultRequestV2 to the model class
 * RepairResultRequestV2.
 * 
 */
public class RepairResultRequestV2Binder implements IModelBinder {
    public Object parse(BindingContext context) throws BinderException {
        XmlBindingContext xmlContext = (XmlBindingContext) context;
        KXmlParser parser = xmlContext.parser;

        try {
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            // The child context is built from the parser's current tag name, so its name equals
            // the element now under the parser rather than a nested child.
            XmlBindingContext childContext = new XmlBindingContext(parser, null,
                "http://www.vw.com/mbb/onlineUpdateRepairResultRequest", parser
                    .getName());
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                xmlContext.name);
            
            RepairResultRequestV2 model = new RepairResultRequestV2();
            
            int attCount = parser.getAttributeCount();
            for (int i = 0; i < attCount; ++i) {
                handleAttribute(parser, model, i);
            }
            
            // The test looks at the caller's element name, not at a child tag: a context named
            // repairResult sends the current element to the nested binder, while any other name
            // leaves the repairResult property unset.
            if ("repairResult".equals(xmlContext.name)) {
                IModelBinder binder = new RepairResultRequestTypeBinder();
                // No nextTag call follows, so the end-tag check below depends on where the nested
                // binder leaves the shared parser.
                Object propValue = binder.parse(childContext);
                model.setRepairResult((RepairResultRequestType) propValue);
            }
            
            parser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                xmlContext.name);
            // The model goes into the caller's context as well as being returned, so a parent
            // binder can pick it up from there.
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
     * @param model - RepairResultRequestV2 object
     * @param iAttribute - number of the current attribute
     * @throws XmlPullParserException
     * @throws IOException
     */
    private void handleAttribute(KXmlParser parser,
        RepairResultRequestV2 model, int iAttribute) throws XmlPullParserException,
        IOException {

        parser.getAttributeName(iAttribute);
    }
        
}
