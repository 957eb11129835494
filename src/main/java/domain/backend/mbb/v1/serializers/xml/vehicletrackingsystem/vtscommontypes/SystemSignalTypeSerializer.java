/*
 * Writes a SystemSignalType model as a single XML element whose text content is the model's string
 * form, using the context's element name and namespace. When both a namespace and a prefix are
 * given, the prefix is declared on that element. A null string form and I/O errors are both
 * surfaced as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemSignalType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class SystemSignalTypeSerializer.
 */
public class SystemSignalTypeSerializer implements IModelSerializer
{

	public Object serialize( SerializationContext ctx ) throws SerializerException
	{
		// Expects an XmlSerializationContext carrying a SystemSignalType. Anything else makes
		// these casts throw ClassCastException.
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		SystemSignalType model = (SystemSignalType) context.model;
		KXmlSerializer writer = context.writer;

		/* Check mandatory fields */
		try
		{
			// The prefix is set before startTag so it is declared on this element, and only when
			// both prefix and namespace are non-null.
			if (context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}
			writer.startTag(context.namespace, context.name);

			if (model.toString() == null)
			{
				Log.d(getClass().getName(), "Missing required element systemSignalType");
				throw new SerializerException("Missing required element systemSignalType");
			}
			// The writer escapes the text, so reserved XML characters in the string form are
			// written safely as content.
			writer.text(model.toString());

			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Always returns null, because the element has already gone to the writer.
		return null;
	}
}
