/*
 * Reads one element into a SendVehicleDataRequest. It checks that the parser sits on the start tag
 * named in the caller's context, passes that same element to SendVehicleDataRequestTypeBinder when
 * the name is sendVehicleDataRequestType, and then checks the end tag. The model is returned and
 * also stored on the caller's context. Number, I/O and XML parser errors are logged and rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestTypeBinder;
import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataRequest;
import domain.backend.mbb.v1.models.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the SendVehicleDataRequest to an object model instance.
 */
public class SendVehicleDataRequestBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		SendVehicleDataRequest model = null;
		try {
			// retrieve the XML parser
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			// With namespace processing on, require and the inner binder compare resolved
			// namespace URIs and local names rather than prefixed names.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// obtain specific model binding context
			BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_Breakdown_Call_MBB", parser.getName());

			// make sure the parser is positioned on the expected start tag
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			// declare and get model attributes
			model = new SendVehicleDataRequest();
			int size = parser.getAttributeCount();
			for (int i=0; i<size; ++i) {
				handleAttribute(parser, model, i);
			}

			// sendVehicleDataRequestType ==> SendVehicleDataRequestType sendVehicleDataRequestType
			if ("sendVehicleDataRequestType".equals(xmlBindingContext.name)) {
				// The inner context was built from parser.getName() while the parser was still on
				// this element, so the inner binder reads this same element's children and leaves
				// the parser on its end tag.
				IModelBinder binder = new SendVehicleDataRequestTypeBinder();
				Object m = binder.parse(context);
				model.setSendVehicleDataRequestType((SendVehicleDataRequestType)m);
			}


			// This passes once the inner binder has run; for any other element name the parser is
			// still on the start tag, so the check throws and becomes a BinderException.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			xmlBindingContext.model = model;

			return model;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser, SendVehicleDataRequest model, int attIdx) throws XmlPullParserException, IOException {
		// the attribute name is read, but no attribute is bound to the model
		parser.getAttributeName(attIdx);
	}
}
