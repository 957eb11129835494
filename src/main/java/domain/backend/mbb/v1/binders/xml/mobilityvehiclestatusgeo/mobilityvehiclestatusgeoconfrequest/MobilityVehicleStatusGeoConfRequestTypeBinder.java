/*
 * Binds a configuration request element into a MobilityVehicleStatusGeoConfRequestType. Its one
 * recognised child, mobilityVehicleStatusGeoConfig, is parsed by
 * MobilityVehicleStatusGeoConfTypeBinder, the same binder the job binder uses, so both messages
 * fill the same configuration model. Any other child is skipped whole. The parser moves from the
 * request's start tag to its end tag, and XML and I/O failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfrequest.MobilityVehicleStatusGeoConfRequestType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses XML into MobilityVehicleStatusGeoConfRequestType.
 */
public class MobilityVehicleStatusGeoConfRequestTypeBinder implements IModelBinder {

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

			// This single context is reused for every child, with only its name changing. Its
			// fixed namespace is what the configuration binder's require checks, so the child must
			// be in the request's namespace.
			elementContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfRequest", parser.getName());

			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			MobilityVehicleStatusGeoConfRequestType model = new MobilityVehicleStatusGeoConfRequestType();

			boolean empty = parser.isEmptyElementTag();
			// Children are consumed up to their own end tags, so the first END_TAG returned by
			// next() belongs to the request itself. For an empty request tag this happens on the
			// first call, and an empty model is returned.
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

						// The child name here ends in Config, while the job binder expects
						// mobilityVehicleStatusGeoConf; each binder matches only its own spelling,
						// and any other name falls through to the skip branch.
						if("mobilityVehicleStatusGeoConfig".equals(parser.getName())) {
							subBinder = new MobilityVehicleStatusGeoConfTypeBinder();
							Object res = subBinder.parse(subContext);
							model.setMobilityVehicleStatusGeoConfig((MobilityVehicleStatusGeoConfType) res);
						} else {
							//handle a property that is not supported by the
							//object model by skipping it
							String uriCurrent = parser.getName();
							// Skipping the whole subtree leaves the parser on the unknown child's
							// end tag, the same position a sub-binder leaves, so the loop
							// continues the same way after either branch.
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

			// Fails if the loop stopped on an end tag other than the request's own.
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
