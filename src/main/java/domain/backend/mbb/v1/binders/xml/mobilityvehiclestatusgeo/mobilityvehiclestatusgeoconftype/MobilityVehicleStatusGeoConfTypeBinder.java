/*
 * Binds the configuration element, which holds a geo-position sending interval and a sending type,
 * into a MobilityVehicleStatusGeoConfType. The job and request binders call it with the parser on
 * that element's start tag and a context that carries their own namespace. Each child goes to
 * SimpleTypeBinder or GeoPositionSendingTypeBinder, and unknown children are skipped. It returns
 * with the parser on the configuration's end tag, and a bad interval number surfaces as
 * BinderException like any XML error.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.GeoPositionSendingType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses XML into MobilityVehicleStatusGeoConfType.
 */
public class MobilityVehicleStatusGeoConfTypeBinder implements IModelBinder {

	public Object parse(final BindingContext binderContext) throws BinderException {

		int event;
		boolean done = false;
		boolean foundNonWhitespaceText = false;

		try {
			XmlBindingContext context = (XmlBindingContext) binderContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			XmlBindingContext elementContext = null;
			String xsiType;
			int colonIndex;
			BindingContext subContext;
			IModelBinder subBinder;

			// The children are checked against this namespace, not the caller's. So the
			// configuration element must use the parent's namespace, while its own children must
			// use this one.
			elementContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfType", parser.getName());

			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			MobilityVehicleStatusGeoConfType model = new MobilityVehicleStatusGeoConfType();

			boolean empty = parser.isEmptyElementTag();
			// As in the parent binders, the first END_TAG the loop sees is this element's own,
			// because each child is consumed up to its end tag. A repeated child calls its setter
			// again.
			while(!done) {
				event = parser.next();
				String eventText = parser.getText();
				switch(event) {
					case XmlPullParser.START_TAG:
						subContext = elementContext;	// element context of the parsed field
						subContext.name = parser.getName();
						xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if(xsiType != null) {
							colonIndex = xsiType.indexOf(':');
							if(colonIndex > -1)
								xsiType = xsiType.substring(colonIndex + 1);
						}

						if("geoPositionSendingInterval".equals(parser.getName())) {
							subBinder = new SimpleTypeBinder();
							Object res = subBinder.parse(subContext);
							// The text is converted with Long.parseLong. For example "300" becomes
							// 300L, while "5.5", " 300" or an empty string throw a
							// NumberFormatException, which the catch below turns into a
							// BinderException.
							model.setGeoPositionSendingInterval(Long.parseLong((String) res));
						} else
						if("geoPositionSendingType".equals(parser.getName())) {
							// The shared context now has the name geoPositionSendingType. The
							// sub-binder requires exactly that start tag, reads its text and stops
							// on its end tag.
							subBinder = new GeoPositionSendingTypeBinder();
							Object res = subBinder.parse(subContext);
							model.setGeoPositionSendingType((GeoPositionSendingType) res);
						} else {
							//handle a property that is not supported by the
							//object model by skipping it
							String uriCurrent = parser.getName();
							parser.skipSubTree();
							Log.d(this.getClass().getName(), "Unknown element: " + uriCurrent);
						}

						break;
					case XmlPullParser.END_TAG:
						done = true;
						break;
					case XmlPullParser.TEXT:
						foundNonWhitespaceText = true;
						break;
				}
			}

			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
