/*
 * Turns the text of one XML element into a DWACompromisationState via its fromString method and
 * stores the result on the binding context as well as returning it. Entry requires the parser on
 * the element's start tag with the context's namespace and name; exit leaves it on the matching
 * end tag.
 */
package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWACompromisationState;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DWACompromisationStateBinder implements IModelBinder {
	public DWACompromisationStateBinder() {}

	/**
	 * Parses raw XML input and returns a newly created object that
	 * represents the model
     */
	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
		KXmlParser parser = xmlBindingContext.parser;
		DWACompromisationState model = null;

		try {
			// @todo Check if namespace aware switch should remain on or if that
			// should be done by the client.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Fails with an XmlPullParserException, wrapped below, when the current event is not a
			// start tag with the expected namespace and name.
			parser.require(XmlPullParser.START_TAG,
				xmlBindingContext.namespace,
				xmlBindingContext.name
			);

			if (parser.getName().equals(xmlBindingContext.name)) {
				String rawValue = parser.nextText();
				model = DWACompromisationState.fromString(rawValue);
			}

			// nextText has already advanced to the end tag, so this check confirms the element
			// held only text and ended where expected.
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

		xmlBindingContext.model = model;

		return model;
	}
}
