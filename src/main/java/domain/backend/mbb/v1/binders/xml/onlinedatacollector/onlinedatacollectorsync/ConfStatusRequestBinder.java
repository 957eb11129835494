/*
 * Binds an element with no child content into a new, empty ConfStatusRequest, stores it as the
 * context's model and returns it. The parser has to start on the element's START_TAG. Every
 * attribute index goes to handleAttribute, and then the following tag must be the same element's
 * END_TAG. A nested element or non-whitespace text there raises XmlPullParserException. That
 * exception, like an I/O error, is logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.onlinedatacollectorsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync.ConfStatusRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ConfStatusRequestBinder implements IModelBinder {

	
    public Object parse(BindingContext binding_context)  
	throws BinderException
    {
	try
	{
		XmlBindingContext context = (XmlBindingContext)binding_context;

		KXmlParser parser = context.parser;

		parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
		
		BindingContext child_binding_context = null;

		domain.backend.mbb.v1.models.onlinedatacollector.onlinedatacollectorsync.ConfStatusRequest result_value = null;

		child_binding_context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/onlineDataCollector", parser.getName());

		// Precondition: the parser sits on this element's opening tag. The attribute indices below
		// are readable only here.
		parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
		
		result_value = new ConfStatusRequest();

		// With zero attributes the loop body never runs.
		for(int index = 0, count = parser.getAttributeCount(); index < count; index++)
		{
			handleAttribute(parser, result_value, index);
		}
		
		// This check succeeds only when the parser is on the matching END_TAG. The parser is
		// advanced to the next tag first.
		parser.nextTag();
		parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

		// The caller can read the result from the shared context as well as from the return value.
		context.model = result_value;

		return result_value;		
	}
	catch (NumberFormatException ex3)
	{
		Log.e(getClass().getName(), "Error while trying to parse string into a number", ex3);

		throw new BinderException(ex3.getMessage(), ex3);
	}
	catch (IOException ex)
	{
		Log.e(getClass().getName(), "I/O error while binding", ex);

		throw new BinderException(ex.getMessage(), ex);
	}
	catch (XmlPullParserException ex2)
	{
		Log.e(getClass().getName(), "Failed to parse XML input", ex2);

		throw new BinderException(ex2.getMessage(), ex2);		
	}
    }

	/**
	 * Called once for each index from 0 to count minus 1 while the parser is still on the
	 * START_TAG.
	 */
	private void handleAttribute(KXmlParser parser, ConfStatusRequest result_value, int index)
		throws XmlPullParserException, IOException
	{
		String name = parser.getAttributeName(index);

	}
}
