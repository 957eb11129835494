package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypin;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.SecurityPinType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder class for XML binding & parsing - SecurityPinType.
 */
public class SecurityPinTypeBinder implements IModelBinder {

	/**
	 * Reads initializationVector, spin and spinVersion children into a SecurityPinType, and ends
	 * on the element's own end tag.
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
			parser.require( KXmlParser.START_TAG, input.namespace, input.name );
			// Skeleton for the data-model
			SecurityPinType result = new SecurityPinType();
			
			parser.isEmptyElementTag();
			boolean finished = false;
			boolean hasData = false;
			while ( !finished ) {
				// The loop ends on the first END_TAG it sees, so every child must be fully
				// consumed by its handler.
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
					
					if ( "initializationVector".equals( parser.getName() ) ) {
						SimpleTypeBinder c = new SimpleTypeBinder();
						Object obj = c.parse( bc );
						// A missing value becomes an empty string rather than null.
						result.setInitializationVector( obj == null ? "" : (String) obj );
					} else if ( "spin".equals( parser.getName() ) ) {
						SimpleTypeBinder c = new SimpleTypeBinder();
						Object obj = c.parse( bc );
						result.setSpin( obj == null ? "" : (String) obj );
					} else if ( "spinVersion".equals( parser.getName() ) ) {
						SimpleTypeBinder c = new SimpleTypeBinder();
						Object obj = c.parse( bc );
						// The text is parsed as a long. For example "3" gives 3L. Non-numeric text
						// ends up as a BinderException through the NumberFormatException handler,
						// and a null value is not replaced with a default here.
						result.setSpinVersion( Long.parseLong( (String) obj ) );
					} else {
						String what = parser.getName();
						// The whole unknown subtree is consumed so that its end tags can't stop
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
			parser.require( KXmlParser.END_TAG, input.namespace, input.name );
			// Update the reference for the binding context passed in
			input.model = result;
			// Construction of data model is now done
			return result;
		} catch ( NumberFormatException e ) {
			// NumberFormatException is mainly raised by the spinVersion parse above.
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
