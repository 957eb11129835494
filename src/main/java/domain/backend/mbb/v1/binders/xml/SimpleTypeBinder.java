/*
 * Reads the text content of one simple element from the shared pull parser and returns it as a
 * String, also storing it in the context's model. The caller must leave the parser on the
 * element's start tag, and on return the parser sits on that element's end tag. I/O and XML errors
 * are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SimpleTypeBinder implements IModelBinder {
	
	public Object parse(BindingContext bindingContext) throws BinderException {
		try{			
			XmlBindingContext context = (XmlBindingContext)bindingContext;
			KXmlParser parser = context.parser;

			/* Namespace */
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			String model = null;

			/* Require START_TAG */
	        parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
	        if (parser.getName().equals(context.name)) {
	            // nextText moves from the start tag to the end tag and returns the text between
	            // them. An empty element such as <a/> gives an empty string, and a child element
	            // inside makes it throw.
	            model = parser.nextText();
	        }

	        /* Require END_TAG */
	        parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			
			context.model = model;
			return model;
			
		}catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
			
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		} 
	}

}
