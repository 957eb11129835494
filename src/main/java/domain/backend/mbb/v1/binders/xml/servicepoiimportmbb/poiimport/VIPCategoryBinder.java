/*
 * Reads a leaf XML element and turns its text into a VIPCategory with VIPCategory.fromString. It
 * checks that the parser starts on the element's start tag and finishes on its end tag. The result
 * is stored in the context and also returned, and parser errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.servicepoiimportmbb.poiimport;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.VIPCategory;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binders an XML element to an object instance of type
 * {@link domain.backend.mbb.v1.models.servicepoiimportmbb.poiimport.VIPCategory}
 */
public class VIPCategoryBinder implements IModelBinder {
    /**
     * See {@link IModelBinder#parse(BindingContext)}
     */
    public Object parse(BindingContext ctx) throws BinderException {
        try {
            XmlBindingContext current = (XmlBindingContext) ctx;
            KXmlParser parser = current.parser;
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            VIPCategory model = null;

            parser.require(XmlPullParser.START_TAG, current.namespace,
                    current.name);

            // When current.name is null, the require above accepts any element name, but
            // equals(null) is false here, so the model stays null.
            if (parser.getName().equals(current.name)) {

                // nextText returns the element's text, or an empty string for an empty element,
                // and leaves the parser on the end tag that the next require checks.
                String nextText = parser.nextText();
                model = VIPCategory.fromString(nextText);

            }

            parser.require(XmlPullParser.END_TAG, current.namespace,
                    current.name);

            current.model = model;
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
