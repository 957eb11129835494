/*
 * Binds an OwnerVerificationRequest from the element the parser is positioned on. After checking
 * the start tag and walking the attributes, it passes that same element to
 * OwnerVerificationTypeBinder when the caller's context names it ownerVerification. The result is
 * stored on the request. The nested binder gets a fresh context in the ownerVerification namespace
 * named after the current tag, and it leaves the parser on the element's end tag, which the final
 * require checks. Failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.ownerverification;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses xml representation of model OwnerVerificationRequest using {@link KXmlParser}.
 */
public class OwnerVerificationRequestBinder implements IModelBinder {
    
    public Object parse(BindingContext bindingContext) throws BinderException {
        try 
        {	
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            	
            String currentTag = parser.getName();
            // Named after the current tag, so the nested binder's start-tag check matches the
            // element already under the parser, which must be in the ownerVerification namespace.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/ownerVerification", currentTag);

            // Requires a start tag matching the caller's namespace and name; the name must be
            // ownerVerification for the branch below to run.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationRequest model 
            	= new domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationRequest();
            // bind attributes
	            int count = parser.getAttributeCount();
	            // Attribute indexes run from 0 to count minus 1; with no attributes, the loop body
	            // never runs.
	            for (int i = 0; i < count; i++) {
	                handleAttribute(parser, model, i);
	            }
            // bind child elements
            if ("ownerVerification".equals(xmlContext.name)) {
	                // Bind element OwnerVerification
            	IModelBinder ownerVerificationBinder = new OwnerVerificationTypeBinder();
	            Object ownerVerificationObj = ownerVerificationBinder.parse(context);
	            // The cast holds because OwnerVerificationTypeBinder returns a new
	            // OwnerVerificationType.
	            domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationType ownerVerification = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationType) ownerVerificationObj;
	            model.setOwnerVerification(ownerVerification);

            }
            // Only the nested binder advances the parser, so the end tag this require expects is
            // reached only after the branch above has run.
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            
            // Also stored on the caller's context for callers that read the result there.
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    private void handleAttribute(KXmlParser parser, domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationRequest model, int index) throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(index);
    }

}
