/*
 * Writes call details as one XML element named by the caller, with a single required
 * callCenterPhoneNumber text child in this schema's namespace. serialize follows the same sequence
 * as the other serializers of this schema: bind prefixes, open the element, add xsi:type when the
 * context carries one, write the child, then close. A missing phone number or a writer I/O failure
 * ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallInfo;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CallInfoSerializer implements IModelSerializer
{

	/** Holds the structure to be serialized. */
	private CallInfo model = null;

	public CallInfoSerializer()
	{
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		XmlSerializationContext parentContext = (XmlSerializationContext) context;
		// The cast throws ClassCastException for any other model type. The field is overwritten on
		// each call.
		this.model = (CallInfo) parentContext.model;

		KXmlSerializer kxmlSerializer = parentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";

		// No nested serializer runs here. This context is read only for its prefix and namespace
		// during binding.
		XmlSerializationContext serializationContext = new XmlSerializationContext(parentContext.writer,
		    null,
		    currentNamespacePrefix, currentNamespace, parentContext.name);

		try
		{
			// If the caller's namespace differs from this schema's namespace, both prefixes are
			// declared on the next start tag. If they are equal, one declaration serves both the
			// element and its child.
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

			/** Write simple element values start */
			if (model.hasCallCenterPhoneNumber()) // SimpleType: callCenterPhoneNumber would be serialized as a simpleType in
			                                      // cases.
			{
				kxmlSerializer.startTag(currentNamespace, "callCenterPhoneNumber");
				// The phone number is written as plain text, with no format check in this method.
				// The writer escapes markup characters.
				kxmlSerializer.text(model.getCallCenterPhoneNumber());
				kxmlSerializer.endTag(currentNamespace, "callCenterPhoneNumber");
			}
			else
			{
				// The enclosing start tag is already on the writer when this is thrown.
				Log.d(getClass().getName(), "Missing required Element callCenterPhoneNumber");
				throw new SerializerException("Missing required Element callCenterPhoneNumber");
			}

			kxmlSerializer.endTag(parentContext.namespace, parentContext.name);
			return null;
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// Wraps writer I/O failures so callers only need to handle SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}

	}
}
