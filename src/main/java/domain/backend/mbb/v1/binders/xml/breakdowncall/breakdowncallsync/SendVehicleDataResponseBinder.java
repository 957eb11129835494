/*
 * Reads one element into a SendVehicleDataResponse. After confirming that the parser is on the
 * start tag the caller's context names, it gives that element to CrqmResponseTypeBinder when its
 * name is crqmResponseType, then confirms the closing tag. The model is both returned and stored
 * on the caller's context. Number, I/O and XML parser failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.ccsscallrequest.CrqmResponseTypeBinder;
import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataResponse;
import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the SendVehicleDataResponse to an object model instance.
 */
public class SendVehicleDataResponseBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		SendVehicleDataResponse model = null;
		try {
			// retrieve the XML parser
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			// Namespace processing makes the namespace given to require match the element's
			// resolved URI, and it makes getName return the local name.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// obtain specific model binding context
			BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/service_Breakdown_Call_MBB", parser.getName());

			// make sure the parser is positioned on the expected start tag
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			// declare and get model attributes
			model = new SendVehicleDataResponse();
			int size = parser.getAttributeCount();
			for (int i=0; i<size; ++i) {
				handleAttribute(parser, model, i);
			}

			// crqmResponseType ==> CrqmResponseType crqmResponseType
			if ("crqmResponseType".equals(xmlBindingContext.name)) {
				// The inner context carries this element's own name, taken while the parser sat on
				// it, so CrqmResponseTypeBinder parses this element's content and stops on its end
				// tag.
				IModelBinder binder = new CrqmResponseTypeBinder();
				Object m = binder.parse(context);
				model.setCrqmResponseType((CrqmResponseType)m);
			}


			// If crqmResponseType was not the name, nothing moved the parser off the start tag, so
			// this end-tag check throws and surfaces as a BinderException.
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

	private void handleAttribute(KXmlParser parser, SendVehicleDataResponse model, int attIdx) throws XmlPullParserException, IOException {
		// the attribute name is read, but no attribute is bound to the model
		parser.getAttributeName(attIdx);
	}
}
