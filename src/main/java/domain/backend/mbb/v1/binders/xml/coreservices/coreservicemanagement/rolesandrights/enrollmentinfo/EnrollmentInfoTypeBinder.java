/*
 * Binds an element whose children carry enrollment data into an EnrollmentInfoType. After the
 * parser is checked to be on the element's start tag, a pull loop routes each known child through
 * a shared child context whose name is reset per child. The challenge and both numeric fields are
 * read as text, and the status is delegated to EnrollmentStatusTypeBinder. Unknown children are
 * skipped, and the first END_TAG at this level ends the loop. Numeric text that does not parse
 * turns into a BinderException. The model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.enrollmentinfo.EnrollmentStatusType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EnrollmentInfoTypeBinder implements IModelBinder {

    public Object parse(BindingContext context) throws BinderException {		

        IModelBinder binder;

        try {
            XmlBindingContext xmlContext = (XmlBindingContext)context;

            KXmlParser xmlParser = xmlContext.parser;
            // Namespace processing lets getName yield local names such as numberOfKeys and lets
            // require compare namespace URIs.
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);


            // One context is shared by every child call. Its namespace is fixed, and its name is
            // replaced before each child is bound.
            XmlBindingContext childContext = new XmlBindingContext( 
                xmlParser, null, 
                "http://www.vw.com/mbb/enrollmentInfo", 
                xmlParser.getName()
            );	      

            // Precondition: the parser must be on this element's START_TAG, or binding fails with
            // a wrapped XmlPullParserException.
            xmlParser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            EnrollmentInfoType response = new EnrollmentInfoType();

            boolean end = false;		    
            boolean emptyElement = xmlParser.isEmptyElementTag();
            boolean blank = true;
            // Each iteration resumes where the previous child binder left the parser. The first
            // END_TAG reached here is taken as the element's end.
            while(!end) {    	
                int eventType = xmlParser.next();		  			    
                String text = xmlParser.getText();		    

                switch (eventType) {

                case XmlPullParser.START_TAG:			        
                    childContext.name = xmlParser.getName();					

                    String xsiTypeValue = xmlParser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
                    if (xsiTypeValue != null) {
                        int colonPosition;
                        // A prefixed xsi:type such as p:T becomes T; an unprefixed value is left
                        // unchanged.
                        if ((colonPosition = xsiTypeValue.indexOf(':')) > -1) {
                            xsiTypeValue = xsiTypeValue.substring(colonPosition+1);
                        }
                    }

                    if ("challenge".equals(xmlParser.getName())) {
                        binder = new SimpleTypeBinder();
                        Object part =  binder.parse(childContext);
                        // A null child result is stored as an empty string rather than null.
                        response.setChallenge(part == null ? "" : (String)part);
                        blank = false;
                    } else if ("enrollmentStatus".equals(xmlParser.getName())) {
                        // EnrollmentStatusTypeBinder returns null when the names do not match, and
                        // the cast passes that null through to the setter.
                        binder = new EnrollmentStatusTypeBinder();
                        Object part =  binder.parse(childContext);
                        response.setEnrollmentStatus((EnrollmentStatusType)part);
                        blank = false;
                    } else if ("numberOfKeys".equals(xmlParser.getName())) {
                        binder = new SimpleTypeBinder();
                        Object part =  binder.parse(childContext);
                        // Text such as 5 becomes 5L. Non-numeric text, or a null result, makes
                        // Long.parseLong throw NumberFormatException, which the handler below
                        // wraps in a BinderException.
                        response.setNumberOfKeys(Long.parseLong((String)part));
                        blank = false;
                    } else if ("timeOutInSeconds".equals(xmlParser.getName())) {
                        binder = new SimpleTypeBinder();
                        Object part =  binder.parse(childContext);
                        // timeOutInSeconds follows the same rule: 30 becomes 30L, and text such as
                        // 30s fails the whole binding.
                        response.setTimeOutInSeconds(Long.parseLong((String)part));
                        blank = false;
                    } else {
                        String unknownTagName = xmlParser.getName();
                        // The whole unknown subtree is skipped to its matching END_TAG, so none of
                        // its end tags can end this loop.
                        xmlParser.skipSubTree();
                        Log.d(getClass().getName(), "Unknown element: " + unknownTagName);
                    }
                    break;

                case XmlPullParser.END_TAG:
                        end = true;
                    break;

                case XmlPullParser.TEXT:
                        blank = false;                                    
                    break;	
                }
            }

            // This confirms that the END_TAG that ended the loop closes this element.
            xmlParser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

            xmlContext.model = response;
            return response;
		
        } catch (NumberFormatException e) {
            // Conversion errors from the numeric fields are logged separately from I/O and XML
            // errors, but all three kinds reach callers as BinderException.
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
