/*
 * Binds a content-free XML element into a new ErrorRemoteDoorActionRequest. parse checks that the
 * parser is on the start tag named by the context. It passes each attribute to handleAttribute,
 * which stores nothing, then steps to the next tag and requires it to be the same element's end
 * tag. The model is put into the context and returned. Number, I/O and XML errors are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync.ErrorRemoteDoorActionRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ErrorRemoteDoorActionRequestBinder implements IModelBinder
{
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			// A context that is not an XmlBindingContext fails this cast with a
			// ClassCastException, which none of the catch blocks below handle.
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			ErrorRemoteDoorActionRequest model = null;
			
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/remotelockUnlock-ZV-Light", parser.getName());
			// The caller must leave the parser on this element's start tag; any other event,
			// namespace or name throws XmlPullParserException, which ends up as BinderException.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			model = new ErrorRemoteDoorActionRequest();
			
			int attributeCount = parser.getAttributeCount();
			for(int i = 0; i < attributeCount; i++)
			{
				handleAttribute(parser, model, i);
			}
			
			
			// Advance past the start tag (skipping whitespace) to the element's end tag.
			parser.nextTag();
			// An empty element or one holding only whitespace passes; a child element makes this
			// require fail, and non-whitespace text makes nextTag throw.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);		
							
			// The model is also left in the shared context, so the caller can reach it there as
			// well as through the return value.
			context.model = model;
							
			return model;
		}
		catch(NumberFormatException e)
		{		
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);			
			throw new BinderException(e.getMessage(), e);
		}
		catch(java.io.IOException e)
		{
			Log.e(getClass().getName(), "I/O error while binding", e);			
			throw new BinderException(e.getMessage(), e);
		}
		catch(XmlPullParserException e)
		{
			Log.e(getClass().getName(), "Failed to parse XML input", e);			
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Attributes are only read by name and none changes the model, so any attribute is accepted.
	 */
	private void handleAttribute(KXmlParser parser, ErrorRemoteDoorActionRequest model, int index) throws XmlPullParserException, IOException
	{
		@SuppressWarnings("unused")
		String attr = parser.getAttributeName(index);
	}

}
