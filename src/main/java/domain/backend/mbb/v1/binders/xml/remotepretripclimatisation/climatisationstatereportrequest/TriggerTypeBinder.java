/*
 * Binds a text-only element into a TriggerType. It checks that the parser is on the expected start
 * tag, reads the element's text, converts it with TriggerType.fromString, and checks that it
 * finishes on the matching end tag. The model is stored on the context and returned, and I/O and
 * XML errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotepretripclimatisation.climatisationstatereportrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotepretripclimatisation.climatisationstatereportrequest.TriggerType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TriggerTypeBinder implements IModelBinder
{

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		TriggerType model = null;
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			if (parser.getName().equals(xmlBindingContext.name))
			{
				// nextText needs text-only content and leaves the parser on the element's end tag;
				// a nested child element makes it throw XmlPullParserException.
				String elementValue = parser.nextText();
				model = TriggerType.fromString(elementValue);
			}
			// Ending on this end tag lets the calling binder's loop go on to the next sibling.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			bindingContext.model = model;
			return model;
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
