/*
 * Binds a text-only state element. It checks the start tag, reads the element's text with
 * nextText, converts it with State.fromString, and verifies the parser ended on the matching
 * END_TAG. The result is returned and stored in context.model.
 */
package domain.backend.mbb.v1.binders.xml.remotespeedalert.speedalert;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotespeedalert.speedalert.State;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class StateBinder
    implements IModelBinder
{

    public StateBinder()
    {
    }

    public Object parse(BindingContext bindingContext)
        throws BinderException
    {
        XmlBindingContext context = (XmlBindingContext)bindingContext;
        KXmlParser parser = context.parser;
        State model = null;
        try
        {
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            parser.require(2, context.namespace, context.name);
            // nextText leaves the parser on the end tag, which the next require checks. If
            // context.name is null, require accepts any tag but this test fails, so the parser
            // stays on the start tag and the END_TAG check throws.
            if(parser.getName().equals(context.name))
                model = State.fromString(parser.nextText());
            parser.require(3, context.namespace, context.name);
            context.model = model;
            return model;
        }
        catch(IOException e)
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
