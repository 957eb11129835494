/*
 * Writes a phone-number value as one XML element named by the caller, carrying a required
 * msisdnType attribute and a required text body. serialize binds prefixes, opens the element,
 * writes msisdnType, then the optional xsi:type attribute, and finally the text from
 * getPrimitiveTypeValue before closing. A missing attribute, missing text, or writer I/O failure
 * ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.MsisdnType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class MsisdnTypeSerializer implements IModelSerializer
{

	/** Holds the structure to be serialized. */
	private MsisdnType model = null;

	public MsisdnTypeSerializer()
	{
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		XmlSerializationContext parentContext = (XmlSerializationContext) context;
		// The cast throws ClassCastException for any other model type.
		this.model = (MsisdnType) parentContext.model;

		KXmlSerializer kxmlSerializer = parentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";

		// This child context only supplies this schema's namespace and prefix, both for binding
		// and for qualifying the attribute below.
		XmlSerializationContext serializationContext = new XmlSerializationContext(parentContext.writer,
		    null,
		    currentNamespacePrefix, currentNamespace, parentContext.name);

		try
		{
			if ((parentContext.namespace != null) && (parentContext.namespacePrefix != null))
			{
				kxmlSerializer.setPrefix(parentContext.namespacePrefix, parentContext.namespace);
				if (!parentContext.namespace.equals(currentNamespace))
				{
					kxmlSerializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				}
			}

			kxmlSerializer.startTag(parentContext.namespace, parentContext.name);

			if (model.hasMsisdnType())
			{
				// The attribute is qualified with this schema's namespace rather than left
				// unqualified. Because that namespace is bound above, it is written with the
				// ccssCallRequest prefix.
				kxmlSerializer.attribute(serializationContext.namespace, "msisdnType", model.getMsisdnType());
			}
			else
			{
				Log.d(getClass().getName(), "Missing required attribute msisdnType");
				throw new SerializerException("Missing required attribute msisdnType");
			}
			// Both attributes must come before the text, because the writer accepts attributes
			// only before content.
			if (parentContext.xsiType != null)
			{
				kxmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "ccssCallRequest:" + parentContext.xsiType);
			}

			if (model.hasPrimitiveTypeValue()) // Attempt to serialize TEXT value of simpleContent: msisdnType
			{
				// The text becomes the element's sole content, next to the attributes written
				// above.
				kxmlSerializer.text(model.getPrimitiveTypeValue());
			}
			else
			{
				// Thrown with the start tag and attributes already written.
				Log.d(getClass().getName(), "Empty TEXT Node in required Element msisdnType");
				throw new SerializerException("Empty TEXT Node in required Element msisdnType");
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
