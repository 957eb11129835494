/*
 * Binds a request element that carries no content into a new, empty FactoryResetRequest. The
 * parser must be on the element's start tag. Its attributes are visited without being stored, the
 * parser is moved to the closing tag, and the same model object is both stored on the caller's
 * context and returned. Parser and I/O errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.devicereset;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.devicereset.FactoryResetRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FactoryResetRequestBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {		

        try {
            XmlBindingContext xmlContext = (XmlBindingContext)context;

            KXmlParser xmlParser = xmlContext.parser;
            // Namespace processing makes both require checks match on namespace URI and local
            // name.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);


            new XmlBindingContext( 
                xmlParser, null, 
                "http://www.vw.com/mbb/factoryResetRequest", 
                xmlParser.getName()
            );	      

            // Precondition: the current event must be this element's START_TAG. Both
            // getAttributeCount and the nextTag step below depend on that position.
            xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            FactoryResetRequest response = new FactoryResetRequest();

            // The count is read while the parser is still on the start tag, which is where the
            // attributes are available.
            int attributeCount = xmlParser.getAttributeCount();
            for (int i=0 ; i<attributeCount ; i++) {
                handleAttribute(xmlParser, response, i);
            }

            // The parser is advanced past the start tag. The check passes only if the next tag is
            // the element's END_TAG, as for an empty element such as <x/>.
            // Any text or children make binding fail.
            xmlParser.nextTag();
            xmlParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // The model is stored on the caller's context as well as returned.
            xmlContext.model = response;
            return response;

        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // Each handled failure is logged under this class name and rethrown as BinderException
            // with the original as its cause.
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    // Attributes are read but not mapped onto the model.
    private void handleAttribute(KXmlParser xmlParser, FactoryResetRequest response, int index) throws XmlPullParserException, IOException {
        xmlParser.getAttributeName(index);
    }
}
