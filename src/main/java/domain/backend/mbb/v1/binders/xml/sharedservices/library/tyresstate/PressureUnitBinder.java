package domain.backend.mbb.v1.binders.xml.sharedservices.library.tyresstate;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.sharedservices.library.tyresstate.PressureUnit;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * parse xml element to model
 *           
 */
public class PressureUnitBinder implements IModelBinder {
	
	/**
	 * parse the given binding context into model object
	 * 
	 * @param ctx the binding context to parse
	 * @return the parsed model object
	 * @throws BinderException on binder exceptions
	 */
	public Object parse(BindingContext ctx) throws BinderException {
		// Simple-content element: the whole text body is mapped to a PressureUnit. On return the
		// parser sits on the END_TAG.
		try {
			// begin binding wrapper
			XmlBindingContext xmlCtx = (XmlBindingContext)ctx;
			KXmlParser parser = xmlCtx.parser;			
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			// begin binding
			PressureUnit pressureUnit = null;
						
			parser.require(XmlPullParser.START_TAG, xmlCtx.namespace, xmlCtx.name);

				
								

			// After require() this always holds, so the text is always read.
			if (parser.getName().equals(xmlCtx.name)) {
				// nextText() reads the text and moves to the END_TAG; it throws if the element has
				// child elements.
				pressureUnit = PressureUnit.fromString(parser.nextText());
			}



			parser.require(XmlPullParser.END_TAG, xmlCtx.namespace, xmlCtx.name);


			xmlCtx.model = pressureUnit;
			return pressureUnit;

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);

		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}			
	}
	

	
}
