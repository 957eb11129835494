/*
 * Binds a leaf element whose text names a privacy group into a PrivacyGroupType value via
 * PrivacyGroupType.fromString. The parser must be on the element's start tag. The text content is
 * read, and the parser must then be on the matching end tag; after that the value is stored in the
 * context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.PrivacyGroupType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PrivacyGroupTypeBinder implements IModelBinder
{
	@Override
	public Object parse( BindingContext context) throws BinderException
	{
		try
		{
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			
			KXmlParser parser = xmlContext.parser;
			parser.setFeature( KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			PrivacyGroupType model = null;
			parser.require( XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			// nextText returns the element's text and moves the parser onto its end tag. It throws
			// XmlPullParserException if a child element appears inside.
			if ( parser.getName().equals( xmlContext.name))
				model = PrivacyGroupType.fromString( parser.nextText());
			
			// Leaves the parser on the end tag, which is the position the loop in
			// PrivacyGroupsTypeBinder relies on when it reads the next event.
			parser.require( XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			xmlContext.model = model;
			
			return model;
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
