/*
 * Binds a power management parameters report into a PowerManagementParametersReport model. parse
 * checks the start tag and walks the attributes. When the caller's element name is
 * powerManagementParameters, it passes this same element, through a child context with the
 * powerManagementConf namespace, to PowerManagementParametersBinder and stores the result. Finally
 * it requires the parser to be on the element's end tag, so the inner binder must consume the
 * element completely.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParametersBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconf.PowerManagementParameters;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.powermanagementconfsync.PowerManagementParametersReport;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PowerManagementParametersReportBinder implements IModelBinder
{

	public Object parse(BindingContext context) throws BinderException {
		try
		{
			XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
			KXmlParser parser = xmlBindingContext.parser;
			
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/powerManagementConf", parser.getName());
			parser.require(KXmlParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			PowerManagementParametersReport model;
			int attributeCount;
			int n;
			
			model = new PowerManagementParametersReport();

			// handle attributes
			attributeCount = parser.getAttributeCount();
			for (n = 0; n < attributeCount; ++n)
			{
				handleAttribute(parser, model, n);
			}
			// For example, a report delivered as <powerManagementParameters> is bound. Any other
			// element name leaves the parser on its start tag, so the require below fails.
			if ("powerManagementParameters".equals(xmlBindingContext.name))
			{
				// bind variable: PowerManagementParameters
				IModelBinder binder = new PowerManagementParametersBinder();
				// The same binder handles the nested child in SetPowerManagementParametersBinder.
				// Here it receives the report element itself and must return with the parser on
				// that element's end tag.
				Object val = binder.parse(childContext);
				model.setPowerManagementParameters((PowerManagementParameters)val);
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

	private void handleAttribute(KXmlParser parser, PowerManagementParametersReport model, int n) throws XmlPullParserException, IOException
	{
		String attributeName = parser.getAttributeName(n);
	}
}
