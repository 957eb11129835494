/*
 * Writes a LocalServiceStateListRequestType model as an XML element and delegates its two optional
 * parts to nested serializers. The parts are a service state list and a group state list, written
 * in that order. serialize binds prefixes from the incoming context, opens the element and adds an
 * optional xsi:type. It then fills a single child context, sharing the writer, with each part's
 * model and element name before calling that part's serializer, and finally closes the element.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class LocalServiceStateListRequestTypeSerializer implements IModelSerializer
{
	/**
	 * Set from the context at the start of every call and read only within that call.
	 */
	private LocalServiceStateListRequestType model = null;
	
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
		model = (LocalServiceStateListRequestType) context.model;
		
		final KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/localServiceStateListRequest";
		final String currentNamespacePrefix = "localServiceStateListRequest";		
		// One child context is reused for both parts. Its namespace and prefix stay fixed to
		// localServiceStateListRequest, while its model and name are replaced before each call.
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "localServiceStateListRequest", "http://www.vw.com/mbb/localServiceStateListRequest", context.name);
		
		try
		{
			// serialize type
		if((context.namespace == null || context.namespacePrefix == null))
		{
		}
		else
		{
			// Runs only when the parent supplied both a prefix and a namespace. The
			// localServiceStateListRequest prefix is added when the parent namespace differs, so
			// child tags in that namespace have a bound prefix.
			writer.setPrefix(context.namespacePrefix, context.namespace);
			if (!context.namespace.equals("http://www.vw.com/mbb/localServiceStateListRequest"))
			{
				writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
		}
			writer.startTag(context.namespace, context.name);

			// serialize xsi:type
			if(context.xsiType != null)
			{
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("localServiceStateListRequest:").append(context.xsiType).toString());
			}

				
			
			// A part whose has-check is false is skipped entirely. With neither part set, only the
			// empty outer element is written.
			if(model.hasLocalServiceStateList())
			{	
					final IModelSerializer cs0 = new LocalServiceStateListTypeSerializer();
					nextContext.model = model.getLocalServiceStateList();
			nextContext.name = "localServiceStateList";
					// The child serializer opens and closes its own localServiceStateList element
					// on the same writer, so the element nests inside this one. Any
					// SerializerException from it passes through, since only IOException is caught
					// below.
					cs0.serialize(nextContext);
			}
			if(model.hasVehicleLocalGroupStateList())
			{	
					final IModelSerializer cs1 = new VehicleLocalGroupStateListTypeSerializer();
					nextContext.model = model.getVehicleLocalGroupStateList();
			nextContext.name = "vehicleLocalGroupStateList";
					cs1.serialize(nextContext);
			}
			
			
			
			// Closing here, after both delegated calls, is what keeps the children inside this
			// element.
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
