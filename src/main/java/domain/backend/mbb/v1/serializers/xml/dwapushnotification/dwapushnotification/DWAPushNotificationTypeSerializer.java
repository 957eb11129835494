/*
 * Writes a DWA push notification as one XML element: its state fields become attributes in this
 * serializer's fixed namespace, and its timestamp becomes a required utcTime child element. The
 * element name and outer namespace come from the caller's context. Alarm reason and utcTime are
 * required, and the other three attributes are optional. Missing required data and writer I/O
 * errors both end in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.dwapushnotification.dwapushnotification;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAPushNotificationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*
 * Serializes a DWAPushNotificationType Object to the XML data format.
 */
public class DWAPushNotificationTypeSerializer implements IModelSerializer {
	/**
	 * Overwritten by each serialize call and read only within that call.
	 */
	private DWAPushNotificationType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) serializationContext;
		this.model = (DWAPushNotificationType) ctx.model;
		KXmlSerializer serializer = ctx.writer;
		final String CURRENT_NAMESPACE = "http://www.vw.com/mbb/dwaPushNotification";
		final String CURRENT_NAMESPACE_PREFIX = "dwaPushNotification";
		// This context only carries the fixed namespace and prefix used for attribute names, and
		// it is not passed on to any other serializer.
		XmlSerializationContext dwaPushNotificationTypeSerializerContext = new XmlSerializationContext(ctx.writer, null, CURRENT_NAMESPACE_PREFIX, CURRENT_NAMESPACE, ctx.name);
		try {
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(CURRENT_NAMESPACE))
					serializer.setPrefix(dwaPushNotificationTypeSerializerContext.namespacePrefix, dwaPushNotificationTypeSerializerContext.namespace);
			}
			serializer.startTag(ctx.namespace, ctx.name);
			// Every attribute must come after startTag and before the utcTime child, because the
			// writer attaches attributes to the most recently opened tag.
			if (model.hasDwaActiveState())
				serializer.attribute(dwaPushNotificationTypeSerializerContext.namespace, "dwaActiveState", model.getDwaActiveState().toString()); 
			// Alarm reason is the only required attribute; if it is absent, nothing further is
			// written and SerializerException is thrown.
			if (!model.hasDwaAlarmReason()) {
				Log.d(getClass().getName(), "Missing required attribute dwaAlarmReason");
				throw new SerializerException("Missing required attribute dwaAlarmReason");
			} 
			serializer.attribute(dwaPushNotificationTypeSerializerContext.namespace, "dwaAlarmReason", model.getDwaAlarmReason().toString()); 
			if (model.hasDwaAlarmState())
				serializer.attribute(dwaPushNotificationTypeSerializerContext.namespace, "dwaAlarmState", model.getDwaAlarmState().toString()); 
			if (model.hasDwaRestriction())
				serializer.attribute(dwaPushNotificationTypeSerializerContext.namespace, "dwaRestriction", model.getDwaRestriction().toString());
			// When the caller asks for a schema type, an xsi:type attribute is written with the
			// type name qualified by this serializer's fixed prefix.
			if (ctx.xsiType != null)
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", ("dwaPushNotification:" + ctx.xsiType)); 
			// utcTime is checked after all the attributes, so an absent timestamp aborts with the
			// element already opened and carrying its attributes.
			if (!model.hasUtcTime()) {
				Log.d(getClass().getName(), "Missing required Element utcTime");
				throw new SerializerException("Missing required Element utcTime");
			} 
			serializer.startTag("http://www.vw.com/mbb/dwaPushNotification", "utcTime");
			// DatatypeHandler formats the calendar as an xs:dateTime string, which becomes the
			// child element's text.
			serializer.text(DatatypeHandler.calendarToXsDateTime(model.getUtcTime()));
			serializer.endTag("http://www.vw.com/mbb/dwaPushNotification", "utcTime");
			serializer.endTag(ctx.namespace, ctx.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null; 
	}
}
