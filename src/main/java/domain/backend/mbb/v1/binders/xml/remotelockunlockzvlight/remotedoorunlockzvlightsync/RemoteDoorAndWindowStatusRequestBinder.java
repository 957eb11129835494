/*
 * Binds an element into a RemoteDoorAndWindowStatusRequest by handing that same element to
 * RemoteDoorAndWindowStatusRequestTypeBinder and wrapping its result. parse first checks the start
 * tag and passes each attribute to handleAttribute, which stores nothing. The nested binder walks
 * the element through to its end tag, so the closing require here checks the tag where the nested
 * binder stopped. Failures are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.remotedoorunlockzvlightsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestTypeBinder;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.remotedoorunlockzvlightsync.RemoteDoorAndWindowStatusRequest;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.RemoteDoorAndWindowStatusRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RemoteDoorAndWindowStatusRequestBinder implements IModelBinder
{
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			RemoteDoorAndWindowStatusRequest model = null;
			
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Built before the start-tag check from the current element name and the rlul
			// namespace, so the nested binder is aimed at this same element, not at a child of it.
			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rlul", parser.getName());
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			model = new RemoteDoorAndWindowStatusRequest();
			
			int attributeCount = parser.getAttributeCount();
			for(int i = 0; i < attributeCount; i++)
			{
				handleAttribute(parser, model, i);
			}
			
			// For any other element name the nested binder is not run; the parser then still sits
			// on the start tag, so the END_TAG require below throws and the call ends in
			// BinderException.
			if( "remoteDoorAndWindowStatusRequestType".equals(context.name) )
			{
				IModelBinder rlul_RemoteDoorAndWindowStatusRequestTypeBinder = new RemoteDoorAndWindowStatusRequestTypeBinder();
				// The nested binder requires the rlul namespace on this same start tag and returns
				// with the parser on the element's end tag.
				Object child = rlul_RemoteDoorAndWindowStatusRequestTypeBinder.parse(nextContext);
				model.setRemoteDoorAndWindowStatusRequestType((RemoteDoorAndWindowStatusRequestType) child);
			}
			
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);		
							
			// The wrapper, not the nested type, is what goes into this context; the nested binder
			// writes its own result into nextContext instead.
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
	 * Attribute names are read and discarded, so attributes never affect the model.
	 */
	private void handleAttribute(KXmlParser parser, RemoteDoorAndWindowStatusRequest model, int index) throws XmlPullParserException, IOException
	{
		@SuppressWarnings("unused")
		String attr = parser.getAttributeName(index);
	}

}
