/*
 * Binds one XML element into an MqttOperationType model by pulling events from the KXmlParser in
 * the binding context. It accepts the same access-related children as the HTTP operation binder,
 * plus baseTopic, brokerId, qos, subscribeOnDemand and topic. parse checks the start tag and
 * copies the id attribute. It then routes each child to the matching binder through one shared
 * nested context and skips unknown children along with their subtrees. It stops at this element's
 * own end tag, verifies it, stores the model in the context and returns it, and wraps any parser
 * or I/O failure in a BinderException after logging it.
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
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.MqttOperationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.QosType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Keeps no fields; all state is carried by the parser and the contexts handed to parse.
 */
public class MqttOperationTypeBinder implements IModelBinder
{
	/**
	 * The parser must be on this element's start tag, matching context.namespace and context.name.
	 * On return it sits on the matching end tag, ready for the parent's next call to
	 * parser.next().
	 */
	@Override
	public Object parse( BindingContext context) throws BinderException
	{
		try
		{
			// A BindingContext of another kind makes this cast throw a ClassCastException, which
			// is not among the exceptions caught below.
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			
			KXmlParser parser = xmlContext.parser;
			// Turning on namespace processing makes getName() return local names, which is what
			// the child-name comparisons below match against.
			parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// Shared by all children: its namespace stays fixed, while its name is replaced before
			// each delegation. After the loop it holds whatever the last child left in it.
			XmlBindingContext nestedContext = new XmlBindingContext( parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
			
			// Fails with XmlPullParserException, wrapped below, unless the parser is on the
			// expected start tag.
			parser.require( XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			// create model object
			MqttOperationType model = new MqttOperationType();
									
			// process attributes of element <MqttOperationType>
			int attrCount = parser.getAttributeCount();
			// Each attribute index is passed to handleAttribute, which only acts on id.
			for ( int i=0; i<attrCount; ++i)
			{
				handleAttribute( parser, model, i);
			}
			
			parser.isEmptyElementTag();
			
			// read child elements until the closing tag of this element
			boolean finish = false;
			boolean hasCharacters = false;
			// One event per pass. Nested binders and skipSubTree both stop on the child's own end
			// tag, so the first END_TAG reached here closes this element; for an empty element it
			// arrives on the first pass.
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
						// The child binder's require checks this name, so it has to be updated
						// before every delegation.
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
							// authentication is the only repeating child: the list is built on its
							// first appearance and later ones are appended in document order. With
							// none present the field remains null.
							AuthenticationTypeBinder currentBinder = new AuthenticationTypeBinder();
							AuthenticationType o = (AuthenticationType) currentBinder.parse( nestedContext);
							if ( model.getAuthentication() == null)
								model.setAuthentication( new ArrayList());
							model.getAuthentication().add( o);
						}
						else if ( "deniedReason".equals( parser.getName())) // <deniedReason>
						{
							// From here on each child sets a single field, so a duplicate child
							// replaces the earlier value.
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
							// The refreshAT text is read as a string and converted to a flag with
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
						else if ( "baseTopic".equals( parser.getName())) // <baseTopic>
						{
							SimpleTypeBinder currentBinder = new SimpleTypeBinder();
							String o = (String) currentBinder.parse( nestedContext);
							// A null string is stored as an empty one. brokerId and topic below
							// follow the same rule, so none of these three string fields is set to
							// null here.
							model.setBaseTopic( o != null ? o : "" );
						}
						else if ( "brokerId".equals( parser.getName())) // <brokerId>
						{
							SimpleTypeBinder currentBinder = new SimpleTypeBinder();
							String o = (String) currentBinder.parse( nestedContext);
							model.setBrokerId( o != null ? o : "" );
						}
						else if ( "qos".equals( parser.getName())) // <qos>
						{
							// qos is bound by QosTypeBinder, which turns the element text into a
							// QosType through QosType.fromString.
							QosTypeBinder currentBinder = new QosTypeBinder();
							QosType o = (QosType) currentBinder.parse( nestedContext);
							model.setQos( o);
						}
						else if ( "subscribeOnDemand".equals( parser.getName())) // <subscribeOnDemand>
						{
							// The subscribeOnDemand flag goes through Booleans.parseBoolean, the
							// same conversion that refreshAT uses.
							SimpleTypeBinder currentBinder = new SimpleTypeBinder();
							String o = (String) currentBinder.parse( nestedContext);
							model.setSubscribeOnDemand( Booleans.parseBoolean(o));
						}
						else if ( "topic".equals( parser.getName())) // <topic>
						{
							SimpleTypeBinder currentBinder = new SimpleTypeBinder();
							String o = (String) currentBinder.parse( nestedContext);
							model.setTopic( o != null ? o : "" );
						}
						else
						{
							String unknown = parser.getName();
							// Consumes the unknown element and all of its descendants and stops on
							// its end tag, so that tag is not taken as the end of this element.
							parser.skipSubTree(); // recursively jump to the associated END_TAG 
							Log.d( getClass().getName(), "Unknown element: "+unknown);
						}
						break;
						
					// Text between child elements does not change the model.
					case XmlPullParser.TEXT:
						hasCharacters = true;
						break;
						
					default:
						break;
				}
			}
			while ( !finish);
			
			// Confirms that the closing tag has this element's namespace and name; otherwise an
			// XmlPullParserException is raised and wrapped.
			parser.require( XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			// The caller can read the model from its context as well as from the return value.
			xmlContext.model = model;
			
			return model;
		}
		catch ( NumberFormatException e)
		{
			// Number-format, I/O and parser errors are all logged and rethrown as BinderException,
			// so that is the only checked failure callers see.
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
	 * Receives local attribute names because namespace processing is on. Only id is stored, with a
	 * null value replaced by an empty string, and other attributes are dropped.
	 */
	private void handleAttribute(KXmlParser parser, MqttOperationType model, int index) throws XmlPullParserException, IOException
	{
		String name = parser.getAttributeName( index);
		
		if ( "id".equals( name))
		{
			String val = parser.getAttributeValue( index);
			model.setId( val != null ? val : "" );
		}
	}
}
