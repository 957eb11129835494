/*
 * Writes a RoamingStatus value as one XML element named by the caller, using the model's toString
 * result as its text. It keeps no field, builds no child context, binds only the parent's prefix
 * and writes no xsi:type. A null toString result or a writer I/O failure ends in
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.RoamingStatus;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RoamingStatusSerializer implements IModelSerializer
{

	public RoamingStatusSerializer()
	{
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		XmlSerializationContext parentContext = (XmlSerializationContext) context;

		// The model is held in a local variable, so the instance keeps no state between calls.
		RoamingStatus model = (RoamingStatus) parentContext.model;
		KXmlSerializer kxmlSerializer = parentContext.writer;

		try
		{
			// The parent's namespace is bound so that the element is declared with the caller's
			// prefix.
			if ((parentContext.namespace != null) && (parentContext.namespacePrefix != null))
			{
				kxmlSerializer.setPrefix(parentContext.namespacePrefix, parentContext.namespace);
			}

			kxmlSerializer.startTag(parentContext.namespace, parentContext.name);
			if (model.toString() != null)
			{
				// The element's content is exactly the toString text, escaped by the writer.
				kxmlSerializer.text(model.toString());
			}
			else
			{
				// Thrown after the start tag is written.
				Log.d(getClass().getName(), "Missing required element roamingStatus");
				throw new SerializerException("Missing required element roamingStatus");
			}
			kxmlSerializer.endTag(parentContext.namespace, parentContext.name);
			return null;
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
