/*
 * Binds a single XML element whose text is an alarm source value: the text is read and handed to
 * DWAAlarmSourceType.fromString. The parser must be on the element's start tag on entry and, on
 * success, is left on its end tag, so the caller can continue with the next event.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAAlarmSourceType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DWAAlarmSourceTypeBinder implements IModelBinder {
	public DWAAlarmSourceTypeBinder() {}

	/**
	 * Parses raw XML input and returns a newly created object that
	 * represents the model
     */
	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
		KXmlParser parser = xmlBindingContext.parser;
		DWAAlarmSourceType model = null;

		try {
			// @todo Check if namespace aware switch should remain on or if that
			// should be done by the client.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			parser.require(XmlPullParser.START_TAG,
				xmlBindingContext.namespace,
				xmlBindingContext.name
			);

			// The require above already checked the name; nextText reads the text up to the end
			// tag, returns an empty string for an empty element, and throws if a child element is
			// nested inside.
			if (parser.getName().equals(xmlBindingContext.name)) {
				String rawValue = parser.nextText();
				model = DWAAlarmSourceType.fromString(rawValue);
			}

			parser.require(XmlPullParser.END_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name
			);
		} catch (IOException ioExc) {
			String msg = "I/O error while binding";
			Log.e(getClass().getName(), msg, ioExc);
			// Both I/O and parser failures are logged and rethrown wrapped, so the context's model
			// is not set when they occur.
			throw new BinderException(ioExc.getMessage(), ioExc);
		} catch (XmlPullParserException pullExc) {
			String msg = "Failed to parse XML input";
			Log.e(getClass().getName(), msg, pullExc);
			throw new BinderException(pullExc.getMessage(), pullExc);
		}

		xmlBindingContext.model = model;

		return model;
	}
}
