/*
 * Reads the root request element into a LocalServiceStateListRequestType by handing its two known
 * children to their own binders. All the binders share one pull parser. Before each hand-off this
 * method records the child's tag name in a child context; the child binder checks that start tag,
 * reads up to its own end tag and returns the object it built, which is then set on the request.
 * Unknown children are skipped whole and logged, and text is ignored. The loop stops at the
 * request's own end tag, which is checked against the caller's namespace and name. Parser, I/O and
 * number failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalGroupStateListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class LocalServiceStateListRequestTypeBinder implements IModelBinder {

	public LocalServiceStateListRequestTypeBinder() {
	}

	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext castBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = castBindingContext.parser;
			// Namespace processing lets require and the xsi:type lookup by namespace work on
			// resolved namespace URIs.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// update context name using the tag data
			XmlBindingContext childBindingContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/localServiceStateListRequest", parser.getName());

			// check for current tag
			childBindingContext.parser.require(XmlPullParser.START_TAG, castBindingContext.namespace, castBindingContext.name);

			LocalServiceStateListRequestType objectInstance = new LocalServiceStateListRequestType();
			childBindingContext.parser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;
			// Each delegated binder and each skipSubTree call returns with the parser on the
			// child's end tag, so next() here moves past a whole child and the first END_TAG it
			// sees closes the request element.
			while (done == false) {
				int event = childBindingContext.parser.next();
				childBindingContext.parser.getText();

				switch (event) {
				case XmlPullParser.START_TAG:
					// Children are matched by local name only; the child binder's require then
					// checks the tag against this child context's namespace and name.
					if ("localServiceStateList".equals(childBindingContext.parser.getName())) {
						// The name must be set before delegating, because the child binder's
						// require compares the current start tag with it; the same child context
						// is reused for every sibling.
						childBindingContext.name = childBindingContext.parser.getName();

						// check for dynamic rules
						String dynamicInstanceName = childBindingContext.parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						int separatorIndex = -1;

						if (dynamicInstanceName != null) {
							separatorIndex = dynamicInstanceName.indexOf(':');

							// For an xsi:type of "ns:Foo" the colon is at index 2, so the prefix
							// is cut and "Foo" remains.
							if (separatorIndex > -1) {
								dynamicInstanceName = dynamicInstanceName.substring(separatorIndex + 1);
							}
						}

						IModelBinder localServiceStateListBinder = new LocalServiceStateListTypeBinder();
						Object localServiceStateListValue = localServiceStateListBinder.parse(childBindingContext);

						// If localServiceStateList appears twice, the setter is called again with
						// the second parsed value.
						objectInstance.setLocalServiceStateList((LocalServiceStateListType) localServiceStateListValue);
					} else if ("vehicleLocalGroupStateList".equals(childBindingContext.parser.getName())) {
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

						IModelBinder vehicleLocalGroupStateListBinder = new VehicleLocalGroupStateListTypeBinder();
						// Same hand-off as above, parsed by VehicleLocalGroupStateListTypeBinder,
						// which leaves the parser on this child's end tag.
						Object vehicleLocalGroupStateListValue = vehicleLocalGroupStateListBinder.parse(childBindingContext);

						objectInstance.setVehicleLocalGroupStateList((VehicleLocalGroupStateListType) vehicleLocalGroupStateListValue);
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
						// Consumes the unknown element up to its matching end tag, so its nested
						// end tags cannot end the outer loop.
						childBindingContext.parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: " + tagName);
					}
					break;
				// Character data and whitespace between children are ignored.
				case XmlPullParser.TEXT:
					hasText = true;
					break;
				case XmlPullParser.END_TAG:
					done = true;
				}
			}

			// A wrong end tag here raises XmlPullParserException, which is wrapped below.
			childBindingContext.parser.require(XmlPullParser.END_TAG, castBindingContext.namespace, castBindingContext.name);
			// The request is left in the caller's context as well as returned.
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
