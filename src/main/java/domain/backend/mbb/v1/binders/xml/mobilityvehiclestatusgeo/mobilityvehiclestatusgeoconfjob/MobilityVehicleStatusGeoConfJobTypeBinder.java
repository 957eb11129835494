/*
 * Binds a job element into a MobilityVehicleStatusGeoConfJobType by walking its direct children
 * with the pull parser. A child named mobilityVehicleStatusGeoConf goes to
 * MobilityVehicleStatusGeoConfTypeBinder, which consumes it up to its own end tag; every other
 * child is skipped whole. The parser must start on the job's start tag, and parse returns with it
 * on the matching end tag, the same contract the sub-binder keeps. XML and I/O failures are logged
 * and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfTypeBinder;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconfjob.MobilityVehicleStatusGeoConfJobType;
import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.mobilityvehiclestatusgeoconftype.MobilityVehicleStatusGeoConfType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parses XML into MobilityVehicleStatusGeoConfJobType.
 */
public class MobilityVehicleStatusGeoConfJobTypeBinder implements IModelBinder {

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

			// One context object serves every child: its name is overwritten per child and its
			// namespace stays fixed. Because the sub-binder's require checks that namespace, a
			// recognised child must be in this exact namespace or binding fails.
			elementContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/mobilityVehicleStatusGeoConfJob", parser.getName());

			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);

			MobilityVehicleStatusGeoConfJobType model = new MobilityVehicleStatusGeoConfJobType();

			int attribCount = parser.getAttributeCount();
			for(int i = 0; i < attribCount; i++) {
				handleAttribute(parser, model, i);
			}

			boolean empty = parser.isEmptyElementTag();
			// Each child is consumed up to its own end tag before the next event, so the first
			// END_TAG seen here is the job's own. An empty tag such as <x/> yields that END_TAG at
			// once, and the model comes back with no fields set.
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

						// With namespace processing on, getName is the local name, so a prefixed
						// child still matches here and the namespace is checked only by the
						// sub-binder's require.
						if("mobilityVehicleStatusGeoConf".equals(parser.getName())) {
							subBinder = new MobilityVehicleStatusGeoConfTypeBinder();
							Object res = subBinder.parse(subContext);
							model.setMobilityVehicleStatusGeoConf((MobilityVehicleStatusGeoConfType) res);
						} else {
							//handle a property that is not supported by the
							//object model by skipping it
							String uriCurrent = parser.getName();
							// skipSubTree moves from the unknown child's start tag to its matching
							// end tag, so elements nested inside it never reach this loop,
							// whatever their names.
							parser.skipSubTree();
							Log.d(this.getClass().getName(), "Unknown element: " + uriCurrent);
						}

						break;
					case XmlPullParser.END_TAG:
						done = true;
						break;
					case XmlPullParser.TEXT:
						// Text between children, including indentation, is not stored in the
						// model.
						foundNonWhitespaceText = true;
						break;
				}
			}

			// Confirms the loop stopped on this element's own end tag, with the namespace and name
			// the caller expected.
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

	private void handleAttribute(final KXmlParser parser, final MobilityVehicleStatusGeoConfJobType model, final int index)
			throws XmlPullParserException, IOException {

		String attrName = parser.getAttributeName(index);
	}
}
