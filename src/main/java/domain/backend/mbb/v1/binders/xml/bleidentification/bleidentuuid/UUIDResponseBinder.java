/*
 * Binds a response element into a UUIDResponse, delegating the element named bleidentUpdateUuid to
 * BleidentUpdateUuidTypeBinder. Attributes are walked by index through handleAttribute, which
 * reads each name and stores nothing. This method never advances the parser past the current start
 * tag itself. So the nested binder, called on that same tag, must leave the parser on the matching
 * end tag.
 */
package domain.backend.mbb.v1.binders.xml.bleidentification.bleidentuuid;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.BleidentUpdateUuidType;
import domain.backend.mbb.v1.models.bleidentification.bleidentuuid.UUIDResponse;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class UUIDResponseBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext binderContext = (XmlBindingContext)bindingContext;
			KXmlParser parser = binderContext.parser;
			
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			XmlBindingContext nextContext = new XmlBindingContext(
					parser, null, "http://www.vw.com/mbb/bleident", parser.getName());
			parser.require(XmlPullParser.START_TAG, binderContext.namespace, binderContext.name);
			UUIDResponse obj = new UUIDResponse();

			// Visit each attribute of the element
			int numAttr = parser.getAttributeCount();
			for (int i = 0; i < numAttr; i++) {
				handleAttribute(parser, obj, i);
			}

			// ------------------------------ ELEMENT: bleidentUpdateUuid, type=BleidentUpdateUuidType
			if("bleidentUpdateUuid".equals(binderContext.name)) {
				IModelBinder complexobjectBinder = new BleidentUpdateUuidTypeBinder();
				// nextContext was built from parser.getName() before any advance. It therefore
				// names this same element, now expected in the bleident namespace.
				BleidentUpdateUuidType complexTypeObject = (BleidentUpdateUuidType)complexobjectBinder.parse(nextContext);
				obj.setBleidentUpdateUuid(complexTypeObject);
			}
			parser.require(XmlPullParser.END_TAG, binderContext.namespace, binderContext.name);
			// Stores the result on the caller's context as well as returning it.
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
	private void handleAttribute(KXmlParser parser, UUIDResponse model, int attrIndex) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(attrIndex);
	}
}
