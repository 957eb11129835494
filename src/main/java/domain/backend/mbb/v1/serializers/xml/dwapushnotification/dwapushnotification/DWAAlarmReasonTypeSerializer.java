/*
 * Writes a DWA alarm-reason value as one XML element holding the value's string form, with the
 * name and namespace taken from the caller's context.
 */
package domain.backend.mbb.v1.serializers.xml.dwapushnotification.dwapushnotification;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAAlarmReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*
 * Serializes a DWAAlarmReasonType Object to the XML data format.
 */
public class DWAAlarmReasonTypeSerializer implements IModelSerializer {
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) serializationContext;
		DWAAlarmReasonType model = (DWAAlarmReasonType) ctx.model;
		KXmlSerializer serializer = ctx.writer;
		try {
			// A prefix binding is made only when the context supplies both a namespace and a
			// prefix; otherwise the element is written with whatever bindings the writer already
			// has.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
			}
			serializer.startTag(ctx.namespace, ctx.name);
			// A null string form aborts with SerializerException after the start tag has already
			// gone to the writer.
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element DWAAlarmReasonType");
				throw new SerializerException("Missing required element DWAAlarmReasonType");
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
