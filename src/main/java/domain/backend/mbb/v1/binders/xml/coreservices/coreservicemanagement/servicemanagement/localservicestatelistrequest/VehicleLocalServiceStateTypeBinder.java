/*
 * Reads a vehicleLocalServiceState element into a VehicleLocalServiceStateType from two
 * text-valued children. serviceId and vehicleLocalServiceEnabled are each read by a
 * SimpleTypeBinder on the shared parser, after their tag name is put in the child context. The
 * service id is stored as a string, and the enabled flag is converted with Booleans.parseBoolean.
 * Any other child is skipped with a debug log. The loop stops at this element's own end tag, which
 * is checked against the caller's namespace and name before the object is stored in the caller's
 * context and returned.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalServiceStateType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleLocalServiceStateTypeBinder implements IModelBinder {

	public VehicleLocalServiceStateTypeBinder() {
	}

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext castBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = castBindingContext.parser;
			// Namespace processing lets require and the xsi:type lookup by namespace work on
			// resolved URIs.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// update context name using the tag data
			XmlBindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/localServiceStateListRequest", parser.getName());

			// check for current tag
			childBindingContext.parser.require(XmlPullParser.START_TAG, castBindingContext.namespace, castBindingContext.name);

			VehicleLocalServiceStateType objectInstance = new VehicleLocalServiceStateType();
			childBindingContext.parser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;
			// Each child is consumed through its end tag, either by SimpleTypeBinder or by
			// skipSubTree, so the first END_TAG seen here closes the vehicleLocalServiceState
			// element.
			while (done == false) {
				int event = childBindingContext.parser.next();
				childBindingContext.parser.getText();

				switch (event) {
				case XmlPullParser.START_TAG:
					// Children are matched by local name only, so their order in the document does
					// not matter.
					if ("serviceId".equals(childBindingContext.parser.getName())) {
						// The tag name must be in the child context before SimpleTypeBinder runs,
						// since that binder receives this context positioned on the serviceId
						// start tag.
						childBindingContext.name = childBindingContext.parser.getName();

						// check for dynamic rules
						String dynamicInstanceName = childBindingContext.parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						int separatorIndex = -1;

						if (dynamicInstanceName != null) {
							separatorIndex = dynamicInstanceName.indexOf(':');

							if (separatorIndex > -1) {
								// An xsi:type of "ns:Foo" has its colon at index 2 and is cut to
								// "Foo".
								dynamicInstanceName = dynamicInstanceName.substring(separatorIndex + 1);
							}
						}

						SimpleTypeBinder serviceIdBinder = new SimpleTypeBinder();
						Object serviceIdValue = serviceIdBinder.parse(childBindingContext);

						// A null result is stored as an empty string, so a serviceId element
						// always leaves a non-null id.
						objectInstance.setServiceId((String) (serviceIdValue == null ? "" : serviceIdValue));
					} else if ("vehicleLocalServiceEnabled".equals(childBindingContext.parser.getName())) {
						childBindingContext.name = childBindingContext.parser.getName();

						// check for dynamic rules
						String dynamicInstanceName = childBindingContext.parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						int separatorIndex = -1;

						if (dynamicInstanceName != null) {
							separatorIndex = dynamicInstanceName.indexOf(':');

							if (separatorIndex > -1) {
								dynamicInstanceName = dynamicInstanceName.substring(separatorIndex + 1);
							}
						}

						// A second SimpleTypeBinder reads the flag's text from the same context,
						// now named vehicleLocalServiceEnabled.
						SimpleTypeBinder vehicleLocalServiceEnabledBinder = new SimpleTypeBinder();
						Object vehicleLocalServiceEnabledValue = vehicleLocalServiceEnabledBinder.parse(childBindingContext);

						// Unlike serviceId, the result is cast to String and passed to
						// Booleans.parseBoolean with no null replacement.
						objectInstance.setVehicleLocalServiceEnabled(Booleans.parseBoolean((String) vehicleLocalServiceEnabledValue));
					} else {
						childBindingContext.name = childBindingContext.parser.getName();

						// check for dynamic rules
						String dynamicInstanceName = childBindingContext.parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						int separatorIndex = -1;

						if (dynamicInstanceName != null) {
							separatorIndex = dynamicInstanceName.indexOf(':');

							if (separatorIndex > -1) {
								dynamicInstanceName = dynamicInstanceName.substring(separatorIndex + 1);
							}
						}

						String tagName = childBindingContext.parser.getName();
						// Skips the unknown element up to its matching end tag so its content
						// never reaches this switch.
						childBindingContext.parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + tagName);
					}
					break;
				// Text between the two children is ignored.
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				case XmlPullParser.END_TAG:
					done = true;
				}
			}

			// A mismatched end tag raises XmlPullParserException, which is wrapped below.
			childBindingContext.parser.require(XmlPullParser.END_TAG, castBindingContext.namespace, castBindingContext.name);
			castBindingContext.model = objectInstance;
			return objectInstance;
		} catch (NumberFormatException numberFormatException) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", numberFormatException);
			throw new BinderException(numberFormatException.getMessage(), numberFormatException);
		} catch (IOException ioException) {
			Log.e(getClass().getName(), "I/O error while binding", ioException);
			throw new BinderException(ioException.getMessage(), ioException);
		} catch (XmlPullParserException xmlPullParserException) {
			Log.e(getClass().getName(), "Failed to parse XML input", xmlPullParserException);
			throw new BinderException(xmlPullParserException.getMessage(), xmlPullParserException);
		}
	}
}
