package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationRequest;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder class for XML binding & parsing - SecurityPinAuthentication.
 */
public class SecurityPinAuthenticationRequestBinder implements IModelBinder {

	/**
	 * Builds a SecurityPinAuthenticationRequest and binds its payload only when the caller's
	 * element is named securityPinAuthentication.
	 */
	public Object parse( BindingContext bindingDocument ) throws BinderException {
		try {
			// Input document for binding
			XmlBindingContext input = (XmlBindingContext) bindingDocument;
			KXmlParser parser = input.parser;
			// Namespace aware parsing is a bit more work than non-namespace aware one, but this this is 
			// done just by setting one feature.
			parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true );
			// Local binding context
 			BindingContext bc = new XmlBindingContext( parser, null, "http://www.vw.com/mbb/rolesAndRights", parser.getName() );
			// The parser must start on the caller's start tag. Otherwise an XmlPullParserException
			// is raised and wrapped.
			parser.require( KXmlParser.START_TAG, input.namespace, input.name );
			// Skeleton for the data-model
			SecurityPinAuthenticationRequest result = new SecurityPinAuthenticationRequest();
			
			int count = parser.getAttributeCount();
			for ( int i = 0 ; i < count ; ++i ) {
				handleAttribute( parser, result, i );
			}

			// The element itself is handed to the type binder, so that binder's require matches
			// the tag this method was called on.
			if ( "securityPinAuthentication".equals( input.name ) ) {
				IModelBinder c = new SecurityPinAuthenticationTypeBinder();
				Object obj = c.parse( bc );
				// The cast requires the nested binder to return a SecurityPinAuthenticationType.
				result.setSecurityPinAuthentication( (SecurityPinAuthenticationType) obj );
			}
			// The nested binder leaves the parser on this element's end tag, so no extra read is
			// needed.
			parser.require( KXmlParser.END_TAG, input.namespace, input.name );
			// Update the reference for the binding context passed in
			input.model = result;
			// Construction of data model is now done
			return result;
		} catch ( NumberFormatException e ) {
			Log.e( getClass().getName(), "Error while trying to parse string into a number", e );
			throw new BinderException( e.getMessage(), e );
		} catch ( IOException e ) {
			Log.e( getClass().getName(), "I/O error while binding", e );
			throw new BinderException( e.getMessage(), e );
		} catch ( XmlPullParserException e ) {
			Log.e( getClass().getName(), "Failed to parse XML input", e );
			throw new BinderException( e.getMessage(), e );
		}
	}
	
	/**
	 * Looks up the attribute name only. No request field is set from attributes.
	 */
	private void handleAttribute( KXmlParser parser, SecurityPinAuthenticationRequest obj, int pIndex ) throws XmlPullParserException, IOException {
		parser.getAttributeName( pIndex );

		// For the moment we don't support any attribute...
	}

}
