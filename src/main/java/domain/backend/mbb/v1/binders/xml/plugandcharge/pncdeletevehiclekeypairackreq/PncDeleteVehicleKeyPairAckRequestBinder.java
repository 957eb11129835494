/*
 * Reads the element named by the caller's context into a PncDeleteVehicleKeyPairAckRequest,
 * delegating the content to PncDeleteVehicleKeyPairAckReqTypeBinder when that element is
 * pncDeleteVehicleKeyPairAckReq. Both binders share one parser. This one checks the start tag, the
 * nested one reads through to the closing tag, and this one then checks that closing tag and
 * records the model in the caller's context. Parse failures of any of the three caught kinds are
 * logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.plugandcharge.pncdeletevehiclekeypairackreq;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckReqType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairackreq.PncDeleteVehicleKeyPairAckRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

public class PncDeleteVehicleKeyPairAckRequestBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			XmlBindingContext xmlContext = (XmlBindingContext) context;
			KXmlParser parser = xmlContext.parser;

			//TODO: Will we have to use a resolver for the namespace prefixes if they are equal in different namespaces? 
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// Taking parser.getName() here gives the nested binder the same element name this
			// binder is about to require, so both start-tag checks test one element.
			XmlBindingContext childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/pncDeleteVehicleKeyPairAckReq", parser.getName());

			parser.require(KXmlParser.START_TAG, xmlContext.namespace, xmlContext.name);

			PncDeleteVehicleKeyPairAckRequest model = new PncDeleteVehicleKeyPairAckRequest(); 

			// Now we iterate over the attributes of this XML element
			int count = parser.getAttributeCount();
			for (int i = 0; i < count; i++) {
				this.handleAttribute(parser, model, i);
			}


			// complex type
			if ("pncDeleteVehicleKeyPairAckReq".equals(xmlContext.name)) {
				IModelBinder binder = new PncDeleteVehicleKeyPairAckReqTypeBinder();
				Object o = binder.parse(childContext);
				model.setPncDeleteVehicleKeyPairAckReq((PncDeleteVehicleKeyPairAckReqType) o);
			}


			// Passes only when the nested binder has already advanced the shared parser to this
			// element's closing tag, since nothing here moves the parser after the start-tag
			// check.
			parser.require(KXmlParser.END_TAG, xmlContext.namespace, xmlContext.name);
			xmlContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName() , "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName() , "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName() , "Failed to parse XML input", e); 
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(KXmlParser parser, PncDeleteVehicleKeyPairAckRequest model, int index) throws XmlPullParserException, IOException {
		parser.getAttributeName(index);
	}
}
