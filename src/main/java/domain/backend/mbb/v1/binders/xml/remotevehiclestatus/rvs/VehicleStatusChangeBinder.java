/*
 * Binds a VehicleStatusChange from one element in two phases. First, handleAttribute maps the
 * attributes on the start tag to numeric and boolean fields. Then the child elements are walked:
 * cruisingRangeCombined is parsed as a long, and the two cruising range children are delegated to
 * RangeTypeBinder. The attribute pass must run before the first next(), because attributes are
 * readable only while the parser is on the START_TAG. Unknown children are skipped and logged,
 * unknown attributes are ignored, and number, I/O and XML errors are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.RangeType;
import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.VehicleStatusChange;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleStatusChangeBinder implements IModelBinder {

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			final KXmlParser parser = xmlBindingContext.parser;
			
		    parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES,true);
			
			BindingContext newBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/rvs", parser.getName());
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			VehicleStatusChange model = new VehicleStatusChange();

			// Attributes are visited by index in the order the parser reports them. A name that
			// matches no branch of handleAttribute changes nothing and is not logged.
			for (int i = 0; i < parser.getAttributeCount(); i++) {
				handleAttribute(parser, model, i);
			}

			parser.isEmptyElementTag();

			boolean loopMustExit = false;

			while (!loopMustExit) {
				switch (parser.next()) {
					case XmlPullParser.START_TAG: {
						newBindingContext.name = parser.getName();
						String typeAttribute = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance","type");
						if (null != typeAttribute) {
							int typeIndex = typeAttribute.indexOf(':');
							if (typeIndex > -1) {
								typeAttribute = typeAttribute.substring(typeIndex+1);
							}
						}

						if ("cruisingRangeCombined".equals(parser.getName())) {
							SimpleTypeBinder modelBinder = new SimpleTypeBinder();
							String mdl = (String) modelBinder.parse(newBindingContext);
							// Text such as "412" gives 412L. Missing or non-integer text throws
							// NumberFormatException, which the catch below turns into
							// BinderException.
							model.setCruisingRangeCombined(Long.parseLong(mdl));									
						} 
						else if ("cruisingRangeFirst".equals(parser.getName())) {
							IModelBinder modelBinder = new RangeTypeBinder();
							RangeType mdl = (RangeType) modelBinder.parse(newBindingContext);
							// Both range children use the same binder type and differ only in
							// which field receives the result. A repeated child replaces the
							// earlier value.
							model.setCruisingRangeFirst(mdl);
						} 
						else if ("cruisingRangeSecond".equals(parser.getName())) {
							IModelBinder modelBinder = new RangeTypeBinder();
							RangeType mdl = (RangeType) modelBinder.parse(newBindingContext);
							model.setCruisingRangeSecond(mdl);
						}
						else {
						    String name =  parser.getName();
						    parser.skipSubTree();
							Log.d(this.getClass().getName(), "Unknown element: "
									+ name);
						}
						
						break;
					}
					case XmlPullParser.END_TAG: {
						loopMustExit = true;
						break;
					}
					default:
				}
			}
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
						
			xmlBindingContext.model = model;
			
			return model;
		} catch (NumberFormatException e1) {
			Log.e(this.getClass().getName(),
					"Error while trying to parse string into a number", e1);
			throw new BinderException(e1.getMessage(), e1);
		} catch (IOException e1) {
			Log.e(this.getClass().getName(), "I/O error while binding", e1);
			throw new BinderException(e1.getMessage(), e1);
		} catch (XmlPullParserException e1) {
			Log.e(this.getClass().getName(), "Failed to parse XML input", e1);
			throw new BinderException(e1.getMessage(), e1);
		}
	}

	/**
	 * Maps one attribute, chosen by its exact, case-sensitive name, onto the model. BEM,
	 * currentSpeed, fuelLevel, gasLevel and SOC go through Long.parseLong, while
	 * fuelLevelCalculated and parkingBrake go through Booleans.parseBoolean. For example,
	 * fuelLevel="55" becomes 55L, but "55.5" throws NumberFormatException. That exception is not
	 * caught here and reaches the catch in parse.
	 */
	private void handleAttribute(final KXmlParser parser, VehicleStatusChange model, int index) throws XmlPullParserException, IOException {
		String attrName = parser.getAttributeName(index);
		if ("BEM".equals(attrName)) {
			model.setBEM(Long.parseLong(parser.getAttributeValue(index)));
		}
		else if ("currentSpeed".equals(attrName)) {
			model.setCurrentSpeed(Long.parseLong(parser.getAttributeValue(index)));
		}
		else if ("fuelLevel".equals(attrName)) {
			model.setFuelLevel(Long.parseLong(parser.getAttributeValue(index)));
		}
		else if ("fuelLevelCalculated".equals(attrName)) {
			model.setFuelLevelCalculated(Booleans.parseBoolean(parser.getAttributeValue(index)));
		}
		else if ("gasLevel".equals(attrName)) {
			model.setGasLevel(Long.parseLong(parser.getAttributeValue(index)));
		}
		else if ("parkingBrake".equals(attrName)) {
			model.setParkingBrake(Booleans.parseBoolean(parser.getAttributeValue(index)));
		}
		else if ("SOC".equals(attrName)) {
			model.setSOC(Long.parseLong(parser.getAttributeValue(index)));
		}
	}
}
