/*
 * Binds an UnsubscribeRequest element that must have no content. An empty model is created and the
 * element's start tag is checked. The next tag must be that element's own end tag. The shared
 * parser is left on that end tag, and the model is stored in the context as well as returned.
 * Number, I/O and XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.personalizationsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.personalizationsync.UnsubscribeRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * SOAP/XML binder of type 'UnsubscribeRequest'.
 */
public class UnsubscribeRequestBinder
	implements IModelBinder
{
	
	@Override
	public Object parse(BindingContext context)
		throws BinderException
	{
		UnsubscribeRequest model = null;
		
		try
		{
			KXmlParser parser = ((XmlBindingContext)context).parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			XmlBindingContext nestedContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/personalization", parser.getName());
			
			parser.require(KXmlParser.START_TAG, ((XmlBindingContext)context).namespace, ((XmlBindingContext)context).name);
			
			model = new UnsubscribeRequest();
			
			for (int i = 0; i < parser.getAttributeCount(); i++)
				handleAttribute(parser, model, i);
			
			
			// The parser is advanced past any whitespace to the next tag, which must close the
			// element.
			parser.nextTag();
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
	
	// this type has no bound attributes, so every attribute is ignored
	@SuppressWarnings("unused")
	private void handleAttribute(KXmlParser parser, UnsubscribeRequest model, int idx)
		throws XmlPullParserException, IOException
	{
		parser.getAttributeName(idx);
	}
}
