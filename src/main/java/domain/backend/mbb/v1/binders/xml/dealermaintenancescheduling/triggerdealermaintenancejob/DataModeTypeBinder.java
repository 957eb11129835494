/*
 * Reads the text of a single data-mode element, converts it with DataModeType.fromString, stores
 * the result on the context and returns it.
 */
package domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.triggerdealermaintenancejob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.triggerdealermaintenancejob.DataModeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DataModeTypeBinder extends Object implements IModelBinder {
        
	//**********************************************************
	// IModelBinder Implementation
	//**********************************************************
	// Parse
	//**********************************************************
	public Object parse (BindingContext ctxt) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) ctxt;

			KXmlParser parser = context.parser;
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			DataModeType model = null;

			// The parser must already be on this element's start tag; otherwise require throws
			// XmlPullParserException.
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			if (parser.getName().equals(context.name)) {
				// nextText reads the element's text and leaves the parser on its end tag, throwing
				// if a child element appears inside. That end position is what lets the calling
				// binder's loop carry on past this element.
				model = DataModeType.fromString(parser.nextText());
			}
			  
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);

			context.model = model;
			return model;
		} 
		catch (IOException ioe) {
			// I/O and parse failures are logged and rethrown as BinderException with the original
			// cause.
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} 
		catch (XmlPullParserException xppe) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", xppe);
			throw new BinderException(xppe.getMessage(), xppe);
		}
	}

}
