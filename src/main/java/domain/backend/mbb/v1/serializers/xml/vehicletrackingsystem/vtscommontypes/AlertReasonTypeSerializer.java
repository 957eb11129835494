/*
 * Writes an AlertReasonType model as one XML element whose text is the model's string form, using
 * the element name and namespace from the incoming context. If the context supplies both a
 * namespace and a prefix, the prefix is bound before the tag opens. A null string form is reported
 * as a SerializerException, as is any I/O failure.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommontypes;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscommontypes.AlertReasonType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Class AlertReasonTypeSerializer.
 */
public class AlertReasonTypeSerializer implements IModelSerializer
{

	public Object serialize( SerializationContext ctx ) throws SerializerException
	{
		// The cast throws ClassCastException if the context is not the XML variant, so callers
		// must pass an XmlSerializationContext whose model is an AlertReasonType.
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		AlertReasonType model = (AlertReasonType) context.model;
		KXmlSerializer writer = context.writer;

		/* Check mandatory fields */
		try
		{
			// The prefix is bound only when both values are present, and before startTag, so the
			// declaration lands on this element.
			if (context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
			}
			writer.startTag(context.namespace, context.name);

			if (model.toString() == null)
			{
				Log.d(getClass().getName(), "Missing required element alertReasonType");
				throw new SerializerException("Missing required element alertReasonType");
			}
			// The writer escapes markup characters in the text, so the string form is written as
			// it is, with no escaping needed here.
			writer.text(model.toString());

			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// The output goes to the shared writer, so the return value is always null.
		return null;
	}
}
