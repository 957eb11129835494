/*
 * Binds a SettingDataType element. Its settingId, isFactorySetting and value children are read as
 * text through SimpleTypeBinder, and each is converted into the matching model field. Children may
 * appear in any order; unknown children are skipped with a debug log, and the loop ends on the
 * element's own end tag. Each child is converted as soon as it is read, so one malformed number
 * aborts the whole bind. The model is stored in the context and returned, and errors are logged
 * and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SettingDataType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * SOAP/XML binder of type 'SettingDataType'.
 */
public class SettingDataTypeBinder
	implements IModelBinder
{
	
	@Override
	public Object parse(BindingContext context)
		throws BinderException
	{
		SettingDataType model = null;
		
		try
		{
			KXmlParser parser = ((XmlBindingContext)context).parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			XmlBindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/psoCommonTypes", parser.getName());
			
			parser.require(KXmlParser.START_TAG, ((XmlBindingContext)context).namespace, ((XmlBindingContext)context).name);
			
			model = new SettingDataType();
			
			
			parser.isEmptyElementTag();
			boolean finished = false;
			boolean textMet = false;
			while (!finished)
			{
				int eventType = parser.next();
				parser.getText();
				switch (eventType)
				{
					case KXmlParser.START_TAG:
						// Set for each child so the context handed to SimpleTypeBinder names the
						// child just reached rather than an earlier one.
						nestedContext.name = parser.getName();
						
						String elementType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (elementType != null)
						{
							int colonPos = elementType.indexOf(':');
							if (colonPos > -1)
								elementType = elementType.substring(colonPos + 1);
						}
						
						
						if ("isFactorySetting".equals(parser.getName()))
						{
							SimpleTypeBinder nestedBinder = new SimpleTypeBinder();
							Object value = nestedBinder.parse(nestedContext);
							
							// Turning the text into a boolean is left to Booleans.parseBoolean. A
							// repeated isFactorySetting child calls this setter again.
							model.setIsFactorySetting(Booleans.parseBoolean((String)value));
						}
						else if ("settingId".equals(parser.getName()))
						{
							SimpleTypeBinder nestedBinder = new SimpleTypeBinder();
							Object value = nestedBinder.parse(nestedContext);
							
							// Long.parseLong accepts only an optional sign and decimal digits.
							// Text 42 becomes 42, while 4.2 or a value beyond the long range
							// throws NumberFormatException, which is caught below and rethrown as
							// BinderException.
							model.setSettingId(java.lang.Long.parseLong((String)value));
						}
						else if ("value".equals(parser.getName()))
						{
							SimpleTypeBinder nestedBinder = new SimpleTypeBinder();
							Object value = nestedBinder.parse(nestedContext);
							
							// The child's text is Base64-decoded, and the decoded result is what
							// the model keeps.
							model.setValue(domain.backend.mbb.v1.utils.Base64.decode((String)value));
						}
						else
						{
							String unknownElem = parser.getName();
							parser.skipSubTree();
							Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(unknownElem).toString());
						}
						break;
					case KXmlParser.END_TAG:
						finished = true;
						break;
					case KXmlParser.TEXT:
						textMet = true;
						break;
				}
			}
			
			parser.require(KXmlParser.END_TAG, ((XmlBindingContext)context).namespace, ((XmlBindingContext)context).name);
			
			((XmlBindingContext)context).model = model;
		}
		catch (NumberFormatException e)
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (XmlPullParserException e)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
		
		return model;
	}
	
}
