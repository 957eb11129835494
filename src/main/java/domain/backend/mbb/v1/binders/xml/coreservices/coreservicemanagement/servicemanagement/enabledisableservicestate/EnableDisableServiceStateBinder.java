package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a text-only element whose content maps to an EnableDisableServiceState value.
 */
public class EnableDisableServiceStateBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException
	{
		XmlBindingContext xmlContext = null;
		
		try
		{
			xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	
			EnableDisableServiceState aInstance = null;
			
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			// After the require above the name always matches, so fromString always runs.
			if (parser.getName().equals(xmlContext.name))
			{
				// nextText reads the text and leaves the parser on this element's END_TAG, which
				// the require below needs; a child element inside makes it throw.
				aInstance = EnableDisableServiceState.fromString(parser.nextText());
			}
			
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = aInstance;
	
			return aInstance;
		}
		catch (IOException ioe)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
		catch (XmlPullParserException xppe)
		{
			Log.e(this.getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);
		}
	}
	
}
