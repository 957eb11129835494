/*
 * Binds an announce-stop-mode request element into an AnnounceStopModeRequest model. Unlike the
 * loop-based binders, parse does not step through children itself. When the caller's element name
 * is announceStopModeRequest, it hands the same start tag to AnnounceStopModeRequestTypeBinder,
 * through a child context carrying the announceStopModeRequest namespace, and stores the result.
 * The closing require then expects the parser on this element's end tag after that call.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.AnnounceStopModeRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnnounceStopModeRequestBinder implements IModelBinder
{

	public Object parse(BindingContext context) throws BinderException {
		try
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser parser = xmlBindingContext.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			// childContext names the current element rather than a nested one, so the type binder
			// reads this same element, attributes and content included.
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/announceStopModeRequest", parser.getName());
			parser.require(KXmlParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			AnnounceStopModeRequest model;
			int attributeCount;
			int n;
			
			model = new AnnounceStopModeRequest();

			// handle attributes
			attributeCount = parser.getAttributeCount();
			for (n = 0; n < attributeCount; ++n)
			{
				handleAttribute(parser, model, n);
			}
			// With any other name nothing advances the parser, which is still on the start tag.
			// The require below then throws, and the call ends in BinderException.
			if ("announceStopModeRequest".equals(xmlBindingContext.name))
			{
				// bind variable: AnnounceStopModeRequest
				IModelBinder binder = new AnnounceStopModeRequestTypeBinder();
				Object val = binder.parse(childContext);
				model.setAnnounceStopModeRequest((AnnounceStopModeRequestType)val);
			}
			parser.require(KXmlParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			xmlBindingContext.model = model;
			return model;
		}
		catch (NumberFormatException ex)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
		catch (IOException ex)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
		catch (org.xmlpull.v1.XmlPullParserException ex)
		{
			Log.e(this.getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}	

	private void handleAttribute(KXmlParser parser, AnnounceStopModeRequest model, int n) throws XmlPullParserException, IOException
	{
		String attributeName = parser.getAttributeName(n);
	}
}
