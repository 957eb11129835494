/*
 * Writes a call-center description as one XML element with three required text children. The
 * caller's XmlSerializationContext supplies the element's name, namespace, prefix and optional
 * xsi:type, and serialize writes to the shared writer taken from that context. It binds namespace
 * prefixes, opens the element, adds the xsi:type attribute if one is given, writes description,
 * logoURL and name in that fixed order, and closes the element. A missing child or a writer I/O
 * failure ends the call with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest;

import domain.backend.mbb.v1.models.sharedservices.library.ccsscallrequest.CallCenterInfo;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CallCenterInfoSerializer implements IModelSerializer
{

	/** Holds the structure to be serialized. */
	private CallCenterInfo model = null;

	public CallCenterInfoSerializer()
	{
	}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException
	{
		XmlSerializationContext parentContext = (XmlSerializationContext) context;
		// The cast throws ClassCastException if the context holds another model type. The field
		// keeps the model from the latest call.
		this.model = (CallCenterInfo) parentContext.model;

		KXmlSerializer kxmlSerializer = parentContext.writer;

		String currentNamespace = "http://www.vw.com/mbb/ccssCallRequest";
		String currentNamespacePrefix = "ccssCallRequest";

		// This child context is in this schema's namespace. In this class it only supplies the
		// prefix and namespace for the second binding below.
		XmlSerializationContext serializationContext = new XmlSerializationContext(parentContext.writer,
		    null,
		    currentNamespacePrefix, currentNamespace, parentContext.name);

		try
		{
			// Prefixes are bound before startTag because the writer declares pending bindings on
			// the next start tag. When the parent namespace equals this schema's namespace, one
			// binding covers the element and its children. Otherwise a second binding lets the
			// children resolve to the ccssCallRequest prefix.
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
				// Attributes are accepted only between startTag and the first content, so xsi:type
				// goes here. For example, an xsiType of CallCenterInfo gives
				// type="ccssCallRequest:CallCenterInfo".
				kxmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "ccssCallRequest:" + parentContext.xsiType);
			}

			/** Write simple element values start */
			if (model.hasDescription()) // SimpleType: description would be serialized as a simpleType in cases.
			{
				// Child elements use this schema's namespace, whatever namespace the caller chose
				// for the enclosing element.
				kxmlSerializer.startTag(currentNamespace, "description");
				kxmlSerializer.text(model.getDescription());
				kxmlSerializer.endTag(currentNamespace, "description");
			}
			else
			{
				// The exception is raised after the start tag was written, so the caller receives
				// it with the element still open on the writer.
				Log.d(getClass().getName(), "Missing required Element description");
				throw new SerializerException("Missing required Element description");
			}

			if (model.hasLogoURL()) // SimpleType: logoURL would be serialized as a simpleType in cases.
			{
				kxmlSerializer.startTag(currentNamespace, "logoURL");
				kxmlSerializer.text(model.getLogoURL());
				kxmlSerializer.endTag(currentNamespace, "logoURL");
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element logoURL");
				throw new SerializerException("Missing required Element logoURL");
			}

			if (model.hasName()) // SimpleType: name would be serialized as a simpleType in cases.
			{
				kxmlSerializer.startTag(currentNamespace, "name");
				kxmlSerializer.text(model.getName());
				kxmlSerializer.endTag(currentNamespace, "name");
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element name");
				throw new SerializerException("Missing required Element name");
			}

			kxmlSerializer.endTag(parentContext.namespace, parentContext.name);
			// Returns null on every successful path, because all output goes to the shared writer.
			return null;
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The I/O message and cause are kept, so callers only need to handle
			// SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}

	}
}
