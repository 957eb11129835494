package domain.backend.mbb.v1.serializers.xml.vehicletripstatistics.tripstat;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.VehicleTripDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes VehicleTripDataType children in a fixed order (cycleData, longTermData, reason,
 * shortTermData, timestamp); changing the order changes the output document.
 */
public class VehicleTripDataTypeSerializer implements IModelSerializer {
	
	// model member
	private VehicleTripDataType model = null;
	
	/**
	 * Default Constructor
	 */
	public VehicleTripDataTypeSerializer() {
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
		this.model = (VehicleTripDataType) context.model;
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


			// if the model was created from a derived type, add the xsi:type attribute
			final String namespace_XsiType = "http://www.w3.org/2001/XMLSchema-instance";
			if (context.xsiType != null) 
			{
				xmls.attribute(namespace_XsiType, "type", new StringBuffer().append(namespacePrefix_tripStat).append(":").append(context.xsiType).toString());
			}

			// reuse the "tripStat" context for the next element to serialize
			XmlSerializationContext nextSerializationContext = contextFor_tripStat;
			
			// cycleData - start

			// serializer for the current XML element
			IModelSerializer serializerFor_cycleData = null;

			// serialize the required XML element "cycleData"
			if (this.model.hasCycleData())
			{
				// Every child serializer gets the same context object, so each one only sees the
				// model and name set just before its own call.
				serializerFor_cycleData = new CycleDataSerializer();
				nextSerializationContext.model = this.model.getCycleData();
				nextSerializationContext.name = "cycleData";
				serializerFor_cycleData.serialize(nextSerializationContext);
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element cycleData");
				throw new SerializerException ("Missing required Element cycleData");
			}

			// cycleData - end

			// longTermData - start

			// serializer for the current XML element
			IModelSerializer serializerFor_longTermData = null;

			// serialize the required XML element "longTermData"
			if (this.model.hasLongTermData())
			{
				serializerFor_longTermData = new LongTermDataSerializer();
				nextSerializationContext.model = this.model.getLongTermData();
				nextSerializationContext.name = "longTermData";
				serializerFor_longTermData.serialize(nextSerializationContext);
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element longTermData");
				throw new SerializerException ("Missing required Element longTermData");
			}

			// longTermData - end

			// reason - start

			// serializer for the current XML element
			IModelSerializer serializerFor_reason = null;

			// serialize the required XML element "reason"
			if (this.model.hasReason())
			{
				// The reason child is written by TripDataReasonSerializer instead of a serializer
				// named after the element.
				serializerFor_reason = new TripDataReasonSerializer();
				nextSerializationContext.model = this.model.getReason();
				nextSerializationContext.name = "reason";
				serializerFor_reason.serialize(nextSerializationContext);
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element reason");
				throw new SerializerException ("Missing required Element reason");
			}

			// reason - end

			// shortTermData - start

			// serializer for the current XML element
			IModelSerializer serializerFor_shortTermData = null;

			// serialize the required XML element "shortTermData"
			if (this.model.hasShortTermData())
			{
				serializerFor_shortTermData = new ShortTermDataSerializer();
				nextSerializationContext.model = this.model.getShortTermData();
				nextSerializationContext.name = "shortTermData";
				serializerFor_shortTermData.serialize(nextSerializationContext);
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element shortTermData");
				throw new SerializerException ("Missing required Element shortTermData");
			}

			// shortTermData - end

			// timestamp - start

			// serialize the required XML element "timestamp"
			if (this.model.hasTimestamp())
			{
				// Timestamp is written inline as text, with an explicit tripStat namespace,
				// instead of through a child serializer.
				xmls.startTag(namespace_tripStat, "timestamp");
				// The calendar is formatted by DatatypeHandler.calendarToXsDateTime.
				xmls.text(DatatypeHandler.calendarToXsDateTime(this.model.getTimestamp()));
				xmls.endTag(namespace_tripStat, "timestamp");
			}
			else
			{
				Log.d(getClass().getName(), "Missing required Element timestamp");
				// All five children are required; the first missing one stops serialization with
				// everything before it already written.
				throw new SerializerException ("Missing required Element timestamp");
			}

			// timestamp - end

			// end the serialization
			xmls.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException (e.getMessage(), e);
		}

		return null;
	}

}
