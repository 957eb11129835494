/*
 * Builds a FleetModeType from the current element's fleetID, fleetModeStatus and fleetProvider
 * children. The two string fields are read through SimpleTypeBinder, and the status is delegated
 * to FleetModeStatusTypeBinder. Every sub-binder gets the same child context, renamed per child,
 * and leaves the parser on that child's end tag. The next loop step then moves on. The first end
 * tag the loop sees closes this element, is required to match the caller's name, and ends the bind
 * with the model returned and stored on the caller's context.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.servicelisttype;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.FleetModeStatusType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.servicelisttype.FleetModeType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FleetModeTypeBinder implements IModelBinder {
	/**
	 * Constructs a binder
	 */
	public FleetModeTypeBinder() {
	}

	/**
	 * Reads the current element and builds the model object from it.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			XmlBindingContext context = (XmlBindingContext) bindingContext;
			KXmlParser parser = context.parser;
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
	
			BindingContext childContext;
			boolean done = false;
			boolean hasText = false;
			
			// This context is also passed to FleetModeStatusTypeBinder, whose require checks its
			// namespace, so fleetModeStatus must be in this namespace.
			childContext = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/serviceManagement", parser.getName());
			parser.require(XmlPullParser.START_TAG, context.namespace, context.name);
	
			FleetModeType obj = new FleetModeType();
	
			parser.isEmptyElementTag();
	
			while (!done) {
				int type = parser.next();
				parser.getText();
				switch (type) {
					case KXmlParser.START_TAG: {
						// Both sub-binders match the start tag against this name, so it is set
						// before each dispatch.
						childContext.name = parser.getName();
						String maybeType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						
						if (maybeType != null) {
							int i = maybeType.indexOf(':');
							if (i > -1) {
								maybeType = maybeType.substring(i + 1);
							}
						} 
						if (("fleetID").equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(childContext);
							// A null result is stored as "" so fleetID is not set to null here.
							obj.setFleetID((value != null) ? value : "");
						} else if (("fleetModeStatus").equals(parser.getName())) {
							IModelBinder binder = new FleetModeStatusTypeBinder();
							// The nested binder also stores its result on the shared child
							// context's model. The next child overwrites that slot before reading
							// it.
							FleetModeStatusType value = (FleetModeStatusType) binder.parse(childContext);
							// Stored as returned, unlike the string fields, which replace null
							// with "".
							obj.setFleetModeStatus(value);
						} else if (("fleetProvider").equals(parser.getName())) {
							SimpleTypeBinder binder = new SimpleTypeBinder();
							String value = (String) binder.parse(childContext);
							// Null becomes "" in the same way as fleetID.
							obj.setFleetProvider((value != null) ? value : "");
						} else {
							String name = parser.getName();
							// Consumes the unknown child with its nested content so the loop
							// resumes after it.
							parser.skipSubTree();
							Log.d(getClass().getName(), "Unknown element: " + name);
						}
						break;
					}
					case KXmlParser.TEXT:
						hasText = true; // Character data within an element 
						break;
					// Reached only after all children are consumed, so this end tag closes the
					// element itself.
					case KXmlParser.END_TAG:
						done = true;
						break;
				}
			}
	
			// Confirms the closing tag matches the element the caller named.
			parser.require(XmlPullParser.END_TAG, context.namespace, context.name);
			context.model = obj;
			return obj;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (XmlPullParserException e) {
			Log.e(getClass().getName(), "Failed to parse XML input", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
