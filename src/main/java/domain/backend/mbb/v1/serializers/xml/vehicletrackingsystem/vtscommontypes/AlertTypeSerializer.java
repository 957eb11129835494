/*
 * Writes an AlertType model as a single XML element whose text is the model's string form, named
 * and namespaced from the context. A prefix is declared first when the context carries both a
 * namespace and a prefix. A null string form raises SerializerException, and I/O errors are logged
 * and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class AlertTypeSerializer.
 */

public class AlertTypeSerializer implements IModelSerializer
{

	public Object serialize( SerializationContext ctx ) throws SerializerException
	{
		// The context must be the XML variant holding an AlertType, or these casts throw
		// ClassCastException.
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		AlertType model = (AlertType) context.model;
		KXmlSerializer writer = context.writer;

		/* Check mandatory fields */
		try
		{
			// Binding happens before startTag so the namespace declaration is emitted on this
			// element. It is skipped unless both prefix and namespace are set.
			if (context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}
			writer.startTag(context.namespace, context.name);

			if (model.toString() == null)
			{
				Log.d(getClass().getName(), "Missing required element alertType");
				throw new SerializerException("Missing required element alertType");
			}
			writer.text(model.toString());

			// The end tag uses the same namespace and name as the start tag, as the writer
			// requires for matching elements.
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// The result is in the writer, so this method always returns null.
		return null;
	}
}
