/*
 * Builds a SignatureCheckFailedType from an element whose children are read in turn from one
 * shared pull parser. The keyId child is read through SimpleTypeBinder and parsed as a long, the
 * reason child is handed to SignaturCheckFailedTypeBinder, and any other child is skipped and
 * logged. The loop stops at the first END_TAG it meets at this level. That tag is the element's
 * own closing tag because each handled child is consumed through its end tag. Number, I/O and XML
 * errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.onlinedatacollector.odcconfstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignaturCheckFailedType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignatureCheckFailedType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SignatureCheckFailedTypeBinder implements IModelBinder {


    public Object parse(BindingContext binding_context)
	throws BinderException
    {
	try
	{
		XmlBindingContext context = (XmlBindingContext)binding_context;

		KXmlParser parser = context.parser;

		parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

		BindingContext child_binding_context = null;

		domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignatureCheckFailedType result_value = null;

		String current_text = null;
		String current_name = null;
		boolean end_of_this_type = false;

		// The child context shares this parser. Its name is replaced with each child's tag name
		// before a child binder runs.
		child_binding_context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/odcConfStatus", parser.getName());

		parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

		result_value = new SignatureCheckFailedType();

		parser.isEmptyElementTag();

		// An empty element such as <x/> gives END_TAG on the first step, so it returns a model
		// with no fields set.
		while(!end_of_this_type)
		{
			int event_type = 0;

			event_type = parser.next();
			current_text = parser.getText();

			switch(event_type)
			{
			// Whitespace and text between child elements carry no data here and are passed over.
			case XmlPullParser.TEXT:

			break;
			case XmlPullParser.START_TAG:

				// The reason binder calls require with this name, so the name must match the tag
				// the parser is on.
				child_binding_context.name = parser.getName();

				String xsi_type_value = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");

				if(xsi_type_value != null)
				{
					// Drops a namespace prefix: for "p:T" the colon is at index 1, and
					// substring(2) leaves "T".
					int separator_index = xsi_type_value.indexOf(':');

					if(separator_index > -1)
					{
						xsi_type_value = xsi_type_value.substring(separator_index + 1);
					}
				}

				if("keyId".equals(parser.getName()))
				{
					IModelBinder m = new SimpleTypeBinder();
					Object o = m.parse(child_binding_context);
					// The text must be a decimal long; "42" gives 42L. An empty or non-numeric
					// value throws NumberFormatException, which is reported by the first catch
					// below.
					result_value.setKeyId((Long.parseLong((String)o)));

				}
				else if("reason".equals(parser.getName()))
				{
					IModelBinder m = new SignaturCheckFailedTypeBinder();
					// That binder returns with the parser on the reason element's END_TAG, so the
					// next step reads past it.
					Object o = m.parse(child_binding_context);
					result_value.setReason((domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.SignaturCheckFailedType)o);

				}
				else
				{
					current_name = parser.getName();

					// Moves to the unknown element's matching END_TAG so that the loop does not
					// take its end tag as this element's end.
					parser.skipSubTree();

					Log.d(getClass().getName(), "Unknown element: " + current_name);
				}
			break;
			case XmlPullParser.END_TAG:

				end_of_this_type = true;
			break;
			}
		}

		// Confirms that the END_TAG which ended the loop belongs to this element.
		parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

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

}
