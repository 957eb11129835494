/*
 * Turns an element that carries no content into an empty
 * GetRealTimeMonitoringConfigurationRequest. parse checks that the parser sits on the start tag
 * named by the caller's context. It passes each attribute index to handleAttribute and then
 * requires the very next tag to be the matching end tag. The built model is stored on the caller's
 * context and also returned, and parser failures leave as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.realtimemonitoring.realtimemonitoringsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.realtimemonitoring.realtimemonitoringsync.GetRealTimeMonitoringConfigurationRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binder implementation for a GetRealTimeMonitoringConfigurationRequest model class.
 */
public class GetRealTimeMonitoringConfigurationRequestBinder implements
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
			
			// The cast throws ClassCastException if the caller passes any other BindingContext
			// subtype, and that exception is not caught below.
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			
			new XmlBindingContext(parser, null, "http://www.vw.com/mbb/realTimeMonitoringSync", parser.getName());
			
			// Under the XmlPull require contract, a null namespace or name in the context turns
			// off that part of the check. A mismatch throws XmlPullParserException, which is
			// rethrown as BinderException.
			parser.require(KXmlParser.START_TAG, context.namespace, context.name);
			
			GetRealTimeMonitoringConfigurationRequest model = new GetRealTimeMonitoringConfigurationRequest();

			int attCount = parser.getAttributeCount();
			for (int i = 0; i < attCount; i++) {
					handleAttribute(parser, model, i);
			}
			
			
			// The parser is advanced to the next tag, which must be this element's end tag;
			// otherwise it throws.
			parser.nextTag();
			// An empty element passes here whether it is written self-closing or as a start and
			// end tag pair, since nextTag skips whitespace-only text. A child element leaves
			// nextTag on a start tag and fails this check.
			parser.require(KXmlParser.END_TAG, context.namespace, context.name);
			
			// The caller can read the result from its context as well as from the return value.
			context.model = model;
			return model;
	
		}catch(NumberFormatException e)
		{
			// Each catch logs under this class name and wraps the original exception as the cause,
			// so callers only handle BinderException.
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
	private void handleAttribute(KXmlParser parser, GetRealTimeMonitoringConfigurationRequest model, int index) throws XmlPullParserException, IOException {
		String name = parser.getAttributeName(index);
	}
}
