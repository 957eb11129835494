/*
 * Binds the get-enrollment-state request element, which carries no content, into a new, empty
 * GetEnrollmentStateRequest. After the parser is checked to be on the element's start tag, its
 * attributes are visited but not stored and the parser is moved to the closing tag. The model is
 * stored on the caller's context and returned. Parser and I/O errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.GetEnrollmentStateRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetEnrollmentStateRequestBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {		

        try {
            XmlBindingContext xmlContext = (XmlBindingContext)context;

            KXmlParser xmlParser = xmlContext.parser;
            // With namespace processing on, both require checks match the namespace URI and local
            // name.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);


            new XmlBindingContext( 
                xmlParser, null, 
                "http://www.vw.com/mbb/enrollmentInfo", 
                xmlParser.getName()
            );	      

            // Precondition: the current event must be this element's START_TAG, which
            // getAttributeCount and the nextTag step both rely on.
            xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            GetEnrollmentStateRequest response = new GetEnrollmentStateRequest();

            // Attributes can be read only while the parser is on the start tag, so they are
            // visited before the parser moves on.
            int attributeCount = xmlParser.getAttributeCount();
            for (int i=0 ; i<attributeCount ; i++) {
                handleAttribute(xmlParser, response, i);
            }

            // The parser is advanced past the start tag to the closing tag, so this check passes
            // for an empty element like <x/> or one holding only whitespace.
            // Any other content makes it throw.
            xmlParser.nextTag();
            xmlParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // The model is stored on the caller's context as well as returned.
            xmlContext.model = response;
            return response;

        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // Each failure is logged under this class name and wrapped in a BinderException that
            // keeps the original cause.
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
    private void handleAttribute(KXmlParser xmlParser, GetEnrollmentStateRequest response, int index) throws XmlPullParserException, IOException {
        xmlParser.getAttributeName(index);
    }
}
