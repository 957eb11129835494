package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.securitypin;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypin.GetSecurityPinRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/** 
 * Binder class for XML binding & parsing - GetSecurityPin.
 */
public class GetSecurityPinRequestBinder implements IModelBinder {

	/**
	 * Reads an element that carries no children. Attributes are visited but ignored, and the
	 * result is an empty GetSecurityPinRequest.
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
 			new XmlBindingContext( parser, null, "http://www.vw.com/mbb/securityPin", parser.getName() );
			// The parser must start on the element named in the caller's context.
			parser.require( KXmlParser.START_TAG, input.namespace, input.name );
			// Skeleton for the data-model
			GetSecurityPinRequest result = new GetSecurityPinRequest();
			
			int count = parser.getAttributeCount();
			for ( int i = 0 ; i < count ; ++i ) {
				handleAttribute( parser, result, i );
			}
			// Move past the start tag to the end tag of the empty element before checking it.
			parser.nextTag();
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
	 * Reads only the attribute name at the given index. No field of the request is set.
	 */
	private void handleAttribute( KXmlParser parser, GetSecurityPinRequest obj, int pIndex ) throws XmlPullParserException, IOException {
		parser.getAttributeName( pIndex );

		// For the moment we don't support any attribute...
	}

}
