/*
 * Reads an element that holds only text and converts that text into an OLBeventType through
 * OLBeventType.fromString. It leaves the parser on the element's closing tag for the calling
 * binder to continue from.
 */
package domain.backend.mbb.v1.binders.xml.onlinelogbook.onlinelogbooktriprecordrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBeventType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class OLBeventTypeBinder implements IModelBinder
{
    public OLBeventTypeBinder()
    {
    }

    public Object parse(BindingContext ctx) throws BinderException
    {
        try {
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;
            KXmlParser parser = xmlCtx.parser;
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            OLBeventType model = null;

            parser.require(2, xmlCtx.namespace, xmlCtx.name);

            if (parser.getName().equals(xmlCtx.name)) {
                // nextText returns the element's text, or an empty string for an empty element,
                // and moves the parser to its end tag. It throws XmlPullParserException if the
                // element contains a child element.
                String textValue = parser.nextText();
                model = OLBeventType.fromString(textValue);
            }

            // Confirms that nextText stopped on this element's own closing tag (3 is END_TAG).
            parser.require(3, xmlCtx.namespace, xmlCtx.name);

            xmlCtx.model = model;

            return model;
        }
        catch (IOException ioe) {
            // The error is logged and rethrown as BinderException with its cause attached.
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        }
        catch (XmlPullParserException xppe) {
            Log.e(getClass().getName(), "Failed to parse XML input", xppe);
            throw new BinderException(xppe.getMessage(), xppe);
        }
    }
}
