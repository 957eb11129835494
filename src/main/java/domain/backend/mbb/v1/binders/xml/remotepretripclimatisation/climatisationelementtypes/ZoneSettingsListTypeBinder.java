/*
 * Collects the zoneSetting children of the element at the parser's current start tag into a
 * ZoneSettingsListType, binding each one with ZoneSettingTypeBinder.
 * ClimatisationElementSettingsTypeBinder calls it for a zoneSettings child, and it returns with
 * the parser on that element's end tag. Attributes of the list element are not read.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingsListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a zone settings list element: every zoneSetting child is appended to the list in document
 * order, other children are skipped.
 */
public class ZoneSettingsListTypeBinder implements IModelBinder
{
	public Object parse(BindingContext bindingContext) throws BinderException 
	{
		try 
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext; 
			KXmlParser parser = xmlBindingContext.parser; 
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);			
			// Shared by all children: only its name changes per child, while its namespace stays
			// the climatisation element types one.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/climatisationElementTypes", parser.getName()); 						
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 			
			ZoneSettingsListType zoneSettingsListType = new ZoneSettingsListType(); 			

			parser.isEmptyElementTag(); 			
			boolean done = false; 			
			
			while (!done) 
			{
				// Loops until this element's END_TAG. Child end tags are consumed by
				// ZoneSettingTypeBinder or skipSubTree and never reach this switch.
				int eventType = parser.next();
				parser.getText();
				switch (eventType) 
				{
					case XmlPullParser.START_TAG:
						childContext.name = parser.getName();	
						String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (xsiType != null)
						{
							int idx = xsiType.indexOf(':');
							xsiType = (idx > -1) ? xsiType.substring(idx + 1) : xsiType;
						}
						
						// zoneSetting (repeated)
						if("zoneSetting".equals(parser.getName()))
						{
							IModelBinder binder = new ZoneSettingTypeBinder(); 
							ZoneSettingType value = (ZoneSettingType)binder.parse(childContext); 							
							// Values are added in the order read. Three zoneSetting children give
							// three entries, first child first; with none, nothing is added.
							zoneSettingsListType.getZoneSetting().add(value);
							break;
						}						
						
						// fallback for not recognized element(s) - consume only
						String unknownStartElementName = parser.getName();
						// An unknown child is consumed whole, so a zoneSetting nested inside it is
						// never added to the list.
						parser.skipSubTree();
						Log.d(this.getClass().getName(), "Unknown element: " + unknownStartElementName); 
						break;

					case XmlPullParser.END_TAG:
						done = true;
						break;
						
					case XmlPullParser.TEXT:
						break;						
				} 				
			}

			// Confirms the loop stopped on this list element's own end tag.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 		
			bindingContext.model = zoneSettingsListType; 			
			return zoneSettingsListType; 
		} 
		catch (NumberFormatException e) 
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} 
		catch (IOException e)  
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} 
		catch (XmlPullParserException e) 
		{
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		} 
	} 
}
