/*
 * Writes an IdTransferMethods value as one XML element named by the caller, using the model's
 * toString result as the element text. Unlike the structured serializers of this schema, it keeps
 * no field, builds no child context, binds only the parent's prefix and writes no xsi:type
 * attribute. A null toString result or a writer I/O failure ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.IdTransferMethods;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class IdTransferMethodsSerializer implements IModelSerializer
{

	public IdTransferMethodsSerializer()
	{
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		XmlSerializationContext parentContext = (XmlSerializationContext) context;

		// The model is held in a local variable, so nothing remains on the instance between calls.
		IdTransferMethods model = (IdTransferMethods) parentContext.model;
		KXmlSerializer kxmlSerializer = parentContext.writer;

		try
		{
			// Only the caller's namespace is bound, because this element has no children in
			// another namespace.
			if ((parentContext.namespace != null) && (parentContext.namespacePrefix != null))
			{
				kxmlSerializer.setPrefix(parentContext.namespacePrefix, parentContext.namespace);
			}

			kxmlSerializer.startTag(parentContext.namespace, parentContext.name);
			if (model.toString() != null)
			{
				// The whole element content is the toString text, escaped by the writer. No child
				// elements are written.
				kxmlSerializer.text(model.toString());
			}
			else
			{
				Log.d(getClass().getName(), "Missing required element idTransferMethods");
				// Thrown after the start tag is written, so the element is still open when the
				// caller receives it.
				throw new SerializerException("Missing required element idTransferMethods");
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
