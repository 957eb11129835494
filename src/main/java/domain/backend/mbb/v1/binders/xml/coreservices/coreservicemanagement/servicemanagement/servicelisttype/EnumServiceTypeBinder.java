/*
 * Converts the text content of the current element into an EnumServiceType through
 * EnumServiceType.fromString. It requires the expected start tag before reading and the matching
 * end tag after, then returns the value and stores it on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.EnumServiceType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EnumServiceTypeBinder implements IModelBinder {
	/**
	 * Constructs a binder
	 */
	public EnumServiceTypeBinder() {
	}

	/**
	 * Reads the current element and builds the model object from it.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
		XmlBindingContext context = (XmlBindingContext) bindingContext;
		KXmlParser parser = context.parser;

	
		parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

		EnumServiceType obj = null;
		
		parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
		if (parser.getName().equals(context.name)) {
			// nextText reads the text and stops on the end tag. Per the pull-parser contract, it
			// throws if the element has a child element.
			obj = EnumServiceType.fromString(parser.nextText());
		}
		// The parser already sits on the end tag after nextText, so this only verifies its name
		// and namespace.
		parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
		
		// The value is stored as fromString returned it and is also returned below.
		context.model = obj;

		return obj;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
