/*
 * Writes a SpecialModeType model as one XML element holding the model's string form as text, with
 * name and namespace taken from the context. The context's prefix is bound before the start tag
 * when both prefix and namespace are given. A null string form or a writer I/O failure ends in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.SpecialModeType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class SpecialModeTypeSerializer.
 */
public class SpecialModeTypeSerializer implements IModelSerializer
{

	public Object serialize( SerializationContext ctx ) throws SerializerException
	{
		// A non-XML context or a model of another type fails here with ClassCastException.
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		SpecialModeType model = (SpecialModeType) context.model;
		KXmlSerializer writer = context.writer;

		/* Check mandatory fields */
		try
		{
			if (context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}
			writer.startTag(context.namespace, context.name);

			// The required value is the model's string form. A null here stops serialization with
			// SerializerException.
			if (model.toString() == null)
			{
				Log.d(getClass().getName(), "Missing required element specialModeType");
				throw new SerializerException("Missing required element specialModeType");
			}
			writer.text(model.toString());

			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e)
		{
			// The IOException is logged, then wrapped with its message so callers handle a single
			// exception type.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Output is written to the shared writer, so nothing is returned.
		return null;
	}
}
