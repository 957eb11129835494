/*
 * Binds an XML element into a ClimatisationStateReportRequestType in two phases: first its
 * attributes, then its child elements. Attributes must be read while the parser is still on the
 * start tag, because the first next() call moves past it. Each known child goes to its own binder
 * through one reused child context whose name is reset for each child, and unknown children are
 * skipped whole. The loop stops at the first end tag that reaches this level. Number, I/O and XML
 * failures, including a malformed numeric attribute, are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationstatereportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesTypeBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationStateBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationelementtypes.ClimatisationElementStatesType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.ClimatisationStateReportRequestType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.TriggerType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationState;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ClimatisationStateReportRequestTypeBinder implements IModelBinder
{
	public Object parse(BindingContext bindingContext) throws BinderException 
	{
		try 
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext; 
			KXmlParser parser = xmlBindingContext.parser; 
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);			
			// Built before any child is seen. Its fixed namespace is the one that each child
			// binder is asked to match, and its name field is rewritten on each START_TAG below.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/climatisationStateReportRequest", parser.getName()); 						
			// Fails unless the parser is on the start tag that the caller's context names, so
			// attribute reading below runs on the right element.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 			
			ClimatisationStateReportRequestType climatisationStateReportRequestType = new ClimatisationStateReportRequestType(); 			

			// bind all attributes of this type
			int n = parser.getAttributeCount(); 			
			// Attributes are visited by position, so each is examined once; names that
			// handleAttribute does not list are ignored without logging.
			for (int i = 0; i < n; i++) 
			{
				handleAttribute(parser, climatisationStateReportRequestType, i);
			}

			parser.isEmptyElementTag(); 			
			boolean done = false; 			
			
			// TEXT events such as indentation are ignored. The loop relies on each child binder
			// leaving the parser on that child's end tag, so the next END_TAG belongs to this
			// element.
			while (!done) 
			{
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
						
						// carCapturedUTCTimestamp
						if("carCapturedUTCTimestamp".equals(parser.getName()))
						{
							IModelBinder binder = new SimpleTypeBinder(); 
							String value = (String)binder.parse(childContext); 							
							climatisationStateReportRequestType.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime(value));
							break;
						}						
						
						// climatisationElementStates
						if("climatisationElementStates".equals(parser.getName()))
						{
							IModelBinder binder = new ClimatisationElementStatesTypeBinder(); 
							ClimatisationElementStatesType value = (ClimatisationElementStatesType)binder.parse(childContext); 							
							climatisationStateReportRequestType.setClimatisationElementStates(value);
							break;
						}						
						
						// climatisationSettings
						if("climatisationSettings".equals(parser.getName()))
						{
							IModelBinder binder = new ClimatisationSettingsBinder(); 
							ClimatisationSettings value = (ClimatisationSettings)binder.parse(childContext); 							
							climatisationStateReportRequestType.setClimatisationSettings(value);
							break;
						}						
						
						// climatisationState
						if("climatisationState".equals(parser.getName()))
						{
							IModelBinder binder = new ClimatisationStateBinder(); 
							ClimatisationState value = (ClimatisationState)binder.parse(childContext); 							
							climatisationStateReportRequestType.setClimatisationState(value);
							break;
						}						
						
						// trigger
						if("trigger".equals(parser.getName()))
						{
							// The trigger element carries text content, which TriggerTypeBinder
							// converts into a TriggerType.
							IModelBinder binder = new TriggerTypeBinder(); 
							TriggerType value = (TriggerType)binder.parse(childContext); 							
							climatisationStateReportRequestType.setTrigger(value);
							break;
						}						
						
						// fallback for not recognized element(s) - consume only
						String unknownStartElementName = parser.getName();
						// skipSubTree consumes the whole unknown element, nested content included,
						// through its end tag.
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

			// Fails if the loop ended on an end tag other than this element's own.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 		
			// The model is both stored on the caller's context and returned.
			bindingContext.model = climatisationStateReportRequestType; 			
			return climatisationStateReportRequestType; 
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

	/**
	 * Copies one attribute, chosen by index, onto the model. climateErrorCode and
	 * remainingClimateTime go through Long.parseLong, so a non-numeric, empty or null value throws
	 * NumberFormatException, which parse wraps in a BinderException. For example,
	 * remainingClimateTime="15" stores 15L, while "15.5" fails the whole bind.
	 */
	private void handleAttribute(KXmlParser parser, ClimatisationStateReportRequestType model, int pos) throws XmlPullParserException, IOException 
	{
		String attributeName = parser.getAttributeName(pos); 		
		if ("climateErrorCode".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			long longval = Long.parseLong(value); 			
			model.setClimateErrorCode(longval); 		
		} 
		else if ("instrumentClusterTime".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			// A null value is stored as an empty string instead.
			model.setInstrumentClusterTime(value != null ? value : ""); 		
		} 
		else if ("remainingClimateTime".equals(attributeName)) 
		{
			String value = parser.getAttributeValue(pos);
			long longval = Long.parseLong(value); 			
			model.setRemainingClimateTime(longval); 		
		} 
	} 	

}
