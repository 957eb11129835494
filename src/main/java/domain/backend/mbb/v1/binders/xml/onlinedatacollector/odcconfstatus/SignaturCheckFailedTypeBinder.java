/*
 * Reads one text-only element from the shared pull parser, turns its text into a
 * SignaturCheckFailedType through fromString, stores that value as the context's model and returns
 * it. The parser must start on the element's START_TAG and is left on its END_TAG. I/O and XML
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignaturCheckFailedType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SignaturCheckFailedTypeBinder implements IModelBinder {


    public Object parse(BindingContext binding_context)
	throws BinderException
    {
	try
	{
		XmlBindingContext context = (XmlBindingContext)binding_context;

		KXmlParser parser = context.parser;

		// Namespace processing must be on for the namespace checks in require to compare against
		// context.namespace.
		parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

		domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignaturCheckFailedType result_value = null;

		// Precondition: the caller has placed the parser on this element's opening tag. Any other
		// event, name or namespace throws XmlPullParserException.
		parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

		if(parser.getName().equals(context.name)){
			// nextText reads the element's text and moves the parser to its END_TAG. A child
			// element inside makes it throw.
			result_value = domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignaturCheckFailedType.fromString(parser.nextText());
		}

		parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

		// The caller can read the result from the shared context as well as from the return value.
		context.model = result_value;

		return result_value;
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

}
