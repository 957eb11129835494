/*
 * Writes a VehicleLocalGroupStateListType model as an XML element holding one group child per list
 * entry, in list order. serialize binds prefixes from the incoming context, opens the element and
 * adds an optional xsi:type. It then passes each entry to GroupTypeSerializer through a single
 * reused child context on the same writer, and closes the element after the last entry.
 * LocalServiceStateListRequestTypeSerializer calls it for its group state list part.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.GroupType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.localservicestatelistrequest.VehicleLocalGroupStateListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

public class VehicleLocalGroupStateListTypeSerializer implements IModelSerializer
{
	/**
	 * Set from the context at the start of every call and read only within that call.
	 */
	private VehicleLocalGroupStateListType model = null;
	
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
		model = (VehicleLocalGroupStateListType) context.model;
		
		final KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/localServiceStateListRequest";
		final String currentNamespacePrefix = "localServiceStateListRequest";		
		// Reused for every group entry. Namespace and prefix stay fixed, while model and name are
		// replaced on each pass of the loop below.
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
			// localServiceStateListRequest prefix is added when the parent namespace is a
			// different one.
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

				
			
		// Without group entries the loop is skipped and only the empty outer element is written.
		if(model.hasGroup())
		{
			final List elementList = model.getGroup();
			final Iterator itr = elementList.iterator();
			while(itr.hasNext())
			{
				// Each entry is cast to GroupType, and any other type throws ClassCastException
				// without being caught here. For example, two entries give two group elements,
				// each with its own name attribute.
				nextContext.model = (GroupType)itr.next();
			nextContext.name = "group";
				final IModelSerializer serializer = new GroupTypeSerializer();
	    		// If a group lacks its name, GroupTypeSerializer throws a SerializerException. It
	    		// passes through this loop unhandled, so later entries and this end tag are never
	    		// written.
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
