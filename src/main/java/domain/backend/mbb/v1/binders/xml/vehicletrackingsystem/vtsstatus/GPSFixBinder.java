/*
 * Binds one XML element holding a GPS fix value as text, converting it with GPSFix.fromString.
 * Parsing follows a fixed order: require the start tag, read the text, require the end tag; the
 * result is then recorded on the context and returned.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSFix;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GPSFixBinder implements IModelBinder {
	public GPSFixBinder() {}

	/**
	 * Parses raw XML input and returns a newly created object that
	 * represents the model
     */
	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
		KXmlParser parser = xmlBindingContext.parser;
		GPSFix model = null;

		try {
			// @todo Check if namespace aware switch should remain on or if that
			// should be done by the client.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// The context's namespace and name define which element is accepted; a mismatch raises
			// XmlPullParserException.
			parser.require(XmlPullParser.START_TAG,
				xmlBindingContext.namespace,
				xmlBindingContext.name
			);

			if (parser.getName().equals(xmlBindingContext.name)) {
				String rawValue = parser.nextText();
				model = GPSFix.fromString(rawValue);
			}

			parser.require(XmlPullParser.END_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name
			);
		} catch (IOException ioExc) {
			// IOException and XmlPullParserException are logged and wrapped in BinderException
			// with the original message; exceptions thrown by fromString are not caught here and
			// reach the caller unchanged.
			String msg = "I/O error while binding";
			Log.e(getClass().getName(), msg, ioExc);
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
