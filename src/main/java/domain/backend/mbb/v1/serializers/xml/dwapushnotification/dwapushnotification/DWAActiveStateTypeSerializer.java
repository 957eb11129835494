/*
 * Writes a DWA active-state value as a single XML element whose text is the value's string form,
 * named and namespaced by the caller's context.
 */
package domain.backend.mbb.v1.serializers.xml.dwapushnotification.dwapushnotification;

import domain.backend.mbb.v1.models.dwapushnotification.dwapushnotification.DWAActiveStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/*
 * Serializes a DWAActiveStateType Object to the XML data format.
 */
public class DWAActiveStateTypeSerializer implements IModelSerializer {
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext) serializationContext;
		DWAActiveStateType model = (DWAActiveStateType) ctx.model;
		KXmlSerializer serializer = ctx.writer;
		try {
			// The prefix is bound only when both namespace and prefix are given, and it is set
			// before startTag so the declaration goes on this element.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				serializer.setPrefix(ctx.namespacePrefix, ctx.namespace);
			}
			serializer.startTag(ctx.namespace, ctx.name);
			// This check runs after the start tag is written, so a null string form throws
			// SerializerException while that tag is still open.
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element DWAActiveStateType");
				throw new SerializerException("Missing required element DWAActiveStateType");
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
