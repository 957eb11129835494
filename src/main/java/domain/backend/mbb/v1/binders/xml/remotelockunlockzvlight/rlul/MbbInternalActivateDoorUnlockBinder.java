/*
 * Binds an element into an MbbInternalActivateDoorUnlock by letting ActivateDoorUnlockBinder bind
 * that same element and wrapping the result. parse verifies the start tag and hands each attribute
 * to handleAttribute, which keeps nothing. The nested binder runs only when the context name is
 * activateDoorUnlock and consumes the element through its end tag, which the final require then
 * checks. Errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ActivateDoorUnlock;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.MbbInternalActivateDoorUnlock;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MbbInternalActivateDoorUnlockBinder implements IModelBinder
{
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			MbbInternalActivateDoorUnlock model = null;
			
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Points the nested binder at the current element in the rlul namespace; it is created
			// before the start-tag check below.
			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rlul", parser.getName());
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			model = new MbbInternalActivateDoorUnlock();
			
			int attributeCount = parser.getAttributeCount();
			for(int i = 0; i < attributeCount; i++)
			{
				handleAttribute(parser, model, i);
			}
			
			// Any other name leaves the parser on the start tag, so the END_TAG require below
			// fails and binding ends in BinderException.
			if( "activateDoorUnlock".equals(context.name) )
			{
				IModelBinder rlul_ActivateDoorUnlockBinder = new ActivateDoorUnlockBinder();
				// The nested binder keeps its result in nextContext.model and leaves the parser on
				// this element's end tag.
				Object child = rlul_ActivateDoorUnlockBinder.parse(nextContext);
				model.setActivateDoorUnlock((ActivateDoorUnlock) child);
			}
			
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);		
							
			// The context receives the wrapper, not the nested ActivateDoorUnlock.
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
	
	
	private void handleAttribute(KXmlParser parser, MbbInternalActivateDoorUnlock model, int index) throws XmlPullParserException, IOException
	{
		@SuppressWarnings("unused")
		String attr = parser.getAttributeName(index);
	}

}
