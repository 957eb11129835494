/*
 * Reads one element's text content and turns it into an ExchangeAlgorithmType through fromString,
 * then stores the value on the caller's context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.smskeyexchange;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.smskeyexchange.ExchangeAlgorithmType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ExchangeAlgorithmTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
            KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			ExchangeAlgorithmType model = null;

			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			String text = parser.getName();
            
			if (text.equals(xmlBindingContext.name)) {
	            // nextText() returns the text up to the end tag, or "" for an empty element such
	            // as <a/>, and leaves the parser on that END_TAG. It throws if the element holds a
	            // child element, and that surfaces as BinderException.
	            String simpleTypeAsStringValue = parser.nextText();
    	        model = ExchangeAlgorithmType.fromString(simpleTypeAsStringValue);
        	}
			// Confirms the parser now stands on the element's closing tag, which is the position
			// the calling binder expects.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

            xmlBindingContext.model = model;
            return model;
        } catch (IOException exception) {
            String originator = getClass().getName();
            String message = "I/O error while binding";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        } catch (XmlPullParserException exception) {
            String originator = getClass().getName();
            String message = "Failed to parse XML input";
            Log.e(originator, message, exception);
            throw new BinderException(exception.getMessage(), exception);
        }
    }
}
