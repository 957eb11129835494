package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypin;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder class for XML binding & parsing - SecurityPinResponse.
 */
public class SecurityPinResponseBinder implements IModelBinder {

	/**
	 * Builds a SecurityPinResponse. A securityPin payload is read only when the caller's element
	 * name is securityPin.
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
 			BindingContext bc = new XmlBindingContext( parser, null, "http://www.vw.com/mbb/securityPin", parser.getName() );
			// The start tag must match the caller's namespace and name.
			parser.require( KXmlParser.START_TAG, input.namespace, input.name );
			// Skeleton for the data-model
			SecurityPinResponse result = new SecurityPinResponse();
			
			int count = parser.getAttributeCount();
			for ( int i = 0 ; i < count ; ++i ) {
				handleAttribute( parser, result, i );
			}

			// The element itself is passed to the nested binder, not a child of it. bc was built
			// from the same tag name, so that binder's own require sees the tag it expects.
			if ( "securityPin".equals( input.name ) ) {
				IModelBinder c = new SecurityPinTypeBinder();
				Object obj = c.parse( bc );
				// The cast assumes the nested binder returns a SecurityPinType from this same
				// package.
				result.setSecurityPin( (SecurityPinType) obj );
			}
			// The nested binder finishes on this element's end tag, so the check passes without
			// another next().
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
	
	private void handleAttribute( KXmlParser parser, SecurityPinResponse obj, int pIndex ) throws XmlPullParserException, IOException {
		parser.getAttributeName( pIndex );

		// For the moment we don't support any attribute...
	}

}
