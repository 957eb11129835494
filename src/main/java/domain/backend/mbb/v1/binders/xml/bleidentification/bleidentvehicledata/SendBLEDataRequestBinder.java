/*
 * Binds a request element into a SendBLEDataRequest, handing the element named bleidentVehicleData
 * to BleidentVehicleDataTypeBinder on the same start tag. Attributes are walked by index through
 * handleAttribute, which reads each name and keeps nothing. After delegation the parser must stand
 * on this element's end tag, which the final require checks.
 */
package domain.backend.mbb.v1.binders.xml.bleidentification.bleidentvehicledata;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.BleidentVehicleDataType;
import domain.backend.mbb.v1.models.bleidentification.bleidentvehicledata.SendBLEDataRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SendBLEDataRequestBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext binderContext = (XmlBindingContext)bindingContext;
			KXmlParser parser = binderContext.parser;
			
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			XmlBindingContext nextContext = new XmlBindingContext(
					parser, null, "http://www.vw.com/mbb/bleident", parser.getName());
			parser.require(XmlPullParser.START_TAG, binderContext.namespace, binderContext.name);
			SendBLEDataRequest obj = new SendBLEDataRequest();

			// Visit each attribute of the element
			int numAttr = parser.getAttributeCount();
			for (int i = 0; i < numAttr; i++) {
				handleAttribute(parser, obj, i);
			}

			// ------------------------------ ELEMENT: bleidentVehicleData, type=BleidentVehicleDataType
			if("bleidentVehicleData".equals(binderContext.name)) {
				IModelBinder complexobjectBinder = new BleidentVehicleDataTypeBinder();
				// nextContext carries the name captured from the parser before require, so the
				// nested binder checks that same element, in the bleident namespace.
				BleidentVehicleDataType complexTypeObject = (BleidentVehicleDataType)complexobjectBinder.parse(nextContext);
				obj.setBleidentVehicleData(complexTypeObject);
			}
			parser.require(XmlPullParser.END_TAG, binderContext.namespace, binderContext.name);
			binderContext.model = obj;
			return obj;
		} catch (NumberFormatException nfe) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
			throw new BinderException(nfe.getMessage(), nfe);
		} catch (IOException ioe) {
			Log.e(getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		} catch (XmlPullParserException xpe) {
			Log.e(getClass().getName(), "Failed to parse XML input", xpe);
			throw new BinderException(xpe.getMessage(), xpe);
		}
	}

	/**
	 * Called for each attribute of the element. Attributes are currently ignored.
	 * 
	 * @param parser KXmlParser instance
	 * @param model Bound model
	 * @param attrIndex Attribute index
	 */
	private void handleAttribute(KXmlParser parser, SendBLEDataRequest model, int attrIndex) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(attrIndex);
	}
}
