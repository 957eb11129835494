/*
 * Binds an XML element into a ClimatisationTemperatureReportRequestType by stepping through its
 * direct children with a pull parser. The caller must leave the parser on this element's start
 * tag. Each recognised child is handed to its own binder through one reused child context, unknown
 * children are skipped whole, and the first end tag at this level ends the loop. Number, I/O and
 * XML failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationtemperaturereportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.MeasuredTemperaturesBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationtemperaturereportrequest.ClimatisationTemperatureReportRequestType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.MeasuredTemperatures;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ClimatisationTemperatureReportRequestTypeBinder implements IModelBinder
{

	public Object parse(BindingContext bindingContext) throws BinderException 
	{
		try 
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext; 
			KXmlParser parser = xmlBindingContext.parser; 
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);			
			// The child context is created once, with this type's namespace fixed. Its name is
			// replaced on every START_TAG below before a child binder runs, so each child binder
			// checks the child element's own name.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/climatisationTemperatureReportRequest", parser.getName()); 						
			// Throws unless the current event is the start tag that the caller's context names;
			// that error becomes a BinderException.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 			
			ClimatisationTemperatureReportRequestType climatisationTemperatureReportRequestType = new ClimatisationTemperatureReportRequestType(); 			

			parser.isEmptyElementTag(); 			
			boolean done = false; 			
			
			// TEXT events such as whitespace between children are ignored. The loop depends on
			// each child binder returning with the parser on that child's end tag, so the next
			// END_TAG seen here is this element's own.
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
							// The timestamp text is converted by DatatypeHandler.parseDateTime
							// before it is stored.
							climatisationTemperatureReportRequestType.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime(value));
							break;
						}						
						
						// measuredTemperatures
						if("measuredTemperatures".equals(parser.getName()))
						{
							IModelBinder binder = new MeasuredTemperaturesBinder(); 
							// MeasuredTemperaturesBinder consumes the whole measuredTemperatures
							// subtree and returns the model that is stored here.
							MeasuredTemperatures value = (MeasuredTemperatures)binder.parse(childContext); 							
							climatisationTemperatureReportRequestType.setMeasuredTemperatures(value);
							break;
						}						
						
						// fallback for not recognized element(s) - consume only
						String unknownStartElementName = parser.getName();
						// Consumes the unknown element and all of its nested content through its
						// matching end tag, so none of its inner end tags can end the loop.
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

			// Confirms that the loop stopped on this element's own end tag rather than on some
			// other end tag.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 		
			// The model is both stored on the caller's context and returned.
			bindingContext.model = climatisationTemperatureReportRequestType; 			
			return climatisationTemperatureReportRequestType; 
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
