/*
 * Writes a MetaInfoChangeType enumeration value as one XML element named and namespaced by the
 * caller's context, holding the value's toString() as text. The caller's prefix is bound just
 * before the start tag when both prefix and namespace are set; no xsi:type attribute or children
 * are written. The method returns null, and I/O errors from the shared writer are rethrown as
 * SerializerException keeping the message and cause.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodfec;

import domain.backend.mbb.v1.models.functionondemand.fodfec.MetaInfoChangeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MetaInfoChangeTypeSerializer implements IModelSerializer {

	/**
	 * Serializes the given Java-Model into an XML-File
	 * 
	 * @throws SerializerException
	 *             if any Serializer exception occurs
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;

		// Assign model
		MetaInfoChangeType model = (MetaInfoChangeType) context.model;

		KXmlSerializer writer = context.writer;

		// Enumeration-Serialization
		try {

			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}

			writer.startTag(context.namespace, context.name);

			// The value's toString() must not be null; a null result is reported as a missing
			// element through SerializerException.
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element metaInfoChangeType");
				throw new SerializerException("Missing required element metaInfoChangeType");
			}

			writer.text(model.toString());

			writer.endTag(context.namespace, context.name);

		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
