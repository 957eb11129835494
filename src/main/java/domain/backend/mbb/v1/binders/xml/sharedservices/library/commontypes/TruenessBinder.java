/*
 * Binds a simple-content element to a Trueness value. The element's text is read in one step and
 * converted by Trueness.fromString, and the result is returned and stored in the context.
 */
package domain.backend.mbb.v1.binders.xml.sharedservices.library.commontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.commontypes.Trueness;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TruenessBinder implements IModelBinder {

    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext context = (XmlBindingContext) bindingContext;

            KXmlParser parser = context.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

            // Stays null unless the name check below passes.
            Trueness model = null;

            parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

            // handle the element value
            if (parser.getName().equals(context.name)) {
                // nextText reads the text up to the end tag and leaves the parser on that end tag,
                // which the following require then checks. An empty element yields "", and a child
                // element inside the text makes nextText throw.
                model = Trueness.fromString(parser.nextText());
            }

            parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

            // save the new model in the context
            context.model = model;

            return model;

        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
