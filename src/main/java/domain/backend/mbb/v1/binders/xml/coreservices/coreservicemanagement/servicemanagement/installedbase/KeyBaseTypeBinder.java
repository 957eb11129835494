/*
 * Reads a KeyBaseType value from the text content of a single XML element. parse checks the start
 * tag against the caller's namespace and name and converts the element's text with
 * KeyBaseType.fromString. It then checks the end tag, stores the result on the context and returns
 * it.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.KeyBaseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class KeyBaseTypeBinder implements IModelBinder
{

	public Object parse(BindingContext context) throws BinderException
	{
		try
		{
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			KeyBaseType kbt = null;
			
			// expect the start tag of my root element
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			String tagname = parser.getName();
			// When the names match, nextText reads the element's text and moves the parser onto
			// its end tag, which the require below expects. An element containing child elements
			// makes nextText throw XmlPullParserException.
			if(tagname.equals(xmlContext.name))
			{
				kbt = KeyBaseType.fromString(parser.nextText());
			}
			
			// expect the end tag
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			xmlContext.model = kbt;
			return kbt;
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
