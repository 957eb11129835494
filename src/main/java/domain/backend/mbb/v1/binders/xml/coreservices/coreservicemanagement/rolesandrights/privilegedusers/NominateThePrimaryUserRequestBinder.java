package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.rolesandrights.privilegedusers;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.privilegedusers.NominateThePrimaryUserRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The class <code>NominateThePrimaryUserRequestBinder</code> is for binding the XML data into an
 * instance of the {@link NominateThePrimaryUserRequest} class.
 * 
 * 
 */
public class NominateThePrimaryUserRequestBinder implements IModelBinder {

	/**
	 * @see domain.backend.mbb.v1.binders.IModelBinder#parse(domain.backend.mbb.v1.binders.BindingContext)
	 */
	public Object parse(BindingContext context) throws BinderException {
		// Any other BindingContext subtype fails this cast with a ClassCastException, which none
		// of the catch blocks below handle.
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
			NominateThePrimaryUserRequest model = new NominateThePrimaryUserRequest();
			
			// handle attributes
			int attributeCount = parser.getAttributeCount();
			// Only attribute names are read here, so attributes on this element leave the model
			// unchanged.
			for (int i = 0; i < attributeCount; i++ ) {
				handleAttribute(parser, model, i);
			}

			// end parsing
			parser.nextTag();
			parser.require(XmlPullParser.END_TAG, iocontext.namespace, iocontext.name);

			// assign the model attribute for deferred binding mechanism
			iocontext.model = model;
			
			// The same instance is stored in iocontext.model and returned, so callers can read it
			// from either place.
			return model;			
		} catch (NumberFormatException error) {
			// Each checked failure is logged under this class name and then rethrown as a
			// BinderException that keeps the original exception as its cause.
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
	 * Reads the name at the given index but assigns nothing to the model. Index must be in 0 to
	 * getAttributeCount() - 1.
	 */
	private void handleAttribute(
			KXmlParser parser, 
			NominateThePrimaryUserRequest model, 
			int index) throws XmlPullParserException, IOException {

		// The returned name is discarded.
		parser.getAttributeName(index);
	}
	
}
