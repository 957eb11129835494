/*
 * Binds a root element into a SendMobilityVehicleStatusGeoConfRequest wrapper by handing the root
 * itself to MobilityVehicleStatusGeoConfRequestTypeBinder and storing the bound type on the
 * wrapper. The caller's XmlBindingContext must hold a parser on the root's START_TAG and must name
 * that root. The type binder receives a second context that shares that parser and carries the
 * conf-request namespace and the root's name. The wrapper is put into the caller's context and
 * returned, and number, I/O and XML errors are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeosync.SendMobilityVehicleStatusGeoConfRequest;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *  Binder class for XML data.
 */
public class SendMobilityVehicleStatusGeoConfRequestBinder implements IModelBinder {

	/**
	 *  Concrete binding logic for the root element.
	 *  @see IModelBinder#parse(BindingContext)
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			
			XmlBindingContext c = (XmlBindingContext) bindingContext;
			KXmlParser parser = c.parser;
			
			// enable namespace prefixes
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// create actual binding context
			XmlBindingContext ctx = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest", parser.getName());
			
			parser.require(XmlPullParser.START_TAG, c.namespace , c.name);
			
			SendMobilityVehicleStatusGeoConfRequest sendMobilityVehicleStatusGeoConfRequest = new SendMobilityVehicleStatusGeoConfRequest();
			
			// process attributes
			int attributes = parser.getAttributeCount();
			for(int i = 0; i < attributes; i++) {
				handleAttribute(parser, sendMobilityVehicleStatusGeoConfRequest, i);
			}
	        
			// the root element itself is bound by the binder of its type
			if ("mobilityVehicleStatusGeoConfRequest".equals(c.name)) {
				// Only a root named mobilityVehicleStatusGeoConfRequest is delegated. For any
				// other name nothing consumes the element, so the parser remains on its START_TAG
				// and the END_TAG check below throws, which surfaces as BinderException.
				IModelBinder subtypeBinder = new MobilityVehicleStatusGeoConfRequestTypeBinder();
				
				// do the actual binding
				Object subBindingResult = subtypeBinder.parse(ctx);
				
				sendMobilityVehicleStatusGeoConfRequest.setMobilityVehicleStatusGeoConfRequest((MobilityVehicleStatusGeoConfRequestType)subBindingResult);
			}
			
			// The type binder is given the root element itself, so it must return with the parser
			// on the root's END_TAG or this check throws.
			parser.require(XmlPullParser.END_TAG, c.namespace, c.name);
			
			c.model = sendMobilityVehicleStatusGeoConfRequest;
			
			
			return sendMobilityVehicleStatusGeoConfRequest;
			
		}
		catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
	
	/*
	 * helper methods for attribute handling
	 */
	
	@SuppressWarnings("unused")
	private void handleAttribute(KXmlParser parser, SendMobilityVehicleStatusGeoConfRequest model,  int index) throws XmlPullParserException, IOException {
		final String name = parser.getAttributeName(index);
	}
}
