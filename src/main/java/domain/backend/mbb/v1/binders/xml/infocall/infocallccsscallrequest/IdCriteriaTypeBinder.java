/*
 * Reads the text content of one element and turns it into an IdCriteriaType through its fromString
 * method, storing the result on the caller's context as well as returning it.
 */
package domain.backend.mbb.v1.binders.xml.infocall.infocallccsscallrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.infocall.infocallccsscallrequest.IdCriteriaType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

public class IdCriteriaTypeBinder implements IModelBinder {
	public Object parse(BindingContext context) throws BinderException {
		try {			
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			org.kxml2.io.KXmlParser parser = xmlContext.parser;
			parser.setFeature(org.kxml2.io.KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
			parser.require(org.xmlpull.v1.XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			IdCriteriaType model = null;
			if(parser.getName().equals(xmlContext.name)) {
				// nextText reads the text up to the matching end tag and leaves the parser on that
				// tag, which the next require checks. An empty element yields an empty string,
				// while a child element inside makes nextText throw, which becomes a
				// BinderException.
				model = IdCriteriaType.fromString(parser.nextText());
			}
			parser.require(org.xmlpull.v1.XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);		
			
			xmlContext.model = model;
			return model;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (org.xmlpull.v1.XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
