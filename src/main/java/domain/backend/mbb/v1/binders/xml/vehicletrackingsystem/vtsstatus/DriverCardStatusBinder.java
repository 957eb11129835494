package domain.backend.mbb.v1.binders.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardSearchStatus;
import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.DriverCardStatus;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds a DriverCardStatus element whose fields come only from attributes; any child elements are
 * skipped and logged.
 */
public class DriverCardStatusBinder implements IModelBinder {
	public DriverCardStatusBinder() {}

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
			// Shared child context; only its name changes per child element, under this service's
			// fixed namespace.
			BindingContext tmpBindingContext = new XmlBindingContext(
				parser, null,
				"http://www.vw.com/mbb/vtsStatus", parser.getName()
			);

			parser.require(XmlPullParser.START_TAG,
				xmlBindingContext.namespace,
				xmlBindingContext.name
			);

			// Attributes are handled before advancing, since they are only readable while on the
			// start tag.
			DriverCardStatus model = new DriverCardStatus();
			//  Handle attributes
			for (int i = 0, count = parser.getAttributeCount(); i < count; ++i)
			{
				handleAttribute(parser, model, i);
			}

			parser.isEmptyElementTag();
			boolean done = false;
			boolean hasText = false;

			// Ends at this element's own end tag, because each child subtree is consumed whole by
			// skipSubTree.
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

					// No child elements are expected, so each is skipped entirely and recorded in
					// the debug log.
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
	private void handleAttribute(KXmlParser parser, DriverCardStatus model, int attributeIndex)
			throws XmlPullParserException, IOException {
		String propertyName = parser.getAttributeName(attributeIndex);
		// Unknown attribute names are ignored; a repeated attribute would overwrite the earlier
		// value.
		if ("searchStatus".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setSearchStatus(DriverCardSearchStatus.fromString(
					parser.getAttributeValue(attributeIndex)
			));
		} else if ("numberOfDriverCards".equals(propertyName)) {
			// The property we want to set is of simple type and usually has a from/to/parse
			// method provided that we use directly here
			model.setNumberOfDriverCards(Long.parseLong(
					parser.getAttributeValue(attributeIndex)
			));
		} else if ("driverCardDetected".equals(propertyName)) {
			// The property we want to set is of simple type value and its containing
			// class does not provide from/to/parse method
			model.setDriverCardDetected(Booleans.parseBoolean(
					parser.getAttributeValue(attributeIndex)
			));
		}
	}
}
