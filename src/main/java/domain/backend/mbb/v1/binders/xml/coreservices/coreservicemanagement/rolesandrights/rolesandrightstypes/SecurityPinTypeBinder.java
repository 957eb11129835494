package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityPinType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder class for XML binding & parsing - SecurityPinType.
 */
public class SecurityPinTypeBinder implements IModelBinder {

	/**
	 * Reads the element the parser is positioned on into a new SecurityPinType and leaves the
	 * parser on its matching end tag. Any other position makes the require calls throw, and that
	 * surfaces as a BinderException.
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
			// The caller's namespace and name are checked here, not those of the local context. A
			// mismatch raises XmlPullParserException, which is wrapped below.
			parser.require( KXmlParser.START_TAG, input.namespace, input.name );
			// Skeleton for the data-model
			SecurityPinType result = new SecurityPinType();
			
			parser.isEmptyElementTag();
			boolean finished = false;
			boolean hasData = false;
			while ( !finished ) {
				// The loop stops at the first END_TAG. Each child binder has to consume its own
				// end tag, or this loop would stop early on a child's close.
				int eventType = parser.next();
				parser.getText();
				switch ( eventType ) {
				case KXmlParser.START_TAG:
					// The nested SimpleTypeBinder reads the child through this shared context, so
					// its name has to follow the current child tag.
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
					
					if ( "challenge".equals( parser.getName() ) ) {
						SimpleTypeBinder c = new SimpleTypeBinder();
						Object obj = c.parse( bc );
						// A null result is stored as an empty string, so the model never holds
						// null for this field.
						result.setChallenge( obj == null ? "" : (String) obj );
					} else if ( "securityPinHash".equals( parser.getName() ) ) {
						SimpleTypeBinder c = new SimpleTypeBinder();
						Object obj = c.parse( bc );
						result.setSecurityPinHash( obj == null ? "" : (String) obj );
					} else {
						String what = parser.getName();
						// Unknown children are skipped whole, so any nesting inside them can't end
						// the loop.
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
			// When the loop exits, the parser sits on an END_TAG. This confirms that it is the one
			// that closes the element we entered.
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
