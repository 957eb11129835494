package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUserType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The class <code>VehicleUserTypeBinder</code> is for binding the XML data into an
 * instance of the {@link VehicleUserType} enum.
 * 
 * 
 */
public class VehicleUserTypeBinder implements IModelBinder {

	/**
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Returns a VehicleUserType parsed from the element's text, or null.
		try {
			XmlBindingContext iocontext = (XmlBindingContext) context;
			KXmlParser parser = iocontext.parser;
			
			// enable namespace support
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// the model to return
			VehicleUserType model = null;

			// make sure it's the expected element that we are binding to
			parser.require(XmlPullParser.START_TAG, iocontext.namespace, iocontext.name);
			
			// This compares local names only. Namespace matching was already checked by require
			// above.
			if (parser.getName().equals(iocontext.name)) {
				// nextText reads the text and leaves the parser on the matching end tag, which the
				// following require relies on. An empty element yields "".
				model = VehicleUserType.fromString(parser.nextText());
			}
			
			// Fails if the element had child elements, because nextText throws in that case.
			parser.require(XmlPullParser.END_TAG, iocontext.namespace, iocontext.name);

			// assign the model attribute for deferred binding mechanism
			iocontext.model = model;
			
			// The result may be null, and iocontext.model receives that same value.
			return model;			
		} catch (IOException error) {
			// Only I/O and parser errors are caught here. Anything thrown by fromString propagates
			// unchanged.
			Log.e(getClass().getName(), "I/O error while binding", error);
			throw new BinderException(error.getMessage(), error);
		} catch (XmlPullParserException error) {
			Log.e(getClass().getName(), "Failed to parse XML input", error);
			throw new BinderException(error.getMessage(), error);
		}		
	}

}
