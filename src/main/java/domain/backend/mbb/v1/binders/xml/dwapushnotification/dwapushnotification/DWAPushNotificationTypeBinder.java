package domain.backend.mbb.v1.binders.xml.dwapushnotification.dwapushnotification;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAActiveStateType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAAlarmReasonType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAAlarmStateType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType;
import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWARestrictionType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Binds the DWAPushNotificationType to an object model instance: the four state attributes and the
 * utcTime child element.
 */
public class DWAPushNotificationTypeBinder implements IModelBinder {

	/**
	 * The context must be positioned on this element's start tag; the parser is left on its end
	 * tag.
	 */
	public Object parse(BindingContext bindingContext) throws BinderException {
		DWAPushNotificationType model = null;
		try {
			// retrieve the XML parser
			XmlBindingContext xmlBindingContext = (XmlBindingContext) bindingContext;
			KXmlParser parser = xmlBindingContext.parser;
			// This is turned on before require so that the element is matched by namespace URI.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);

			// obtain specific model binding context
			BindingContext context = new XmlBindingContext(parser, null, "http://www.vw.com/mbb/dwaPushNotification", parser.getName());

			// make sure the parser is positioned on the expected start tag
			parser.require(XmlPullParser.START_TAG, xmlBindingContext.namespace, xmlBindingContext.name);

			// declare and get model attributes
			model = new DWAPushNotificationType();
			// Attributes are read now, while the parser is on the start tag, because after next()
			// they are no longer available.
			int size = parser.getAttributeCount();
			for (int i=0; i<size; ++i) {
				handleAttribute(parser, model, i);
			}

			// An empty element still produces an END_TAG from next(), so the loop ends with only
			// the attributes bound.
			parser.isEmptyElementTag();

			// parse and set the child elements until the closing tag
			boolean done = false;
			boolean appendValue = false;
			while(!done){
				// Child binders and skipSubTree each stop on their own END_TAG, so the first
				// END_TAG seen here closes this element.
				int eventType = parser.next();
				parser.getText();

				switch(eventType){

				// <a:b>
				case XmlPullParser.START_TAG:
					context.name = parser.getName();
					// A prefixed value such as "ns:Foo" becomes "Foo".
					String type = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
					if (type != null) {
						int prefIdx = type.indexOf(':');
						if (prefIdx>-1) {
							type = type.substring(prefIdx+1);
						}
					}

					// utcTime ==> date-time utcTime
					if ("utcTime".equals(parser.getName())) {
						SimpleTypeBinder binder = new SimpleTypeBinder();
						// A second utcTime replaces the first.
						Object m = binder.parse(context);
						model.setUtcTime(DatatypeHandler.parseDateTime((String)m));
					}


					else {
						// skip whatever is inside it
						String tag = parser.getName();
						// skipSubTree stops on the unknown element's END_TAG, keeping the loop at
						// this element's depth.
						parser.skipSubTree();
						Log.d(getClass().getName(), "Unknown element: "+tag);
					}

					appendValue = false;
					break;

					// </a:b>
				case XmlPullParser.END_TAG:
					done = true;
					appendValue = false;
					break;

					// text
				case XmlPullParser.TEXT:
					appendValue = true;
					break;
				}
			}

			// This throws if the closing tag is not this element's own.
			parser.require(XmlPullParser.END_TAG, xmlBindingContext.namespace, xmlBindingContext.name);
			xmlBindingContext.model = model;

			return model;

		} catch (NumberFormatException e) {
			// Each failure is logged under this class name and rethrown as BinderException with
			// its cause.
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

	/**
	 * Binds the four state attributes by local name; xsi:type and any other attribute are ignored.
	 */
	private void handleAttribute(KXmlParser parser, DWAPushNotificationType model, int attIdx) throws XmlPullParserException, IOException {
		// With namespaces processed this is the local name, so a prefixed attribute with one of
		// these names also matches.
		String name = parser.getAttributeName(attIdx);
		if ("dwaActiveState".equals(name)) {
			// The value is read by the same index as the name, so each setter gets its own
			// attribute's value.
			model.setDwaActiveState(DWAActiveStateType.fromString(parser.getAttributeValue(attIdx)));
		} else if ("dwaAlarmReason".equals(name)) {
			model.setDwaAlarmReason(DWAAlarmReasonType.fromString(parser.getAttributeValue(attIdx)));
		} else if ("dwaAlarmState".equals(name)) {
			model.setDwaAlarmState(DWAAlarmStateType.fromString(parser.getAttributeValue(attIdx)));
		} else if ("dwaRestriction".equals(name)) {
			model.setDwaRestriction(DWARestrictionType.fromString(parser.getAttributeValue(attIdx)));
		}
	}
}
