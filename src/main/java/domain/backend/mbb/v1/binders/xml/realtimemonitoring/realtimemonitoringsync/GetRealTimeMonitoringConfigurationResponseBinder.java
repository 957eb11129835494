/*
 * Turns a getRealTimeMonitoringConfigurationResponse element into a
 * GetRealTimeMonitoringConfigurationResponse wrapper by handing the same element to
 * GetRealTimeMonitoringConfigurationResponseTypeBinder. parse checks the start tag against the
 * caller's context and walks the attributes. It then hands the body to the delegate through a
 * second context that shares the parser, and finally requires the element's end tag. Because the
 * wrapper and the delegate read one element together, the delegate must return with the parser on
 * that end tag. The model is stored on the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseTypeBinder;
import domain.backend.mbb.v1.models.realtimemonitoring.getrealtimemonitoringconfigurationresponse.GetRealTimeMonitoringConfigurationResponseType;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for a GetRealTimeMonitoringConfigurationResponse model class.
 */
public class GetRealTimeMonitoringConfigurationResponseBinder implements
		IModelBinder {

	/**
	 * Parses the binding context and creates domain object tree.
	 * 
	 * @param bindingContext
	 *            The binding context.
	 * @return The parsed domain object.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
					
			// The name is captured while the parser is still on this element, so the delegate
			// checks the same element. Its namespace is this fixed URI rather than the caller's,
			// so the delegate's own start-tag check expects the element in that namespace.
			XmlBindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/getRealTimeMonitoringConfigurationResponse", parser.getName());
			
			parser.require(KXmlParser.START_TAG, context.namespace, context.name);
			
			GetRealTimeMonitoringConfigurationResponse model = new GetRealTimeMonitoringConfigurationResponse();
			int attCount = parser.getAttributeCount();
			
			for (int i = 0; i < attCount; i++) {
					handleAttribute(parser, model, i);
			}
			
			// Any other element name skips the delegate and leaves the parser on the start tag, so
			// the end-tag check below throws.
			if ("getRealTimeMonitoringConfigurationResponse".equals(context.name))
			{
				IModelBinder binder = new GetRealTimeMonitoringConfigurationResponseTypeBinder();
				Object child = binder.parse(nextContext);								
				// A null result survives the cast and is stored as is. A result of another type
				// throws an uncaught ClassCastException.
				GetRealTimeMonitoringConfigurationResponseType value = (GetRealTimeMonitoringConfigurationResponseType)child;
				model.setGetRealTimeMonitoringConfigurationResponse(value);
			}
			
			// This passes only if the delegate stopped on this element's own end tag.
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);
			
			context.model = model;
			return model;
	
		}catch(NumberFormatException e)
		{
			// Logs, then rethrows as BinderException with the original as cause.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
			
		}catch(IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
			
		}catch(XmlPullParserException e)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * Attribute handler.
	 */
	private void handleAttribute(KXmlParser parser, GetRealTimeMonitoringConfigurationResponse model, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
