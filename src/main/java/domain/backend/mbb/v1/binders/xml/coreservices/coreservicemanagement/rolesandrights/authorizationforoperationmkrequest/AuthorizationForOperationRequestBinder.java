/*
 * Binds the wrapper request element into an AuthorizationForOperationRequest. The wrapper and its
 * payload are one and the same XML element. When the context name is
 * authorizationForOperationMkRequest, the start tag the parser is on is handed unchanged to
 * AuthorizationForOperationMkRequestTypeBinder. That binder reads the children and leaves the
 * parser on the closing tag, which this binder then checks. Attributes are visited but not stored.
 * The result is stored on the caller's context and returned, and parser or I/O failures become
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationMkRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AuthorizationForOperationRequestBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {		

        IModelBinder binder;

        try {
            XmlBindingContext xmlContext = (XmlBindingContext)context;

            KXmlParser xmlParser = xmlContext.parser;
            // Namespace processing makes the require checks compare namespace URIs and local
            // names.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);


            // The child context's name is taken from the current element before any check. The
            // inner binder therefore validates the same start tag, but against this fixed
            // namespace URI instead of the caller's.
            XmlBindingContext childContext = new XmlBindingContext( 
                xmlParser, null, 
                "http://www.vw.com/mbb/rolesAndRights", 
                xmlParser.getName()
            );	      

            // Precondition: the parser must be on this element's START_TAG. The attribute count
            // read below is defined only for that event.
            xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            AuthorizationForOperationRequest response = new AuthorizationForOperationRequest();

            // getAttributeCount returns -1 when the current event is not START_TAG. The require
            // above rules that out, so the loop runs once per attribute and not at all when there
            // are none.
            int attributeCount = xmlParser.getAttributeCount();
            for (int i=0 ; i<attributeCount ; i++) {
                handleAttribute(xmlParser, response, i);
            }

            // The inner binder is called without advancing the parser. For any other element name
            // the parser stays on the start tag, so the END_TAG check below throws.
            if ("authorizationForOperationMkRequest".equals(xmlContext.name)) {
                binder = new AuthorizationForOperationMkRequestTypeBinder();
                Object part =  binder.parse(childContext);
                response.setAuthorizationForOperationMkRequest((AuthorizationForOperationMkRequestType)part);
            }

            // When delegation happened, the inner binder's loop ended on an END_TAG. This check
            // confirms it is the wrapper's own, by namespace and name.
            xmlParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            xmlContext.model = response;
            return response;

        } catch (NumberFormatException e) {
            // Failures are logged and wrapped in BinderException with the original exception as
            // its cause.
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

    // Attributes are read but not mapped onto the model.
    private void handleAttribute(KXmlParser xmlParser, AuthorizationForOperationRequest response, int index) throws XmlPullParserException, IOException {
        xmlParser.getAttributeName(index);
    }
}
