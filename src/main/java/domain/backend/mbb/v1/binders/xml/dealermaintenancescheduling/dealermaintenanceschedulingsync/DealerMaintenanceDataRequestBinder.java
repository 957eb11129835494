package domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.dealermaintenanceschedulingsync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestTypeBinder;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenance.DealerMaintenanceDataRequestType;
import domain.backend.mbb.v1.models.dealermaintenancescheduling.dealermaintenanceschedulingsync.DealerMaintenanceDataRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the DealerMaintenanceDataRequest to an object model instance.
 */
public class DealerMaintenanceDataRequestBinder implements IModelBinder {

	/**
	 * Expects an XmlBindingContext positioned on the start tag named by its namespace and name.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		DealerMaintenanceDataRequest model = null;
		try {
			// retrieve the XML parser
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			// Namespace processing must be on before require so that the element is matched by
			// namespace URI.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// obtain specific model binding context
			BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/dealerMaintenance", parser.getName());

			// make sure the parser is positioned on the expected start tag
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			// declare and get model attributes
			model = new DealerMaintenanceDataRequest();
			// Attributes can only be read while the parser is still on the start tag, so this runs
			// before delegating.
			int size = parser.getAttributeCount();
			for (int i=0; i<size; ++i) {
				handleAttribute(parser, model, i);
			}

			// onlineCarData ==> DealerMaintenanceDataRequestType onlineCarData
			if ("onlineCarData".equals(xmlBindingContext.name)) {
				// The parser has not moved, so the type binder starts on this same onlineCarData
				// start tag and consumes the element through its END_TAG.
				IModelBinder binder = new DealerMaintenanceDataRequestTypeBinder();
				Object m = binder.parse(context);
				model.setOnlineCarData((DealerMaintenanceDataRequestType)m);
			}


			// For any other element name nothing advances the parser, so this require fails on the
			// still-current start tag.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			// The caller's context receives this wrapper model, not the onlineCarData type.
			xmlBindingContext.model = model;

			return model;

		} catch (NumberFormatException e) {
			// A BinderException from the type binder is not caught here and reaches the caller
			// unchanged.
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

	/**
	 * This is called for each index from 0 to getAttributeCount() - 1 of the current start tag.
	 */
	private void handleAttribute(KXmlParser parser, DealerMaintenanceDataRequest model, int attIdx) throws XmlPullParserException, IOException {
		// the attribute name is read, but no attribute is bound to the model
		parser.getAttributeName(attIdx);
	}
}
