/*
 * Writes a VtsInfoType model as one XML element into the writer held by the incoming context, then
 * hands each of its two optional parts to its own serializer. serialize reads the model, element
 * name and namespace from the context, binds prefixes, opens the element and adds an optional
 * xsi:type. It delegates each present part through a second context that reuses the same writer.
 * Nothing is returned; all output goes into the writer, so the call only makes sense while the
 * caller's enclosing element is open.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VtsInfoTypeSerializer implements IModelSerializer
{
	/**
	 * Holds the model of the current call; each call to serialize overwrites it.
	 */
	private VtsInfoType model = null;
	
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
		model = (VtsInfoType) context.model;
		
		final KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		final String currentNamespacePrefix = "sm";		
		// One child context serves both parts. It shares the writer and fixes the child namespace
		// to the service-management one with prefix sm, and its model and name are replaced before
		// each delegated call.
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
		
		try
		{
			// serialize type
		if((context.namespace == null || context.namespacePrefix == null))
		{
		}
		else
		{
			// Binding happens only when the parent gave both a prefix and a namespace. The sm
			// prefix is also bound when the parent namespace is a different one, so child tags in
			// the service-management namespace still get a prefix.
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
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sm:").append(context.xsiType).toString());
			}

				
			
			// Parts are written in a fixed order, capabilities before version information, and
			// each is skipped when its has-check is false. A model with neither part set gives an
			// empty element.
			if(model.hasVtsCapabilities())
			{	
					final IModelSerializer cs0 = new VtsCapabilitiesTypeSerializer();
					nextContext.model = model.getVtsCapabilities();
			nextContext.name = "vtsCapabilities";
					cs0.serialize(nextContext);
			}
			if(model.hasVtsVersionInformation())
			{	
					final IModelSerializer cs1 = new VtsVersionInformationTypeSerializer();
					nextContext.model = model.getVtsVersionInformation();
			nextContext.name = "vtsVersionInformation";
					cs1.serialize(nextContext);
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
