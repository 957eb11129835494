/*
 * Writes a GroupType model as an empty XML element that carries attributes only: an optional
 * enabled flag and a required name, both qualified with the localServiceStateListRequest
 * namespace. serialize binds prefixes from the incoming context, opens the element, writes the
 * attributes and an optional xsi:type, then closes it. A missing name aborts the call with a
 * SerializerException. VehicleLocalGroupStateListTypeSerializer calls it once per group entry,
 * passing the same context object each time.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.GroupType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class GroupTypeSerializer implements IModelSerializer
{
	private GroupType model = null;
	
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
		model = (GroupType) context.model;
		
		final KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/localServiceStateListRequest";
		final String currentNamespacePrefix = "localServiceStateListRequest";		
		// Used here only for its namespace and prefix: both the prefix binding and the attribute
		// namespace come from it.
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "localServiceStateListRequest", "http://www.vw.com/mbb/localServiceStateListRequest", context.name);
		
		try
		{
			// serialize type
		if((context.namespace == null || context.namespacePrefix == null))
		{
		}
		else
		{
			writer.setPrefix(context.namespacePrefix, context.namespace);
			if (!context.namespace.equals("http://www.vw.com/mbb/localServiceStateListRequest"))
			{
				writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
		}
			writer.startTag(context.namespace, context.name);
			
		if(model.hasEnabled())
		{
			// Attributes have to follow startTag before any content, which is why they come right
			// after it. enabled is turned into text with String.valueOf, so true becomes "true".
			writer.attribute(nextContext.namespace, "enabled", String.valueOf(model.getEnabled()));
		}

		if(model.hasName())
		{
			writer.attribute(nextContext.namespace, "name", model.getName());
		}
		else
		{
			// By this point the start tag, and possibly enabled, are already written. Because the
			// exception is not caught here, the element stays unclosed in the writer.
			Log.d(getClass().getName(), "Missing required attribute name");
			throw new SerializerException("Missing required attribute name");
		}
	
			// serialize xsi:type
			if(context.xsiType != null)
			{
				// For example, a context xsiType of GroupType gives
				// localServiceStateListRequest:GroupType.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("localServiceStateListRequest:").append(context.xsiType).toString());
			}

				
			
		
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
