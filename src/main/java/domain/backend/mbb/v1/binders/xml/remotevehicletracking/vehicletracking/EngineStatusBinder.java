/*
 * Turns the text of a single element into an EngineStatus through EngineStatus.fromString, sets it
 * as the context's model and returns it. Entered on the element's start tag, it leaves the parser
 * on the matching end tag for the enclosing binder; parser and I/O errors become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehicletracking.vehicletracking;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehicletracking.vehicletracking.EngineStatus;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EngineStatusBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext context) throws BinderException {

        try {

            XmlBindingContext xmlContext = (XmlBindingContext) context;
            KXmlParser nativeParser = xmlContext.parser;
            nativeParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
            
            EngineStatus model = null;
            nativeParser.require(XmlPullParser.START_TAG, xmlContext.namespace,
                    xmlContext.name);

            // After the require above with a non-null context name this comparison is always true;
            // nextText returns the text, or an empty string for an empty element, and positions
            // the parser on the end tag.
            if (nativeParser.getName().equals(xmlContext.name)) {
                model = EngineStatus.fromString(nativeParser.nextText());
            }

            // Verifies nextText ended on this element's own end tag.
            nativeParser.require(XmlPullParser.END_TAG, xmlContext.namespace,
                    xmlContext.name);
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
