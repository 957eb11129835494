package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinauthentication.SecurityPinAuthenticationType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder class for XML binding & parsing - SecurityPinAuthenticationType.
 */
public class SecurityPinAuthenticationTypeBinder implements IModelBinder {

	/**
	 * Reads the securityToken and securityPin children into a SecurityPinAuthenticationType, and
	 * stops at the element's own end tag.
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
			parser.require( KXmlParser.START_TAG, input.namespace, input.name );
			// Skeleton for the data-model
			SecurityPinAuthenticationType result = new SecurityPinAuthenticationType();
			
			parser.isEmptyElementTag();
			boolean finished = false;
			boolean hasData = false;
			// The first END_TAG ends the loop, so each child handler must consume its own close
			// tag.
			while ( !finished ) {
				int eventType = parser.next();
				parser.getText();
				switch ( eventType ) {
				case KXmlParser.START_TAG:
					bc.name = parser.getName();

					String xsiType = parser.getAttributeValue( "http://www.w3.org/2001/XMLSchema-instance", "type" );
					if ( xsiType != null ) {
						int index = xsiType.indexOf( ':' );
						if ( index > -1 ) {
							// Just remove the prefix. We have setup our binders/parsers so 
							// that we know which one we really want...
							xsiType = xsiType.substring( index + 1 );
						}
					}
					
					if ( "securityToken".equals( parser.getName() ) ) {
						SimpleTypeBinder c = new SimpleTypeBinder();
						Object obj = c.parse( bc );
						// The token text is Base64-decoded before it is stored.
						result.setSecurityToken( Base64.decode( (String) obj ) );
					} else if ( "securityPin".equals( parser.getName() ) ) {
						IModelBinder c = new SecurityPinTypeBinder();
						// The nested binder is run with an explicit namespace, restored afterwards
						String orgNamespace = bc.namespace;
						// The nested binder checks its start and end tags against bc.namespace.
						// That namespace is set just for this call, and the original is put back
						// so later children are read under the previous value.
						bc.namespace = "http://www.vw.com/mbb/rolesAndRights";
						Object obj = c.parse( bc );
						// If the nested parse throws, this restore does not run. That only matters
						// because bc is then discarded along with the failed parse.
						bc.namespace = orgNamespace;
						result.setSecurityPin( (SecurityPinType) obj);
					} else {
						String what = parser.getName();
						// The unknown child is consumed completely so its end tag can't stop the
						// loop.
						parser.skipSubTree(); 
						Log.d( getClass().getName(), "Unknown element: " + what );
					}
					break;
				case KXmlParser.END_TAG:
					finished = true;
					break;
				case KXmlParser.TEXT:
					hasData = true;
					break;					
				}
			}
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

}
