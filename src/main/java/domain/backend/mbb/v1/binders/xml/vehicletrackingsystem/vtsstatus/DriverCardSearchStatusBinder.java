/*
 * Reads one XML element's text and converts it to a DriverCardSearchStatus using fromString. The
 * binder shares the caller's parser through the context, turns namespace processing on, and moves
 * the parser from the element's start tag to its end tag, where the next parsing step expects it.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardSearchStatus;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DriverCardSearchStatusBinder implements IModelBinder {
	public DriverCardSearchStatusBinder() {}

	/**
	 * Parses raw XML input and returns a newly created object that
	 * represents the model
     */
	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
		KXmlParser parser = xmlBindingContext.parser;
		DriverCardSearchStatus model = null;

		try {
			// @todo Check if namespace aware switch should remain on or if that
			// should be done by the client.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			parser.require(XmlPullParser.START_TAG,
				xmlBindingContext.namespace,
				xmlBindingContext.name
			);

			// True once require passed with a non-null name; nextText consumes the text and stops
			// on the end tag, so for element text abc the model is fromString("abc").
			if (parser.getName().equals(xmlBindingContext.name)) {
				String rawValue = parser.nextText();
				model = DriverCardSearchStatus.fromString(rawValue);
			}

			parser.require(XmlPullParser.END_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name
			);
		} catch (IOException ioExc) {
			String msg = "I/O error while binding";
			Log.e(getClass().getName(), msg, ioExc);
			throw new BinderException(ioExc.getMessage(), ioExc);
		} catch (XmlPullParserException pullExc) {
			String msg = "Failed to parse XML input";
			Log.e(getClass().getName(), msg, pullExc);
			throw new BinderException(pullExc.getMessage(), pullExc);
		}

		// Set only after the try block completes; on a caught failure the method throws first and
		// the context keeps its previous model.
		xmlBindingContext.model = model;

		return model;
	}
}
