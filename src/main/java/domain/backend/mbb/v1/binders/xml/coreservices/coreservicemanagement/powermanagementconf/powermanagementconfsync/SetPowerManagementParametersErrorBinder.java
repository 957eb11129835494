/*
 * Binds the error response element into a SetPowerManagementParametersError model. When the
 * caller's element name is setPowerManagementParametersError, the same element is parsed by
 * SetPowerManagementParametersSuccessBinder. That binder checks the start tag against the fixed
 * powerManagementConf namespace, skips every child element and returns a success model with
 * nothing set, and the result is stored as the error payload. The closing require relies on that
 * binder leaving the parser on the element's end tag.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccessBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.SetPowerManagementParametersSuccess;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.SetPowerManagementParametersError;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class SetPowerManagementParametersErrorBinder implements IModelBinder
{

	public Object parse(BindingContext context) throws BinderException {
		try
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser parser = xmlBindingContext.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
			parser.require(KXmlParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			SetPowerManagementParametersError model;
			int attributeCount;
			int n;
			
			model = new SetPowerManagementParametersError();

			// handle attributes
			attributeCount = parser.getAttributeCount();
			for (n = 0; n < attributeCount; ++n)
			{
				handleAttribute(parser, model, n);
			}
			if ("setPowerManagementParametersError".equals(xmlBindingContext.name))
			{
				// bind variable: SetPowerManagementParametersError
				IModelBinder binder = new SetPowerManagementParametersSuccessBinder();
				Object val = binder.parse(childContext);
				// The stored payload is the success-type model, and no attribute or child data of
				// the error element reaches it along this chain.
				model.setSetPowerManagementParametersError((SetPowerManagementParametersSuccess)val);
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

	private void handleAttribute(KXmlParser parser, SetPowerManagementParametersError model, int n) throws XmlPullParserException, IOException
	{
		String attributeName = parser.getAttributeName(n);
	}
}
