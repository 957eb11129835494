/*
 * Binds a leaf element by reading its text content and converting it with
 * SystemStateType.fromString; the result is returned and also stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.remotebatterycharging.wirelesschargingsystemstatetype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotebatterycharging.wirelesschargingsystemstatetype.SystemStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SystemStateTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser parser = xmlContext.parser;
            parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            SystemStateType obj = null;

            // Requires the parser to be on the expected start tag; a mismatch is logged and
            // rethrown as BinderException.
            parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);

            String elementName = parser.getName();
            if (elementName.equals(xmlContext.name)) {
                // nextText reads the element's text and leaves the parser on its end tag, so the
                // check below holds and the caller's next() moves past this element. It throws if
                // the element holds a child element rather than plain text.
                String nextText = parser.nextText();
                obj = SystemStateType.fromString(nextText);
            }

            parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
            xmlContext.model = obj;
            return obj;
        } catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);

        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
