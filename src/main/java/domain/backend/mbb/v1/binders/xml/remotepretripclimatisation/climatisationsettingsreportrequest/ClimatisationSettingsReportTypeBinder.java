/*
 * Binds one XML element into a ClimatisationSettingsReportType by walking its direct children with
 * a pull parser. The parser must be on the element's start tag when parse is called. Each
 * recognised child is handed to its own binder through a shared child context, and unrecognised
 * children are skipped whole. The loop ends at the first end tag that reaches this level, which
 * must be the element's own. Number, I/O and XML failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationsettingsreportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.remoteclima.ClimatisationSettingsBinder;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationsettingsreportrequest.ClimatisationSettingsReportType;
import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.ClimatisationSettings;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ClimatisationSettingsReportTypeBinder implements IModelBinder
{
	public Object parse(BindingContext bindingContext) throws BinderException 
	{
		try 
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext)bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true); 			
			// The child context is made once and reused for every child. Its namespace is fixed to
			// this type's namespace, and its name is overwritten on each START_TAG below, so a
			// child binder checks against the child element and not the parent.
			BindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/climatisationSettingsReportRequest", parser.getName());						
			// Throws XmlPullParserException, which becomes a BinderException, unless the current
			// event is the start tag named in the caller's context.
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 			
			ClimatisationSettingsReportType climatisationSettingsReportType = new ClimatisationSettingsReportType(); 			

			parser.isEmptyElementTag(); 			
			boolean done = false; 			
			
			// Whitespace between children arrives as TEXT and is ignored. The loop needs each
			// child binder to leave the parser on that child's end tag, so that the next END_TAG
			// seen here closes the parent: in <r><a>1</a></r>, the binder for a stops at </a> and
			// the following next() yields </r>.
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
							// The child's text is stored only after DatatypeHandler.parseDateTime
							// converts it.
							climatisationSettingsReportType.setCarCapturedUTCTimestamp(DatatypeHandler.parseDateTime(value));
							break;
						}						
						
						// climatisationSettings
						if("climatisationSettings".equals(parser.getName()))
						{
							IModelBinder binder = new ClimatisationSettingsBinder(); 
							ClimatisationSettings value = (ClimatisationSettings)binder.parse(childContext); 							
							climatisationSettingsReportType.setClimatisationSettings(value);
							break;
						}						
						
						// fallback for not recognized element(s) - consume only
						String unknownStartElementName = parser.getName();
						// skipSubTree consumes the unknown element through its matching end tag,
						// so its nested end tags cannot stop the loop early.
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

			// Confirms that the loop stopped on this element's own end tag; an end tag with
			// another name or namespace fails here.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name); 		
			// The result is both stored on the caller's context and returned.
			bindingContext.model = climatisationSettingsReportType; 			
			return climatisationSettingsReportType; 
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
