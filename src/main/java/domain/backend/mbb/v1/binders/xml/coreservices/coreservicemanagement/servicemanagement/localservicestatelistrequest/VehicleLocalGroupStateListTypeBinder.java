/*
 * Reads a vehicleLocalGroupStateList element into a VehicleLocalGroupStateListType holding an
 * ordered list of groups. Each group child goes to GroupTypeBinder on the shared parser after its
 * tag name is put in the child context, and the GroupType it returns is added to the end of the
 * list. Other children are skipped with a debug log, and text between children is ignored. The
 * loop ends on this element's own end tag, which is checked before the result is stored in the
 * caller's context and returned. Parser, I/O and number errors are wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.GroupType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalGroupStateListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class VehicleLocalGroupStateListTypeBinder implements IModelBinder {

	public VehicleLocalGroupStateListTypeBinder() {
	}

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext castBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = castBindingContext.parser;
			// Namespace processing lets require compare resolved namespace URIs.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// update context name using the tag data
			XmlBindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/localServiceStateListRequest", parser.getName());

			// check for current tag
			childBindingContext.parser.require(XmlPullParser.START_TAG, castBindingContext.namespace, castBindingContext.name);

			VehicleLocalGroupStateListType objectInstance = new VehicleLocalGroupStateListType();
			childBindingContext.parser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;
			// GroupTypeBinder and skipSubTree both leave the parser on the child's end tag, so the
			// first END_TAG seen by this loop is the list element's own.
			while (done == false) {
				int event = childBindingContext.parser.next();
				childBindingContext.parser.getText();

				switch (event) {
				case XmlPullParser.START_TAG:
					// Matched by local name; GroupTypeBinder's require checks the tag against this
					// child context's namespace and name.
					if ("group".equals(childBindingContext.parser.getName())) {
						// Must be set before delegating, because GroupTypeBinder checks both the
						// start and end tag against this name.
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

						IModelBinder groupBinder = new GroupTypeBinder();
						Object groupValue = groupBinder.parse(childBindingContext);

						// The list is created only when the first group arrives; with no group
						// children the setter is never called, and two groups give a list of two
						// in document order.
						if (objectInstance.getGroup() == null) {
							objectInstance.setGroup(new ArrayList());
						}

						objectInstance.getGroup().add((GroupType) groupValue);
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
						// Consumes the unknown element through its matching end tag so its
						// contents are never read here.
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

			// Verifies the loop stopped on this element's own end tag, using the caller's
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
