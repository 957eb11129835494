package domain.backend.mbb.v1.serializers.xml.vehicletripstatistics.tripstat;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes a VehicleTripData element holding an optional overall_Mileage attribute and the required
 * vehicleTripDataType child.
 */
public class VehicleTripDataSerializer implements IModelSerializer {
	
	// model member
	private VehicleTripData model = null;
	
	/**
	 * Default Constructor
	 */
	public VehicleTripDataSerializer() {
	}

	/**
	 * Serialize the model to XML
	 */
	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		
		// get the xml context
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		
		// copy the model from the context
		this.model = (VehicleTripData) context.model;
		// copy the serializer from the context
		KXmlSerializer xmls = context.writer;
		
		// initialize namespace related prefixes
		final String namespace_tripStat = "http://www.vw.com/mbb/tripStat";
		final String namespacePrefix_tripStat = "tripStat";

		// create a XmlSerializationContext for the "tripStat" prefix
		XmlSerializationContext contextFor_tripStat = new XmlSerializationContext(context.writer, null, namespacePrefix_tripStat, namespace_tripStat, context.name);

		try 
		{	
			// handle "namespace"/"prefix" of the current element
			if (context.namespace != null && context.namespacePrefix != null) 
			{
				xmls.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(namespace_tripStat)) 
				{
					xmls.setPrefix(contextFor_tripStat.namespacePrefix, contextFor_tripStat.namespace);
				}
			}
			// start the serialization
			xmls.startTag(context.namespace, context.name);

			// serialize the XML attribute "overall_Mileage"
			if (this.model.hasOverall_Mileage())
			{
				// Attributes must be written before any child element starts, which is why the
				// child comes later.
				xmls.attribute(contextFor_tripStat.namespace, "overall_Mileage", String.valueOf(this.model.getOverall_Mileage()));
			}

			// if the model was created from a derived type, add the xsi:type attribute
			final String namespace_XsiType = "http://www.w3.org/2001/XMLSchema-instance";
			if (context.xsiType != null) 
			{
				// The xsi:type attribute is also an attribute, so it must come before the child
				// tag opens.
				xmls.attribute(namespace_XsiType, "type", new StringBuffer().append(namespacePrefix_tripStat).append(":").append(context.xsiType).toString());
			}

			// reuse the "tripStat" context for the next element to serialize
			XmlSerializationContext nextSerializationContext = contextFor_tripStat;
			
			// vehicleTripDataType - start

			// serializer for the current XML element
			IModelSerializer serializerFor_vehicleTripDataType = null;

			// serialize the required XML element "vehicleTripDataType"
			if (this.model.hasVehicleTripDataType())
			{
				serializerFor_vehicleTripDataType = new VehicleTripDataTypeSerializer();
				// The shared tripStat context is changed in place, so model and name must be set
				// again before each child call.
				nextSerializationContext.model = this.model.getVehicleTripDataType();
				nextSerializationContext.name = "vehicleTripDataType";
				serializerFor_vehicleTripDataType.serialize(nextSerializationContext);
			}
			else
			{
				// A missing required child aborts the whole serialization, leaving the start tag
				// open in the writer.
				Log.d(getClass().getName(), "Missing required Element vehicleTripDataType");
				throw new SerializerException ("Missing required Element vehicleTripDataType");
			}

			// vehicleTripDataType - end

			// end the serialization
			xmls.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException (e.getMessage(), e);
		}

		return null;
	}

}
