/*
 * Converts an element's text content into an ExtAuthType value through ExtAuthType.fromString. The
 * parser has to be on the element's start tag on entry and ends on its end tag. The value is both
 * returned and stored on the binding context. XML and I/O errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ExtAuthType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExtAuthTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext pContext) throws BinderException {
        try {
            XmlBindingContext bindingContext = (XmlBindingContext) pContext;
            KXmlParser parser = bindingContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            ExtAuthType ExtAuthType = null;

            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

            // With namespace processing on, getName gives the local element name, which is
            // compared with the context's name.
            if (parser.getName().equals(bindingContext.name)) {
                // nextText reads the whole text of the element and moves the parser to its end
                // tag; a nested element makes it throw XmlPullParserException.
                ExtAuthType = ExtAuthType.fromString(parser.nextText());
            }
            // This check passes only if nextText ran and stopped on the end tag of the same
            // element.
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            bindingContext.model = ExtAuthType;
            return ExtAuthType;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
