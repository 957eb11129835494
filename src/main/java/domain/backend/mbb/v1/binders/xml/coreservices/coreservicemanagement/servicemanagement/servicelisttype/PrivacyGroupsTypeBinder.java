/*
 * Binds a container element into a PrivacyGroupsType that holds a list of PrivacyGroupType values.
 * parse checks the start tag, then reads events until this element's own end tag. Each
 * privacyGroup child is passed to PrivacyGroupTypeBinder through one shared nested context and
 * appended to the list. Any other child is skipped along with its subtree. The end tag is checked
 * again before the model is stored in the context and returned, and failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupsType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PrivacyGroupsTypeBinder implements IModelBinder
{
	@Override
	public Object parse( BindingContext context) throws BinderException
	{
		try
		{
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			
			KXmlParser parser = xmlContext.parser;
			parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			// Reused for every child: the namespace is fixed, and the name is reset to the current
			// child's local name before each delegation.
			XmlBindingContext nestedContext = new XmlBindingContext( parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
			
			parser.require( XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			// create model object
			PrivacyGroupsType model = new PrivacyGroupsType();
			
			parser.isEmptyElementTag();
			
			// read child elements until the closing tag of this element
			boolean finish = false;
			boolean hasCharacters = false;
			// Ends on the first END_TAG seen. Each child parse and each skipSubTree stops on that
			// child's end tag, so the END_TAG seen here is this element's own.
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
						nestedContext.name = parser.getName();
						
						String xsiType = parser.getAttributeValue( "http://www.w3.org/2001/XMLSchema-instance", "type");
						if ( xsiType != null)
						{
							// strip off namespace - we're only interested in the local name
							int index = xsiType.indexOf( ':');
							if ( index > -1)
								xsiType = xsiType.substring( index+1);
						}
						
						if ( "privacyGroup".equals( parser.getName())) // <privacyGroup>
						{
							PrivacyGroupTypeBinder currentBinder = new PrivacyGroupTypeBinder();
							PrivacyGroupType o = (PrivacyGroupType) currentBinder.parse( nestedContext);
							// The list is created lazily, so with no privacyGroup children it
							// stays null rather than empty. Repeats are kept in document order;
							// for example, three privacyGroup children give a list of three
							// values.
							if ( model.getPrivacyGroup() == null)
								model.setPrivacyGroup( new ArrayList());
							model.getPrivacyGroup().add( o);
						}
						else
						{
							String unknown = parser.getName();
							parser.skipSubTree(); // recursively jump to the associated END_TAG 
							Log.d( getClass().getName(), "Unknown element: "+unknown);
						}
						break;
						
					case XmlPullParser.TEXT:
						hasCharacters = true;
						break;
						
					default:
						break;
				}
			}
			while ( !finish);
			
			// If the closing tag does not match this element, an XmlPullParserException is raised
			// and reported as BinderException.
			parser.require( XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			xmlContext.model = model;
			
			return model;
		}
		catch ( NumberFormatException e)
		{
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
}
