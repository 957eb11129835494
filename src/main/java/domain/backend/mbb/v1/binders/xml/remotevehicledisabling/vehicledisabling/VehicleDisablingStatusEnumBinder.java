/*
 * Reads one element's text and converts it with VehicleDisablingStatusEnum.fromString. The parser
 * must be on the start tag named by the context, in the context namespace when one is given, and
 * is left on the matching end tag. The value is stored on the context and returned. Only parser
 * and I/O exceptions are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingStatusEnum;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds an element's text into a VehicleDisablingStatusEnum value through fromString.
 */
public class VehicleDisablingStatusEnumBinder implements IModelBinder {
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // Unpack the binding context
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;

            KXmlParser parser = xmlCtx.parser;

            // Activate the parser's namespace-aware flag
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Holds the parsed model, if any
            VehicleDisablingStatusEnum model = null;

            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

            // Once require has passed with a non-null name this always holds; with a null name
            // require matches any tag but this test fails, and the require below then throws
            // because the parser has not left the start tag.
            if (parser.getName().equals(xmlCtx.name)) {
                // nextText moves the parser onto the end tag and throws if a child element appears
                // inside.
                model = VehicleDisablingStatusEnum.fromString(parser.nextText());
            }

            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);

            // Store the built model on the binding context
            xmlCtx.model = model;

            return model;
        } catch (IOException ex) {
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
