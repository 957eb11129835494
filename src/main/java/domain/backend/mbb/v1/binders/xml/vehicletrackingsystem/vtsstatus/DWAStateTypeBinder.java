package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAActivationState;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAAlarmSourceType;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWACompromisationState;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DWAStateType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds an element whose data is carried entirely in attributes into a DWAStateType; child
 * elements are skipped and logged.
 */
public class DWAStateTypeBinder implements IModelBinder {
	public DWAStateTypeBinder() {}

	/**
	 * Parses raw XML input and returns a newly created object that
	 * represents the model
     */
	public Object parse(BindingContext context) throws BinderException {
		XmlBindingContext xmlBindingContext = (XmlBindingContext) context;
		KXmlParser parser = xmlBindingContext.parser;

		try {
			// @todo Check if namespace aware switch should remain on or if that
			// should be done by the client.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			// Child context reused for nested elements; only its name is updated per child, and
			// the namespace is fixed for this service.
			BindingContext tmpBindingContext = new XmlBindingContext(
				parser, null,
				"http://www.vw.com/mbb/vtsStatus", parser.getName()
			);

			parser.require(XmlPullParser.START_TAG,
				xmlBindingContext.namespace,
				xmlBindingContext.name
			);

			// Attributes must be read while the parser is still on the start tag, before any next
			// call moves it.
			DWAStateType model = new DWAStateType();
			//  Handle attributes
			for (int i = 0, count = parser.getAttributeCount(); i < count; ++i)
			{
				handleAttribute(parser, model, i);
			}

			parser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;

			// Loops until the first END_TAG at this depth; skipSubTree consumes whole children, so
			// that end tag is this element's own.
			while (!done) {
				int eventType = parser.next();
				parser.getText();

				switch (eventType) {
					case XmlPullParser.END_TAG:
						done = true;
						break;

					case XmlPullParser.TEXT:
						hasText = true;
						break;

					// Every child element is unknown to this type, so it is skipped in full to
					// keep the depth consistent for the end-tag check below.
					case XmlPullParser.START_TAG:
						tmpBindingContext.name = parser.getName();
						String propertyType = parser.getAttributeValue(
							"http://www.w3.org/2001/XMLSchema-instance",
							"type"
						);
						if (propertyType != null) {
							int separatorIndex = propertyType.indexOf(':');

							if (separatorIndex > -1) {
								propertyType = propertyType.substring(
									separatorIndex + 1
								);
							}
						}
						String elementName = parser.getName();
						parser.skipSubTree();
						Log.d(getClass().getName(),
								"Unknown element: " + elementName
						);
						break;
				}
			}

			parser.require(XmlPullParser.END_TAG,
					xmlBindingContext.namespace,
					xmlBindingContext.name
			);

			xmlBindingContext.model = model;

			return model;
		} catch (NumberFormatException numExc) {
			String msg = "Error while trying to parse string into a number";
			Log.e(getClass().getName(), msg, numExc);
			throw new BinderException(numExc.getMessage(), numExc);
		} catch (IOException ioExc) {
			String msg = "I/O error while binding";
			Log.e(getClass().getName(), msg, ioExc);
			throw new BinderException(ioExc.getMessage(), ioExc);
		} catch (XmlPullParserException pullExc) {
			String msg = "Failed to parse XML input";
			Log.e(getClass().getName(), msg, pullExc);
			throw new BinderException(pullExc.getMessage(), pullExc);
		}
	}

	/**
	 * Handles the value of a single XML attribute and mutates the model accordingly.
     */
	private void handleAttribute(KXmlParser parser, DWAStateType model, int attributeIndex)
			throws XmlPullParserException, IOException {
		String propertyName = parser.getAttributeName(attributeIndex);
		// Attribute names are matched exactly; unrecognised attributes are ignored without error.
		if ("alarmSource".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setAlarmSource(DWAAlarmSourceType.fromString(
					parser.getAttributeValue(attributeIndex)
			));
		} else if ("dwaCompromisationState".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setDwaCompromisationState(DWACompromisationState.fromString(
					parser.getAttributeValue(attributeIndex)
			));
		} else if ("dwaActivationState".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setDwaActivationState(DWAActivationState.fromString(
					parser.getAttributeValue(attributeIndex)
			));
		}
	}
}
