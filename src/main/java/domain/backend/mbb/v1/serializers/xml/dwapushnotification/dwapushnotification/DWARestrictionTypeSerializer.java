/*
 * Writes a DWA restriction value as one XML element containing the value's string form, with its
 * name and namespace supplied by the caller's context.
 */
package domain.backend.mbb.v1.serializers.xml.dwapushnotification.dwapushnotification;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWARestrictionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*
 * Serializes a DWARestrictionType Object to the XML data format.
 */
public class DWARestrictionTypeSerializer implements IModelSerializer {
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) serializationContext;
		DWARestrictionType model = (DWARestrictionType) ctx.model;
		KXmlSerializer serializer = ctx.writer;
		try {
			// The caller's prefix is bound only when both parts are present, and this happens
			// before startTag so the declaration sits on this element.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
			}
			serializer.startTag(ctx.namespace, ctx.name);
			// The null check follows startTag, so a missing string form raises SerializerException
			// with the tag still open in the writer.
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element DWARestrictionType");
				throw new SerializerException("Missing required element DWARestrictionType");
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
