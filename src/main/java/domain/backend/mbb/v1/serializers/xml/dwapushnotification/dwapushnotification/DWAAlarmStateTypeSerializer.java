/*
 * Writes a DWA alarm-state value as one XML element whose text is the value's string form, using
 * the element name and namespace from the caller's context.
 */
package domain.backend.mbb.v1.serializers.xml.dwapushnotification.dwapushnotification;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAAlarmStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*
 * Serializes a DWAAlarmStateType Object to the XML data format.
 */
public class DWAAlarmStateTypeSerializer implements IModelSerializer {
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) serializationContext;
		DWAAlarmStateType model = (DWAAlarmStateType) ctx.model;
		KXmlSerializer serializer = ctx.writer;
		try {
			// The prefix has to be bound before startTag so that the namespace declaration is
			// attached to this element rather than to a later one.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
			}
			serializer.startTag(ctx.namespace, ctx.name);
			// Reached after startTag, so a null string form leaves the open tag behind when
			// SerializerException is thrown.
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element DWAAlarmStateType");
				throw new SerializerException("Missing required element DWAAlarmStateType");
			}
			serializer.text(model.toString());
			serializer.endTag(ctx.namespace, ctx.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null; 
	}
}
