/*
 * Reads the element at the parser's current start tag into a ClimatisationElementStatesType,
 * setting five flags from the start tag's attributes and handing a zoneStates child to
 * ZoneStatesListTypeBinder. One child context, fixed to the climatisation element types namespace,
 * is reused with its name reset for each child. The parser must start on this element's start tag
 * and is left on its end tag, with the model also stored in the context. Unknown children are
 * skipped and logged, while parser, I/O and number errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationelementtypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ZoneStatesListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a climatisation element states element: the per-corner and mirror heating flags from
 * attributes, then the zoneStates child, skipping any others.
 */
public class ClimatisationElementStatesTypeBinder implements IModelBinder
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
			// Checks that the parser is on this element's start tag in the expected namespace.
			// Otherwise XmlPullParserException is thrown and reported as BinderException.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 			
			ClimatisationElementStatesType climatisationElementStatesType = new ClimatisationElementStatesType(); 			

			// bind all attributes of this type
			int n = parser.getAttributeCount(); 			
			// Attributes must be read now, while the parser is still on the start tag.
			for (int i = 0; i < n; i++) 
			{
				handleAttribute(parser, climatisationElementStatesType, i);
			}

			parser.isEmptyElementTag(); 			
			boolean done = false; 			
			
			while (!done) 
			{
				// Because every child is consumed whole, the END_TAG that stops the loop is this
				// element's. An empty states element yields a model with only its attribute flags
				// set.
				int eventType = parser.next();
				parser.getText();
				switch (eventType) 
				{
					case XmlPullParser.START_TAG:
						// The child binder checks the tag against this name and the fixed
						// namespace, so the name must be updated before that binder runs.
						childContext.name = parser.getName();	
						String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (xsiType != null)
						{
							int idx = xsiType.indexOf(':');
							xsiType = (idx > -1) ? xsiType.substring(idx + 1) : xsiType;
						}
						
						// zoneStates
						if("zoneStates".equals(parser.getName()))
						{
							IModelBinder binder = new ZoneStatesListTypeBinder(); 
							// ZoneStatesListTypeBinder consumes the whole zoneStates subtree and
							// leaves the parser on its end tag for the next loop pass.
							ZoneStatesListType value = (ZoneStatesListType)binder.parse(childContext); 							
							climatisationElementStatesType.setZoneStates(value);
							break;
						}						
						
						// fallback for not recognized element(s) - consume only
						String unknownStartElementName = parser.getName();
						// Consumes the unknown element with all its descendants and ends on its
						// end tag.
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

			// The loop stops on the first END_TAG at this depth, and this check confirms it closes
			// the element the caller named.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 		
			bindingContext.model = climatisationElementStatesType; 			
			return climatisationElementStatesType; 
		} 
		catch (NumberFormatException e) 
		{
			// Logged and wrapped so callers deal with a single exception type, with the original
			// kept as cause.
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
	 * Applies one attribute by position; names other than the five flags are ignored.
	 */
	private void handleAttribute(KXmlParser parser, ClimatisationElementStatesType model, int pos) throws XmlPullParserException, IOException 
	{
		String attributeName = parser.getAttributeName(pos); 		
		// Exactly one branch runs per attribute. The four extCondAvailable names are distinct and
		// compared case-sensitively, so an attribute named extcondavailablefl, for example,
		// matches none and is ignored.
		if ("extCondAvailableFL".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			model.setExtCondAvailableFL(Booleans.parseBoolean(value)); 		
		} 
		else if ("extCondAvailableFR".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			model.setExtCondAvailableFR(Booleans.parseBoolean(value)); 		
		} 
		else if ("extCondAvailableRL".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			model.setExtCondAvailableRL(Booleans.parseBoolean(value)); 		
		} 
		else if ("extCondAvailableRR".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			model.setExtCondAvailableRR(Booleans.parseBoolean(value)); 		
		} 
		else if ("isMirrorHeatingActive".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			model.setIsMirrorHeatingActive(Booleans.parseBoolean(value)); 		
		} 
	} 	

}
