/*
 * Turns the text of a single actionId element into an ActionIdType through
 * ActionIdType.fromString. It checks that the parser starts on the element's start tag and ends on
 * its end tag. The value is stored in the context as well as returned, and I/O and XML errors are
 * logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.ActionIdType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ActionIdTypeBinder implements IModelBinder{
	public Object parse(BindingContext context) throws BinderException{
		try{
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			ActionIdType model = null;
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			// nextText moves the parser onto the end tag that the following require expects, and
			// it throws if the element holds child elements.
			if(parser.getName().equals(xmlContext.name)){
				model = ActionIdType.fromString(parser.nextText());
			}
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);

			xmlContext.model = model;

			return model;
		}

		catch(IOException e){
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}catch(XmlPullParserException e){
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}

	}

}
