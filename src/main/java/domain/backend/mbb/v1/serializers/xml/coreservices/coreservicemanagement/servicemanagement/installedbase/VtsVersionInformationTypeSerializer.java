/*
 * Writes a VtsVersionInformationType model as an XML element with two required text children,
 * HardwareVersion then SoftwareVersion, both in the service-management namespace. serialize takes
 * the writer, element name and namespace from the incoming context, binds prefixes, opens the
 * element, adds an optional xsi:type and then writes the two children. A missing child aborts the
 * call with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsVersionInformationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VtsVersionInformationTypeSerializer implements IModelSerializer
{
	/**
	 * Set from the context at the start of every call and read only within that call.
	 */
	private VtsVersionInformationType model = null;
	
	/**
	 * Persistency method to serialize a object to raw data.
	 *
	 * @param serializationContext Context of serializer. Must be an instance of XmlSerializationContext.
	 * @return null
	 * @throws SerializerException Something goes wrong while serializing.
	 */
	public Object serialize(final SerializationContext serializationContext) throws SerializerException
	{
		final XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (VtsVersionInformationType) context.model;
		
		final KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		final String currentNamespacePrefix = "sm";		
		// Only this context's prefix and namespace are used, in the binding step below; no nested
		// serializer is called from this class.
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
		
		try
		{
			// serialize type
		if((context.namespace == null || context.namespacePrefix == null))
		{
		}
		else
		{
			// Runs only when the parent supplied both a prefix and a namespace. The sm prefix is
			// added when the parent namespace differs, so the HardwareVersion and SoftwareVersion
			// tags are written with a bound prefix.
			writer.setPrefix(context.namespacePrefix, context.namespace);
			if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
			{
				writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
		}
			writer.startTag(context.namespace, context.name);

			// serialize xsi:type
			if(context.xsiType != null)
			{
				// The value is "sm:" plus the context's type name; for example, a context xsiType
				// of VtsVersionInformationType gives sm:VtsVersionInformationType.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sm:").append(context.xsiType).toString());
			}

				
			
		if(model.hasHardwareVersion())
		{
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "HardwareVersion");
			writer.text(model.getHardwareVersion());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "HardwareVersion");
		}
		else
		{
			// The required check runs after the start tag is already written, and this
			// SerializerException is not caught below. The writer is therefore left holding an
			// element without its end tag.
			Log.d(getClass().getName(), "Missing required Element HardwareVersion");
			throw new SerializerException("Missing required Element HardwareVersion");
		}

			
		if(model.hasSoftwareVersion())
		{
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "SoftwareVersion");
			writer.text(model.getSoftwareVersion());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "SoftwareVersion");
		}
		else
		{
			Log.d(getClass().getName(), "Missing required Element SoftwareVersion");
			throw new SerializerException("Missing required Element SoftwareVersion");
		}

			
			
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e)
		{
			// Only an IOException from the writer is caught here: it is logged and rethrown
			// wrapped, with the original kept as the cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
