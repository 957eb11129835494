package domain.backend.mbb.v1.binders.xml.breakdowncall.triggerbreakdowncalljob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.DataModeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XML binder for {@link domain.backend.mbb.v1.models.breakdowncall.triggerbreakdowncalljob.DataModeType}
 *
 */
public class DataModeTypeBinder implements IModelBinder {

    /**
     * Parses the XML and builds the model object from it.
     *
     * @param ctx The current binding context
     * @return The model object that was built from the XML
     * @throws BinderException
     */
    public Object parse(BindingContext ctx) throws BinderException {

        // Each failure is logged and rethrown as a BinderException, so callers see one exception
        // type for I/O and XML errors.
        try {
            XmlBindingContext xCtx = (XmlBindingContext)ctx;
            KXmlParser xmlParser = xCtx.parser;
            xmlParser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

            DataModeType v_DataModeType = null;

            // The parser must sit on this element's start tag, with the namespace and name the
            // caller put in the context; otherwise require throws.
            xmlParser.require(XmlPullParser.START_TAG, xCtx.namespace, xCtx.name);

            // Parse simple type/text content
            if(xmlParser.getName().equals(xCtx.name)) {
                // nextText reads the text content and leaves the parser on the matching end tag,
                // which the require below checks. Nested child elements make nextText throw.
                v_DataModeType = DataModeType.fromString(xmlParser.nextText());
            } 

            // On return the parser is on this element's end tag, so the enclosing binder's loop
            // continues from there.
            xmlParser.require(XmlPullParser.END_TAG, xCtx.namespace, xCtx.name);

            // Set model in binding context
            xCtx.model = v_DataModeType;

            return v_DataModeType;

        } catch(IOException e) {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(XmlPullParserException e) {
            Log.e(this.getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

}
