/*
 * Reads an element's text and converts it through ChannelType.fromString, returning the result and
 * storing it on the binding context. The parser must be on the element's start tag when parse is
 * called, and it finishes on the element's end tag. Parser and I/O failures are logged and
 * rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightstypes.ChannelType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ChannelTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext pContext) throws BinderException {
        try {
            XmlBindingContext bindingContext = (XmlBindingContext) pContext;
            KXmlParser parser = bindingContext.parser;

            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            // The value stays null unless the element-name test below succeeds.
            ChannelType channelType = null;

            parser.require(XmlPullParser.START_TAG, bindingContext.namespace, bindingContext.name);

            // Once require has passed with a non-null context name, this test holds. nextText then
            // returns the element's text, which is empty for <x/>, throws if a child element
            // appears, and leaves the parser on the end tag that the next check expects.
            if (parser.getName().equals(bindingContext.name)) {
                channelType = ChannelType.fromString(parser.nextText());
            }
            parser.require(XmlPullParser.END_TAG, bindingContext.namespace, bindingContext.name);
            bindingContext.model = channelType;
            return channelType;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
