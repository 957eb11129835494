/*
 * Binds the enrollment-info response element into an EnrollmentInfoResponse. The response and its
 * payload are a single XML element. When the context name is enrollmentInfo, the current start tag
 * is passed unchanged to EnrollmentInfoTypeBinder, which reads the children and stops on the
 * closing tag that this binder then checks. Attributes are visited without being stored, and the
 * model is put on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EnrollmentInfoResponseBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {		

        IModelBinder binder;

        try {
            XmlBindingContext xmlContext = (XmlBindingContext)context;

            KXmlParser xmlParser = xmlContext.parser;
            // With namespace processing on, the require checks compare namespace URIs and local
            // names.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);


            // The child context reuses the current element's name, so the inner binder checks the
            // same start tag against this fixed namespace URI.
            XmlBindingContext childContext = new XmlBindingContext( 
                xmlParser, null, 
                "http://www.vw.com/mbb/enrollmentInfo", 
                xmlParser.getName()
            );	      

            // Precondition: the parser is on this element's START_TAG, which is required before
            // attribute access and before delegating.
            xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            EnrollmentInfoResponse response = new EnrollmentInfoResponse();

            int attributeCount = xmlParser.getAttributeCount();
            for (int i=0 ; i<attributeCount ; i++) {
                handleAttribute(xmlParser, response, i);
            }

            // The parser is not moved before delegation. For any other name it stays on the start
            // tag, and the END_TAG check below throws.
            if ("enrollmentInfo".equals(xmlContext.name)) {
                binder = new EnrollmentInfoTypeBinder();
                Object part =  binder.parse(childContext);
                response.setEnrollmentInfo((EnrollmentInfoType)part);
            }

            // This confirms that the END_TAG where the inner binder stopped closes this element.
            xmlParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            xmlContext.model = response;
            return response;

        } catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            // Failures are logged and wrapped in BinderException with the original as its cause.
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
    private void handleAttribute(KXmlParser xmlParser, EnrollmentInfoResponse response, int index) throws XmlPullParserException, IOException {
        xmlParser.getAttributeName(index);
    }
}
