/*
 * Binds one XML element into an AuthorizationForOperationMkRequestType by walking its child
 * elements. The parser must sit on the element's start tag, which must match the caller context's
 * namespace and name. A pull loop then handles each child. Known children are read as text by a
 * SimpleTypeBinder through one shared child context whose name is reset for each child, and
 * unknown children are skipped. The loop stops at the first END_TAG it sees, and that tag must be
 * the element's own closing tag. The filled model is stored on the caller's context and also
 * returned, and any parse, I/O or number error reaches the caller as a BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationMkRequestType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AuthorizationForOperationMkRequestTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {		

        IModelBinder binder;

        try {
            XmlBindingContext xmlContext = (XmlBindingContext)context;

            KXmlParser xmlParser = xmlContext.parser;
            // With namespace processing on, getName returns local names such as mbbUserId without
            // a prefix, and require compares namespace URIs rather than prefixes.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);


            // One context is shared by every child binder call. Its namespace is a fixed URI
            // rather than the parent's, and its name is overwritten before each child is bound.
            XmlBindingContext childContext = new XmlBindingContext( 
                xmlParser, null, 
                "http://www.vw.com/mbb/rolesAndRights", 
                xmlParser.getName()
            );	      

            // Precondition: the current event must be START_TAG with the context's namespace and
            // name. Otherwise an XmlPullParserException is thrown and wrapped below.
            xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            AuthorizationForOperationMkRequestType response = new AuthorizationForOperationMkRequestType();

            boolean end = false;		    
            boolean emptyElement = xmlParser.isEmptyElementTag();
            boolean blank = true;
            // Each next() call starts from wherever the previous child binder left the parser. The
            // first END_TAG reached at this level ends the loop, so a child binder that stopped
            // before its own end tag would end the loop early.
            while(!end) {    	
                int eventType = xmlParser.next();		  			    
                String text = xmlParser.getText();		    

                switch (eventType) {

                case XmlPullParser.START_TAG:			        
                    childContext.name = xmlParser.getName();					

                    // A prefixed xsi:type value such as p:T is reduced to its local part T; a
                    // value without a colon is kept as it is.
                    String xsiTypeValue = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (xsiTypeValue != null) {
                        int colonPosition;
                        if ((colonPosition = xsiTypeValue.indexOf(':')) > -1) {
                            xsiTypeValue = xsiTypeValue.substring(colonPosition+1);
                        }
                    }

                    if ("diagnosisAddress".equals(xmlParser.getName())) {
                        binder = new SimpleTypeBinder();
                        Object part =  binder.parse(childContext);
                        // A null result from the child binder is stored as an empty string, so
                        // this setter is never given null. mbbUserId and mkIaaId below follow the
                        // same rule.
                        response.setDiagnosisAddress(part == null ? "" : (String)part);
                        blank = false;
                    } else if ("mbbUserId".equals(xmlParser.getName())) {
                        binder = new SimpleTypeBinder();
                        Object part =  binder.parse(childContext);
                        response.setMbbUserId(part == null ? "" : (String)part);
                        blank = false;
                    } else if ("mkIaaId".equals(xmlParser.getName())) {
                        binder = new SimpleTypeBinder();
                        Object part =  binder.parse(childContext);
                        response.setMkIaaId(part == null ? "" : (String)part);
                        blank = false;
                    } else if ("mkIaaIdSignatureProtocol".equals(xmlParser.getName())) {
                        binder = new SimpleTypeBinder();
                        Object part =  binder.parse(childContext);
                        // Unlike the other fields, there is no null-to-empty replacement here: the
                        // child's text goes straight to Base64.decode.
                        response.setMkIaaIdSignatureProtocol(Base64.decode((String)part));
                        blank = false;
                    } else {
                        String unknownTagName = xmlParser.getName();
                        // skipSubTree moves the parser to the unknown element's matching END_TAG.
                        // Without it, the unknown element's own end tag would be taken as the
                        // parent's and end the loop.
                        xmlParser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + unknownTagName);
                    }
                    break;

                case XmlPullParser.END_TAG:
                        // Any END_TAG stops the loop. The require after the loop checks that it
                        // belongs to this element.
                        end = true;
                    break;

                case XmlPullParser.TEXT:
                        blank = false;                                    
                    break;	
                }
            }

            xmlParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            // The model is stored on the caller's context as well as returned, so a caller holding
            // only the context can still read it.
            xmlContext.model = response;
            return response;
		
        } catch (NumberFormatException e) {
            // Each handled failure is logged under this class name and rethrown as a
            // BinderException that keeps the original as its cause, so callers deal with a single
            // exception type.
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
}
