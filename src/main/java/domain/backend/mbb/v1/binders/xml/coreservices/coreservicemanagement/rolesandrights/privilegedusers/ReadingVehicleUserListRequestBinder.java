package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The class <code>ReadingVehicleUserListRequestBinder</code> is for binding the XML data into an
 * instance of the {@link ReadingVehicleUserListRequest} class.
 * 
 * 
 */
public class ReadingVehicleUserListRequestBinder implements IModelBinder {

	/**
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Expects the parser on this element's start tag. The context must be an
		// XmlBindingContext.
		try {
			XmlBindingContext iocontext = (XmlBindingContext) context;
			KXmlParser parser = iocontext.parser;
			
			// enable namespace support
			parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", true);

			// create the parsing context instance for the model element
			BindingContext subContext = new XmlBindingContext(parser, null,"http://www.vw.com/mbb/rolesAndRights", parser.getName());

			// make sure it's the expected element that we are binding to
			parser.require(XmlPullParser.START_TAG, iocontext.namespace, iocontext.name);

			// create instance of the model class
			ReadingVehicleUserListRequest model = new ReadingVehicleUserListRequest();
			
			// handle attributes
			int attributeCount = parser.getAttributeCount();
			// Attribute names are read, but none of them fill a field of the request.
			for (int i = 0; i < attributeCount; i++ ) {
				handleAttribute(parser, model, i);
			}

			// Advance the parser from the start tag to this element's end tag.
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, iocontext.namespace, iocontext.name);

			// assign the model attribute for deferred binding mechanism
			iocontext.model = model;
			
			// Also stored in iocontext.model, so a caller holding the context sees the same
			// instance.
			return model;			
		} catch (NumberFormatException error) {
			// Failures are logged and then rethrown wrapped in a BinderException with the cause
			// kept.
			Log.e(getClass().getName(), "Error while trying to parse string into a number", error);
			throw new BinderException(error.getMessage(), error);
		} catch (IOException error) {
			Log.e(getClass().getName(), "I/O error while binding", error);
			throw new BinderException(error.getMessage(), error);
		} catch (XmlPullParserException error) {
			Log.e(getClass().getName(), "Failed to parse XML input", error);
			throw new BinderException(error.getMessage(), error);
		}		
	}

	/**
	 * Reads the attribute name at the index and discards it. Nothing is written to the model.
	 */
	private void handleAttribute(
			KXmlParser parser, 
			ReadingVehicleUserListRequest model, 
			int index) throws XmlPullParserException, IOException {

		parser.getAttributeName(index);
	}
	
}
