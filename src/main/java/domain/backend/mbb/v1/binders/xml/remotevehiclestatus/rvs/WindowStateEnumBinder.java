/*
 * Reads the text of a windowStateEnum element into a WindowStateEnum for WindowStateBinder. Like
 * the other text binders here, it expects the parser on the element's start tag and leaves it on
 * the matching end tag. The result is stored in the context's model as well as returned.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.WindowStateEnum;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class WindowStateEnumBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser nativeParser = xmlContext.parser;
            // Namespace processing must be on for require to compare the namespace URI passed in
            // through the child context.
            nativeParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            WindowStateEnum model = null;
            nativeParser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            if (nativeParser.getName().equals(xmlContext.name)) {
                // nextText throws XmlPullParserException if the element contains child elements,
                // and that surfaces as BinderException.
                model = WindowStateEnum.fromString(nativeParser.nextText());
            }

            nativeParser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
            // Written to the context as well as returned. WindowStateBinder reuses one context, so
            // a later windowId or windowStateEnum child overwrites this value there.
            xmlContext.model = model;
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
