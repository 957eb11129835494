/*
 * Binds a FpiTransmissionPreparationResponse from the element the parser is positioned on. After
 * checking the start tag and walking the attributes, it hands that same element to
 * FpinChallengeBinder when the caller's context names it fpinChallenge. The FpinChallenge that
 * comes back is stored on the response. The nested binder gets a fresh context with the
 * rolesAndRights namespace and the current tag name, and it leaves the parser on the element's end
 * tag, which the final require checks. Failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.fpinchallenge;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses xml representation of model FpiTransmissionPreparationResponse using {@link KXmlParser}.
 */
public class FpiTransmissionPreparationResponseBinder implements IModelBinder {
    
    public Object parse(BindingContext bindingContext) throws BinderException {
        try 
        {	
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            	
            String currentTag = parser.getName();
            // The nested context takes its name from the current tag, so the child binder's
            // start-tag check matches the element the parser already sits on, and that element
            // must be in the rolesAndRights namespace.
            BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", currentTag);

            // Requires a start tag matching the caller's namespace and name; for the branch below
            // to run, that name must be fpinChallenge.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponse model 
            	= new domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponse();
            // bind attributes
	            int count = parser.getAttributeCount();
	            for (int i = 0; i < count; i++) {
	                handleAttribute(parser, model, i);
	            }
            // bind child elements
            if ("fpinChallenge".equals(xmlContext.name)) {
	                // Bind element FpinChallenge
            	IModelBinder fpinChallengeBinder = new FpinChallengeBinder();
	            Object fpinChallengeObj = fpinChallengeBinder.parse(context);
	            domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpinChallenge fpinChallenge = (domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpinChallenge) fpinChallengeObj;
	            // The cast holds because FpinChallengeBinder returns a new FpinChallenge.
	            model.setFpinChallenge(fpinChallenge);

            }
            // Only the nested binder moves the parser forward, so the parser is on the end tag
            // this require expects only after the branch above has run.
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

    private void handleAttribute(KXmlParser parser, domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationResponse model, int index) throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(index);
    }

}
