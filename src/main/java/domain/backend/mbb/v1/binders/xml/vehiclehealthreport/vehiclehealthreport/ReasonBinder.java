/*
 * Maps the text content of one element to a Reason via Reason.fromString. The parser must start on
 * the element's start tag and finishes on its end tag. The value is stored on the context and
 * returned, and I/O or XML errors are logged and turned into BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.Reason;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ReasonBinder implements IModelBinder
{
    public ReasonBinder()
    {
    }


    @SuppressWarnings("boxing")
    public Object parse(BindingContext bindingContext)
           throws BinderException
    {
        try
        {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            @SuppressWarnings("hiding")
			Reason model = null;
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
            // With a null context name, require accepts any start tag but this test fails. The
            // model stays null and the end-tag check throws because the parser has not moved.
            if (parser.getName().equals(xmlBindingContext.name))
            {
                // nextText yields the text up to the end tag and positions the parser there. It
                // throws if the element contains a child element.
                model = Reason.fromString(parser.nextText());
            }
            parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            xmlBindingContext.model = model;
            return model;
        }
        catch (java.io.IOException ioe)
        {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xpe)
        {
            Log.e(getClass().getName(), "Failed to parse XML input", xpe);
            throw new BinderException(xpe.getMessage(), xpe);
        }
    }
}
