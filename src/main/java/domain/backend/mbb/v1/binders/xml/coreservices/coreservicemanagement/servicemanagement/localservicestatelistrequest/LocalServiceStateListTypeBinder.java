/*
 * Reads a localServiceStateList element into a LocalServiceStateListType holding an ordered list
 * of vehicle local service states. Each vehicleLocalServiceState child is handed to
 * VehicleLocalServiceStateTypeBinder on the shared parser, and the object it returns is added to
 * the end of the list, so the list keeps document order. Other children are skipped with a debug
 * log and text is ignored. The element's own end tag ends the loop and is checked before the
 * result is stored in the caller's context and returned. Parser, I/O and number errors are wrapped
 * in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalServiceStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LocalServiceStateListTypeBinder implements IModelBinder {

	public LocalServiceStateListTypeBinder() {
	}

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext castBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = castBindingContext.parser;
			// Namespace processing lets the namespace checks in require work on resolved URIs
			// rather than prefixes.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// update context name using the tag data
			XmlBindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/localServiceStateListRequest", parser.getName());

			// check for current tag
			childBindingContext.parser.require(XmlPullParser.START_TAG, castBindingContext.namespace, castBindingContext.name);

			LocalServiceStateListType objectInstance = new LocalServiceStateListType();
			childBindingContext.parser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;
			// Every child is consumed through its matching end tag, either by the child binder or
			// by skipSubTree, so the first END_TAG reached here closes this list element.
			while (done == false) {
				int event = childBindingContext.parser.next();
				childBindingContext.parser.getText();

				switch (event) {
				case XmlPullParser.START_TAG:
					// Matched by local name only; the child binder's require then checks the tag
					// against this child context's namespace and name.
					if ("vehicleLocalServiceState".equals(childBindingContext.parser.getName())) {
						// Set before delegating, because the child binder's require checks the
						// current start tag against this name.
						childBindingContext.name = childBindingContext.parser.getName();

						// check for dynamic rules
						String dynamicInstanceName = childBindingContext.parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						int separatorIndex = -1;

						if (dynamicInstanceName != null) {
							separatorIndex = dynamicInstanceName.indexOf(':');

							if (separatorIndex > -1) {
								// An xsi:type of "ns:Foo" has its colon at index 2 and becomes
								// "Foo".
								dynamicInstanceName = dynamicInstanceName.substring(separatorIndex + 1);
							}
						}

						IModelBinder vehicleLocalServiceStateBinder = new VehicleLocalServiceStateTypeBinder();
						Object vehicleLocalServiceStateValue = vehicleLocalServiceStateBinder.parse(childBindingContext);

						// The list is created only when the first matching child arrives, so with
						// no such children this binder never calls the setter; three children give
						// a list of three in document order.
						if (objectInstance.getVehicleLocalServiceState() == null) {
							objectInstance.setVehicleLocalServiceState(new ArrayList());
						}

						objectInstance.getVehicleLocalServiceState().add((VehicleLocalServiceStateType) vehicleLocalServiceStateValue);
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
						// Skips the unknown element through its matching end tag so the loop stays
						// on this element's level.
						childBindingContext.parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + tagName);
					}
					break;
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				case XmlPullParser.END_TAG:
					done = true;
				}
			}

			// Verifies that the loop stopped on this element's own end tag, using the caller's
			// namespace and name.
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
