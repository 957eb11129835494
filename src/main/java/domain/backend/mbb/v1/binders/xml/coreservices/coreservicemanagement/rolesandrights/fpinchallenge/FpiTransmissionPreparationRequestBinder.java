/*
 * Binds an XML element that carries only attributes into a new FpiTransmissionPreparationRequest
 * model. parse first checks that the parser sits on the start tag named by the caller's context.
 * It then passes each attribute index to handleAttribute and requires the next tag to be the
 * matching end tag, so it returns with the parser on that end tag. Number format, I/O and XML
 * parsing failures are logged and rethrown as BinderException, with the original exception as the
 * cause.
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
 * Parses xml representation of model FpiTransmissionPreparationRequest using {@link KXmlParser}.
 */
public class FpiTransmissionPreparationRequestBinder implements IModelBinder {
    
    public Object parse(BindingContext bindingContext) throws BinderException {
        try 
        {	
            XmlBindingContext xmlContext = (XmlBindingContext)bindingContext;
            KXmlParser parser = xmlContext.parser;
            // Namespace processing is switched on so the require checks below compare local names
            // together with namespace URIs.
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            	
            String currentTag = parser.getName();
            XmlBindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rolesAndRights", currentTag);

            // The caller must have placed the parser on this element's start tag; any other event
            // type, namespace or name makes require throw XmlPullParserException.
            parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

            domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationRequest model 
            	= new domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationRequest();
            // bind attributes
	            int count = parser.getAttributeCount();
	            // Attributes are visited by index from 0 to count minus 1, so an element with no
	            // attributes skips the loop entirely.
	            for (int i = 0; i < count; i++) {
	                handleAttribute(parser, model, i);
	            }
                       
            // Only attributes are read, so the tag after the start tag must be its end tag. Any child
            // content or text makes this require throw.
            parser.nextTag();
            parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
            
            // The model is also stored on the caller's context, so the caller can read the result
            // there as well as from the return value.
            xmlContext.model = model;
            return model;
        } catch (NumberFormatException e) {
            // Each failure is logged under this class name and rethrown wrapped, so callers only
            // need to handle BinderException.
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

    private void handleAttribute(KXmlParser parser, domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.fpinchallenge.FpiTransmissionPreparationRequest model, int index) throws XmlPullParserException, IOException {
        String attrName = parser.getAttributeName(index);
    }

}
