/*
 * Turns the text of the current element into a VehicleDisablingDeactivationErrorCodes value via
 * fromString. The parser must start on the tag named by the caller's context and end on its
 * closing tag. The value is then put on the context and returned, and XML or I/O errors are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicledisabling.vehicledisabling;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicledisabling.vehicledisabling.VehicleDisablingDeactivationErrorCodes;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleDisablingDeactivationErrorCodesBinder implements IModelBinder {
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            // Unpack the binding context
            XmlBindingContext xmlCtx = (XmlBindingContext) ctx;

            KXmlParser parser = xmlCtx.parser;

            // Activate the parser's namespace-aware flag
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

            // Holds the parsed model, if any
            VehicleDisablingDeactivationErrorCodes model = null;

            // With namespace processing on, the namespace compared here is the resolved URI, not a
            // prefix.
            parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

            if (parser.getName().equals(xmlCtx.name)) {
                // nextText consumes text up to and including the move onto the end tag; nested
                // elements make it throw.
                model = VehicleDisablingDeactivationErrorCodes.fromString(parser.nextText());
            }

            // Fails if the branch above was skipped, because the parser would still be on the
            // start tag.
            parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);

            // Store the built model on the binding context
            xmlCtx.model = model;

            return model;
        } catch (IOException ex) {
            // Only checked exceptions are wrapped here; an unchecked exception from fromString
            // leaves parse unlogged and unwrapped.
            Log.e(getClass().getName(), "I/O error while binding", ex);
            throw new BinderException(ex.getMessage(), ex);
        } catch (XmlPullParserException ex) {
            Log.e(getClass().getName(), "Failed to parse XML input", ex);
            throw new BinderException(ex.getMessage(), ex);
        }
    }
}
