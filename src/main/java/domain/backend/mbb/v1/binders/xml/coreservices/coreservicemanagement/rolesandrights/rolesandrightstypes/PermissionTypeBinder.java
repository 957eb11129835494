/*
 * Reads the text inside an element and turns it into a PermissionType using
 * PermissionType.fromString. The parser must start on the element's start tag and finishes on its
 * end tag. The result is returned and also stored on the binding context. XML and I/O errors are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.PermissionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PermissionTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext pContext) throws BinderException {
        try {
            XmlBindingContext bindingContext = (XmlBindingContext) pContext;
            KXmlParser parser = bindingContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            PermissionType PermissionType = null;

            // require throws unless the parser is on a start tag whose namespace and name match
            // the context; a null namespace or name skips that part of the comparison.
            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

            if (parser.getName().equals(bindingContext.name)) {
                // For <p>x</p>, nextText returns "x" and leaves the parser on </p>; an empty
                // element gives an empty string.
                PermissionType = PermissionType.fromString(parser.nextText());
            }
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            // The caller can read the value from the context's model field as well as from the
            // return value.
            bindingContext.model = PermissionType;
            return PermissionType;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
