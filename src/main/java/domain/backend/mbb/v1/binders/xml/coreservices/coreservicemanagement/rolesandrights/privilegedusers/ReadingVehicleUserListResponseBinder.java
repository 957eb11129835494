package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.ReadingVehicleUserListResponse;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.VehicleUsers;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The class <code>ReadingVehicleUserListResponseBinder</code> is for binding the XML data into an
 * instance of the {@link ReadingVehicleUserListResponse} class.
 * 
 * 
 */
public class ReadingVehicleUserListResponseBinder implements IModelBinder {

	/**
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Expects the parser on this element's start tag. The cast to XmlBindingContext is not
		// checked.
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
			ReadingVehicleUserListResponse model = new ReadingVehicleUserListResponse();
			
			// handle attributes
			int attributeCount = parser.getAttributeCount();
			// Attributes contribute nothing to the response, because handleAttribute sets no
			// field.
			for (int i = 0; i < attributeCount; i++ ) {
				handleAttribute(parser, model, i);
			}

			// This tests the name of the current element, so VehicleUsersBinder runs only when
			// that element is named "vehicleUsers". The nested binder advances the shared parser
			// to that element's end tag.
			if ("vehicleUsers".equals(iocontext.name)) {
				IModelBinder binder = new VehicleUsersBinder();
				VehicleUsers modelComplex = (VehicleUsers)binder.parse(subContext);
				model.setVehicleUsers(modelComplex);
			}

			// end parsing
			parser.require(XmlPullParser.END_TAG, iocontext.namespace, iocontext.name);

			// assign the model attribute for deferred binding mechanism
			iocontext.model = model;
			
			// The same instance is placed in iocontext.model for deferred binding.
			return model;			
		} catch (NumberFormatException error) {
			// Each failure kind is logged and wrapped in a BinderException carrying the cause.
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
	 * The attribute name is read and dropped, so no field is set.
	 */
	private void handleAttribute(
			KXmlParser parser, 
			ReadingVehicleUserListResponse model, 
			int index) throws XmlPullParserException, IOException {

		parser.getAttributeName(index);
	}
	
}
