/*
 * Converts the text content of one element into an EnrollmentStatusType through
 * EnrollmentStatusType.fromString. The parser must be on the element's start tag, which must match
 * the context's namespace and name. The element must hold only text, and the parser is left on its
 * END_TAG for the caller's loop. The result, which may be null, is stored on the caller's context
 * and returned, and parser or I/O errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentStatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EnrollmentStatusTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {		

        try {
            XmlBindingContext xmlContext = (XmlBindingContext)context;

            KXmlParser xmlParser = xmlContext.parser;
            // Namespace processing makes the require checks compare namespace URI and local name.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // The result stays null unless the name check below succeeds.
            EnrollmentStatusType response = null;

            xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            if (xmlParser.getName().equals(xmlContext.name)) {
                // nextText returns the element's text, or an empty string for <x/>, and leaves the
                // parser on the END_TAG. A child element inside makes it throw
                // XmlPullParserException.
                response = EnrollmentStatusType.fromString(xmlParser.nextText());
            }
            // This confirms that nextText stopped on this element's own closing tag.
            xmlParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            xmlContext.model = response;
            return response;
		
        } catch (IOException e) {
            // I/O and XML errors are logged and rethrown as BinderException with the original
            // cause.
            Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
        }
    }
}
