/*
 * Binds an element with no modelled content into an empty ErrorRequestDoorStatus. Unlike the other
 * empty-model binders here, it does not look at attributes at all. After the start-tag check it
 * pulls events until the element's own end tag, skipping each child element whole with a debug log
 * and ignoring text. The model is placed in the context and returned; number, I/O and XML failures
 * are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotelockunlockzvlight.rlul;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotelockunlockzvlight.rlul.ErrorRequestDoorStatus;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ErrorRequestDoorStatusBinder implements IModelBinder
{
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			ErrorRequestDoorStatus model = null;
			
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			BindingContext nextContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rlul", parser.getName());
			// The caller must leave the parser on this element's start tag; otherwise
			// XmlPullParserException is thrown and wrapped.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			model = new ErrorRequestDoorStatus();
			
			
			
			String text = null;
			boolean isEmptyElement = parser.isEmptyElementTag();
			boolean inElement = false;
			boolean voidElement = true;
			// Ends at the first END_TAG seen. Skipped children are consumed through their own end
			// tags, so this is the element's closing tag; e.g.
			// <errorRequestDoorStatus><a>1</a></errorRequestDoorStatus> gives START_TAG a
			// (skipped), then END_TAG.
			while(!inElement)
			{
				// A self-closing tag still produces its own END_TAG event, so an empty element
				// stops the loop at once.
				int event = parser.next();
				text = parser.getText();
				switch(event)
				{					
					case XmlPullParser.START_TAG: 
						voidElement = false;
						
						nextContext.name = parser.getName();
						String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(xsiType != null)
						{
							int ndx = xsiType.indexOf(':');
							if(ndx > -1)
							{
								xsiType = xsiType.substring(ndx+1); 
							}
							
						}
						// This model has no child elements; skip whatever is found
						String elementName = parser.getName();
						// The parser is left on the child's end tag, which keeps nested end tags
						// away from the loop's exit test.
						parser.skipSubTree();
						Log.d(getClass().getName(), new StringBuffer().append("Unknown element: ").append(elementName).toString());
						
						break;
					case XmlPullParser.END_TAG: 
						inElement = true; 
						break;
					case XmlPullParser.TEXT: 
						voidElement = false;
						break;					
				}
			}
			
			// Checks that the closing tag matches the context's namespace and name before the
			// model is handed back.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);		
							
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
	

}
