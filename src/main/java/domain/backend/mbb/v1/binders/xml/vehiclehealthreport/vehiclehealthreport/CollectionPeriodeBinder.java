/*
 * Turns the text content of a single element into a CollectionPeriode via
 * CollectionPeriode.fromString. The parser must be on the element's start tag, and it returns on
 * the end tag, where the calling binder's loop expects it. The value is stored on the context and
 * returned, and I/O or XML errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.vehiclehealthreport.vehiclehealthreport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehiclehealthreport.vehiclehealthreport.CollectionPeriode;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CollectionPeriodeBinder implements IModelBinder
{
    public CollectionPeriodeBinder()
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
			CollectionPeriode model = null;
            parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
            // The name test only fails when the context name is null. Then model stays null, the
            // parser is still on the start tag, and the end-tag check throws.
            if (parser.getName().equals(xmlBindingContext.name))
            {
                // nextText returns the element's text and leaves the parser on the end tag. A
                // nested child element makes it throw. For example,
                // <collectionPeriode>X</collectionPeriode> calls fromString("X").
                model = CollectionPeriode.fromString(parser.nextText());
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
