/*
 * Writes a call response as one XML element named by the caller, holding two required nested
 * elements: callCenterInfo, then callInfo. serialize binds prefixes, opens the element and adds
 * xsi:type when given. It then passes each part to CallCenterInfoSerializer and CallInfoSerializer
 * through one shared child context, and closes the element after both return. A missing part, or
 * any SerializerException from the nested serializers, reaches the caller unchanged, and writer
 * I/O failures are wrapped as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CrqmResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CrqmResponseTypeSerializer implements IModelSerializer
{

	/** Holds the structure to be serialized. */
	private CrqmResponseType model = null;

	public CrqmResponseTypeSerializer()
	{
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		XmlSerializationContext parentContext = (XmlSerializationContext) context;
		// The cast throws ClassCastException for any other model type.
		this.model = (CrqmResponseType) parentContext.model;

		KXmlSerializer kxmlSerializer = parentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";

		// This context's namespace equals the one the nested serializers compare against. In each
		// nested call the equality test therefore holds, and only a single ccssCallRequest prefix
		// is bound.
		XmlSerializationContext serializationContext = new XmlSerializationContext(parentContext.writer,
		    null,
		    currentNamespacePrefix, currentNamespace, parentContext.name);

		try
		{
			// The prefixes must be bound before startTag so that the writer declares them on this
			// element.
			if ((parentContext.namespace != null) && (parentContext.namespacePrefix != null))
			{
				kxmlSerializer.setPrefix(parentContext.namespacePrefix, parentContext.namespace);
				if (!parentContext.namespace.equals(currentNamespace))
				{
					kxmlSerializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				}
			}

			kxmlSerializer.startTag(parentContext.namespace, parentContext.name);

			if (parentContext.xsiType != null)
			{
				kxmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "ccssCallRequest:" + parentContext.xsiType);
			}

			if (model.hasCallCenterInfo()) // ComplexType: callCenterInfo will be serialized as a complexType in cases.
			{
				// The nested serializer writes to the same writer, so its element appears inside
				// this one, between the start and end tags.
				IModelSerializer callCenterInfoSerializer = new CallCenterInfoSerializer();
				serializationContext.model = model.getCallCenterInfo();

				// The tag name comes from this field, and the model field is set just above. Both
				// must be set before the call.
				serializationContext.name = "callCenterInfo";

				callCenterInfoSerializer.serialize(serializationContext);
			}
			else
			{
				// callCenterInfo is checked first, so its absence is reported before anything
				// except this element's start tag and attributes has been written.
				Log.d(getClass().getName(), "Missing required Element callCenterInfo");
				throw new SerializerException("Missing required Element callCenterInfo");
			}

			if (model.hasCallInfo()) // ComplexType: callInfo will be serialized as a complexType in cases.
			{
				IModelSerializer callInfoSerializer = new CallInfoSerializer();
				// Replaces the model and name left in the shared context by the callCenterInfo
				// step.
				serializationContext.model = model.getCallInfo();

				serializationContext.name = "callInfo";

				callInfoSerializer.serialize(serializationContext);
			}
			else
			{
				// When this is thrown, the callCenterInfo element is already on the writer.
				Log.d(getClass().getName(), "Missing required Element callInfo");
				throw new SerializerException("Missing required Element callInfo");
			}

			// Closes with the caller's namespace and name, which match the start tag.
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
