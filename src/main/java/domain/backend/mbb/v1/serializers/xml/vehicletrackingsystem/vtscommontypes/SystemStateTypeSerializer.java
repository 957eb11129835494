/*
 * Writes a SystemStateType model as one XML element whose text is the model's string form, named
 * and namespaced from the context. The context prefix is declared first when both it and a
 * namespace are present. A null string form or an I/O failure from the writer ends in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SystemStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class SystemStateTypeSerializer.
 */
public class SystemStateTypeSerializer implements IModelSerializer
{

	public Object serialize( SerializationContext ctx ) throws SerializerException
	{
		// Both casts throw ClassCastException unless the context is XML-specific and holds a
		// SystemStateType.
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		SystemStateType model = (SystemStateType) context.model;
		KXmlSerializer writer = context.writer;

		/* Check mandatory fields */
		try
		{
			if (context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}
			writer.startTag(context.namespace, context.name);

			// A null string form counts as a missing required value and is reported as
			// SerializerException.
			if (model.toString() == null)
			{
				Log.d(getClass().getName(), "Missing required element systemStateType");
				throw new SerializerException("Missing required element systemStateType");
			}
			writer.text(model.toString());

			// The end tag must repeat the namespace and name passed to startTag, or the writer
			// rejects the unbalanced element.
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Returns null; the serialized element exists only in the writer.
		return null;
	}
}
