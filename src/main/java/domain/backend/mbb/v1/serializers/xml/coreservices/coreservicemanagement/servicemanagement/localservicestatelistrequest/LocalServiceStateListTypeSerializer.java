/*
 * Writes a LocalServiceStateListType model as an XML element holding one vehicleLocalServiceState
 * child per list entry, in list order. serialize binds prefixes from the incoming context, opens
 * the element and adds an optional xsi:type. It then passes each entry to
 * VehicleLocalServiceStateTypeSerializer through a single reused child context on the same writer
 * before closing the element. LocalServiceStateListRequestTypeSerializer calls it for its service
 * state list part.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.LocalServiceStateListType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalServiceStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class LocalServiceStateListTypeSerializer implements IModelSerializer
{
	/**
	 * Set from the context at the start of every call and read only within that call.
	 */
	private LocalServiceStateListType model = null;
	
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
		model = (LocalServiceStateListType) context.model;
		
		final KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/localServiceStateListRequest";
		final String currentNamespacePrefix = "localServiceStateListRequest";		
		// Reused for every list entry. Its namespace and prefix stay fixed, while its model and
		// name are overwritten on each pass of the loop below.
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
			// localServiceStateListRequest prefix is added when the parent namespace differs from
			// it.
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

				
			
		// When the has-check is false, the loop is skipped and an empty element is written.
		if(model.hasVehicleLocalServiceState())
		{
			final List elementList = model.getVehicleLocalServiceState();
			final Iterator itr = elementList.iterator();
			while(itr.hasNext())
			{
				// Each entry is cast to VehicleLocalServiceStateType. An entry of another type
				// throws ClassCastException, which the catch below does not handle. For example,
				// three entries yield three vehicleLocalServiceState siblings in list order.
				nextContext.model = (VehicleLocalServiceStateType)itr.next();
			nextContext.name = "vehicleLocalServiceState";
				// A new serializer is made for each entry, while the context object is the same
				// one every time.
				final IModelSerializer serializer = new VehicleLocalServiceStateTypeSerializer();
	    		serializer.serialize(nextContext);
			}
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
