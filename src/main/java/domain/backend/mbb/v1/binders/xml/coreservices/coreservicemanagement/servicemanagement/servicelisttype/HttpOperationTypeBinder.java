/*
 * Binds one XML element into an HttpOperationType model by pulling events from the KXmlParser held
 * in the binding context. parse checks that the parser sits on the expected start tag and copies
 * the id attribute. It then walks the child elements, handing each known child to its own binder
 * through one reused nested context and storing the result on the model, and skips unknown
 * children. The loop stops at this element's own end tag, which is checked again before the model
 * is stored in the context and returned. Parser and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.RoleType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.SecurityLevelType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.AuthenticationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.DeniedReasonType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.HttpOperationType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has no fields, so each instance is stateless and all parse state lives in the parser and the
 * contexts passed in.
 */
public class HttpOperationTypeBinder implements IModelBinder
{
	/**
	 * Precondition: the parser is on the start tag named by context.name in context.namespace.
	 * Postcondition: it is left on the matching end tag, so the caller's next parser.next() moves
	 * past this element.
	 */
	@Override
	public Object parse( BindingContext context) throws BinderException
	{
		try
		{
			// The cast assumes an XmlBindingContext; any other BindingContext fails with a
			// ClassCastException, which none of the catch blocks below handle.
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			
			KXmlParser parser = xmlContext.parser;
			// With namespace processing on, getName() yields local names such as "url", and
			// require can match the namespace separately; the string comparisons below depend on
			// local names.
			parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// One context object serves every child. Its namespace is fixed to the namespace the
			// children are expected in, and its name field is overwritten before each nested
			// parse, so it must not be read as belonging to any single child afterwards.
			XmlBindingContext nestedContext = new XmlBindingContext( parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
			
			// Throws XmlPullParserException, which is wrapped below, if the current event is not
			// this start tag.
			parser.require( XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			// create model object
			HttpOperationType model = new HttpOperationType();
									
			// process attributes of element <HttpOperationType>
			int attrCount = parser.getAttributeCount();
			// handleAttribute is given each attribute index in turn; only id has any effect.
			for ( int i=0; i<attrCount; ++i)
			{
				handleAttribute( parser, model, i);
			}
			
			parser.isEmptyElementTag();
			
			// read child elements until the closing tag of this element
			boolean finish = false;
			boolean hasCharacters = false;
			// Each pass consumes one event. Child binders return with the parser on their own end
			// tag, and skipSubTree does the same for unknown children. The first END_TAG this loop
			// meets is therefore the one closing this element, and for an empty element such as
			// <op/> it comes on the very first pass.
			do
			{
				int type = parser.next();
				String text = parser.getText();
				
				switch ( type )
				{
					case XmlPullParser.END_TAG:
						finish = true;
						break;
						
					case XmlPullParser.START_TAG:
						// Must be set before delegating, because the child binder's require
						// compares this name with the tag it is on.
						nestedContext.name = parser.getName();
						
						String xsiType = parser.getAttributeValue( "http://www.w3.org/2001/XMLSchema-instance", "type");
						if ( xsiType != null)
						{
							// strip off namespace - we're only interested in the local name
							int index = xsiType.indexOf( ':');
							if ( index > -1)
								xsiType = xsiType.substring( index+1);
						}
						
						if ( "authentication".equals( parser.getName())) // <authentication>
						{
							// authentication may repeat: the list is created on the first
							// occurrence and each later element is appended in document order.
							// Without any such child the list stays null rather than empty.
							AuthenticationTypeBinder currentBinder = new AuthenticationTypeBinder();
							AuthenticationType o = (AuthenticationType) currentBinder.parse( nestedContext);
							if ( model.getAuthentication() == null)
								model.setAuthentication( new ArrayList());
							model.getAuthentication().add( o);
						}
						else if ( "deniedReason".equals( parser.getName())) // <deniedReason>
						{
							// The single-valued children from here on simply overwrite the field,
							// so if one appears twice the later value wins.
							DeniedReasonTypeBinder currentBinder = new DeniedReasonTypeBinder();
							DeniedReasonType o = (DeniedReasonType) currentBinder.parse( nestedContext);
							model.setDeniedReason( o);
						}
						else if ( "extAuth".equals( parser.getName())) // <extAuth>
						{
							ExtAuthTypeBinder currentBinder = new ExtAuthTypeBinder();
							ExtAuthType o = (ExtAuthType) currentBinder.parse( nestedContext);
							model.setExtAuth( o);
						}
						else if ( "permission".equals( parser.getName())) // <permission>
						{
							PermissionTypeBinder currentBinder = new PermissionTypeBinder();
							PermissionType o = (PermissionType) currentBinder.parse( nestedContext);
							model.setPermission( o);
						}
						else if ( "refreshAT".equals( parser.getName())) // <refreshAT>
						{
							// The element text is read as a string and turned into the flag by
							// Booleans.parseBoolean.
							SimpleTypeBinder currentBinder = new SimpleTypeBinder();
							String o = (String) currentBinder.parse( nestedContext);
							model.setRefreshAT( Booleans.parseBoolean(o));
						}
						else if ( "requiredSecurityLevel".equals( parser.getName())) // <requiredSecurityLevel>
						{
							SecurityLevelTypeBinder currentBinder = new SecurityLevelTypeBinder();
							SecurityLevelType o = (SecurityLevelType) currentBinder.parse( nestedContext);
							model.setRequiredSecurityLevel( o);
						}
						else if ( "requiredUserRole".equals( parser.getName())) // <requiredUserRole>
						{
							RoleTypeBinder currentBinder = new RoleTypeBinder();
							RoleType o = (RoleType) currentBinder.parse( nestedContext);
							model.setRequiredUserRole( o);
						}
						else if ( "url".equals( parser.getName())) // <url>
						{
							SimpleTypeBinder currentBinder = new SimpleTypeBinder();
							String o = (String) currentBinder.parse( nestedContext);
							// Missing text is stored as an empty string, so this branch never sets
							// url to null.
							model.setUrl( o != null ? o : "" );
						}
						else
						{
							String unknown = parser.getName();
							// Skips the unknown element together with everything nested inside it
							// and leaves the parser on its end tag, so the loop's next END_TAG
							// still belongs to this element.
							parser.skipSubTree(); // recursively jump to the associated END_TAG 
							Log.d( getClass().getName(), "Unknown element: "+unknown);
						}
						break;
						
					// Text between children, such as indentation whitespace, does not change the
					// model.
					case XmlPullParser.TEXT:
						hasCharacters = true;
						break;
						
					default:
						break;
				}
			}
			while ( !finish);
			
			// Re-checks that the closing tag matches this element's namespace and name; a mismatch
			// raises XmlPullParserException, which is reported as BinderException.
			parser.require( XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			// The result is left in the caller's context as well as returned, so the caller can
			// read it from either place.
			xmlContext.model = model;
			
			return model;
		}
		catch ( NumberFormatException e)
		{
			// A NumberFormatException raised while binding is logged and wrapped like the other
			// failures, so callers only have to handle BinderException.
			Log.e( getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException( e.getMessage(), e);
		}
		catch ( IOException e)
		{
			Log.e( getClass().getName(), "I/O error while binding", e);
			throw new BinderException( e.getMessage(), e);
		}
		catch ( XmlPullParserException e)
		{
			Log.e( getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException( e.getMessage(), e);
		}
	}
	
	/**
	 * With namespace processing on, getAttributeName gives the local name. Only an attribute named
	 * id is used, and a null value is stored as an empty string; every other attribute is ignored.
	 */
	private void handleAttribute(KXmlParser parser, HttpOperationType model, int index) throws XmlPullParserException, IOException
	{
		String name = parser.getAttributeName( index);
		
		if ( "id".equals( name))
		{
			String val = parser.getAttributeValue( index);
			model.setId( val != null ? val : "" );
		}
	}
}
