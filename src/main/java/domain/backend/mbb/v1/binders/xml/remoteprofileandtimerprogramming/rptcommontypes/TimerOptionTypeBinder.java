/*
 * Converts the text of one element into a TimerOptionType by way of fromString. The parser starts
 * on the start tag named by the binding context and ends on the matching end tag. The result is
 * saved on the context and returned. Only parser and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.TimerOptionType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a text-only element into the TimerOptionType enum by way of fromString.
 */
public class TimerOptionTypeBinder implements IModelBinder {

	public TimerOptionTypeBinder() {
	}

	@Override
	public Object parse(BindingContext b) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) b;

			KXmlParser xmlParser = context.parser;
			xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);

			TimerOptionType model = null;
			xmlParser.require(XmlPullParser.START_TAG, context.namespace, context.name);
			
			// A null context name lets require accept any tag but fails this test, so the end-tag
			// require below throws while the parser still sits on the start tag.
			if (xmlParser.getName().equals(context.name)) {
				// nextText returns the text and positions the parser on the end tag; a child
				// element makes it throw.
				model = TimerOptionType.fromString(xmlParser.nextText());
			}
			xmlParser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			
			context.model = model;
			return model;
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (XmlPullParserException ex) {
			Log.e(getClass().getName(), "Failed to parse XML input", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}

}
