/*
 * Reads the element at the parser's current start tag into a ClimatisationElementSettingsType.
 * Flags come from the start tag's attributes, and a zoneSettings child goes to
 * ZoneSettingsListTypeBinder through a single child context that is reused for every child. The
 * parser advances one child at a time, and the method returns with it on this element's end tag,
 * also leaving the model in the context. Unrecognised children are skipped whole and logged at
 * debug level. Parser, I/O and number failures end as BinderException after being logged.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementSettingsType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneSettingsListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a climatisation element settings element: the unlock and mirror heating flags from
 * attributes, then the zoneSettings child, skipping any others.
 */
public class ClimatisationElementSettingsTypeBinder implements IModelBinder
{
	public Object parse(BindingContext bindingContext) throws BinderException 
	{
		try 
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext; 
			KXmlParser parser = xmlBindingContext.parser; 
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);			
			// Children are written in the climatisationElementTypes namespace, whatever namespace
			// this element itself is in.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/climatisationElementTypes", parser.getName()); 						
			// Unless the parser is on a start tag with the caller's namespace and name, this
			// throws XmlPullParserException, which the catch below turns into BinderException.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 			
			ClimatisationElementSettingsType climatisationElementSettingsType = new ClimatisationElementSettingsType(); 			

			// bind all attributes of this type
			int n = parser.getAttributeCount(); 			
			// Attributes must be read now, while the parser is still on the start tag.
			for (int i = 0; i < n; i++) 
			{
				handleAttribute(parser, climatisationElementSettingsType, i);
			}

			parser.isEmptyElementTag(); 			
			boolean done = false; 			
			
			while (!done) 
			{
				// Each child element is consumed whole, either by a child binder or by
				// skipSubTree, so the first END_TAG this loop sees is this element's own. For an
				// element written as an empty tag, the very next event is that END_TAG and no zone
				// settings are set.
				int eventType = parser.next();
				parser.getText();
				switch (eventType) 
				{
					case XmlPullParser.START_TAG:
						// Resetting the name lets the child binder's require check match the
						// current tag. The namespace stays fixed, so a zoneSettings child in
						// another namespace fails that check.
						childContext.name = parser.getName();	
						String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (xsiType != null)
						{
							int idx = xsiType.indexOf(':');
							xsiType = (idx > -1) ? xsiType.substring(idx + 1) : xsiType;
						}
						
						// zoneSettings
						if("zoneSettings".equals(parser.getName()))
						{
							IModelBinder binder = new ZoneSettingsListTypeBinder(); 
							// The list binder returns with the parser on the zoneSettings end tag,
							// so the following next call moves on to the next sibling.
							ZoneSettingsListType value = (ZoneSettingsListType)binder.parse(childContext); 							
							climatisationElementSettingsType.setZoneSettings(value);
							break;
						}						
						
						// fallback for not recognized element(s) - consume only
						String unknownStartElementName = parser.getName();
						// Leaves the parser on the skipped element's end tag, so that tag is never
						// taken for the end of this element.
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

			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 		
			bindingContext.model = climatisationElementSettingsType; 			
			return climatisationElementSettingsType; 
		} 
		catch (NumberFormatException e) 
		{
			// Each failure is logged under this class's name and rethrown as BinderException
			// carrying the original exception as cause.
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

	/**
	 * Applies one attribute by position; names other than the two flags are ignored.
	 */
	private void handleAttribute(KXmlParser parser, ClimatisationElementSettingsType model, int pos) throws XmlPullParserException, IOException 
	{
		String attributeName = parser.getAttributeName(pos); 		
		// Names are compared as local names and case-sensitively. When an attribute is absent, its
		// setter is never called.
		if ("isClimatisationAtUnlock".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			model.setIsClimatisationAtUnlock(Booleans.parseBoolean(value)); 		
		} 
		else if ("isMirrorHeatingEnabled".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			model.setIsMirrorHeatingEnabled(Booleans.parseBoolean(value)); 		
		} 
	} 	

}
