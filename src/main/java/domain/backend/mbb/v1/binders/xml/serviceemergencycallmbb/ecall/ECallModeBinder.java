/*
 * Reads an ECallMode from the text content of the element under the cursor. After the start tag
 * passes the context check, ECallMode.fromString converts the text, the end tag is checked, and
 * the value is stored in the context.
 */
package domain.backend.mbb.v1.binders.xml.serviceemergencycallmbb.ecall;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.serviceemergencycallmbb.ecall.ECallMode;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser/binder for ECallMode.
 */
public class ECallModeBinder implements IModelBinder {
    public Object parse(BindingContext context) throws BinderException {
        try {
            XmlBindingContext myContext = (XmlBindingContext)context;
            KXmlParser parser = ((XmlBindingContext)myContext).parser;
            
            // Make sure we enable namespace processing for this parser.
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);
            
            ECallMode item = null;
        
            // Make sure we're on the correct element type.
            parser.require(XmlPullParser.START_TAG, myContext.namespace, myContext.name);
            // nextText returns the element's text content, or no characters for an empty element,
            // and leaves the parser on the element's end tag, which the require below depends on.
            // A nested child element makes it throw XmlPullParserException, which is reported as
            // BinderException.
            if (parser.getName().equals(myContext.name)) {
                item = ECallMode.fromString(parser.nextText());
            }
            
            // Make sure we cursor to the correct end tag
            parser.require(XmlPullParser.END_TAG, myContext.namespace, myContext.name);
            
            // Store the value in the context.
            ((XmlBindingContext)myContext).model = item;
            return item;
        } catch (IOException e) {
            // There is no NumberFormatException handler here, since this binder parses no number.
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (XmlPullParserException e) {
            Log.e(getClass().getName(), "Failed to parse XML input", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
