package domain.backend.mbb.v1.serializers.xml.vehicletripstatistics.tripstat;

import domain.backend.mbb.v1.models.vehicletripstatistics.tripstat.TripData;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes one TripData model as a single element whose values are all attributes in the tripStat
 * namespace, with no child elements.
 */
public class TripDataSerializer implements IModelSerializer {
	
	// model member
	private TripData model = null;
	
	/**
	 * Default Constructor
	 */
	public TripDataSerializer() {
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
		this.model = (TripData) context.model;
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
				// The prefix must be bound before startTag so the writer can emit the declaration
				// on this element; binding it afterwards is too late.
				xmls.setPrefix(context.namespacePrefix, context.namespace);
				// When the caller's namespace differs from tripStat, tripStat is bound as well,
				// because the attributes below are written in that namespace.
				if (!context.namespace.equals(namespace_tripStat)) 
				{
					xmls.setPrefix(contextFor_tripStat.namespacePrefix, contextFor_tripStat.namespace);
				}
			}
			// start the serialization
			xmls.startTag(context.namespace, context.name);

			// serialize the XML attribute "averageAuxConsumerConsumption"
			if (this.model.hasAverageAuxConsumerConsumption())
			{
				// Each attribute is written only when its has-check passes, so an unset value is
				// left out instead of being written as a default.
				xmls.attribute(contextFor_tripStat.namespace, "averageAuxConsumerConsumption", String.valueOf(this.model.getAverageAuxConsumerConsumption()));
			}

			// serialize the XML attribute "averageElectrEngineConsumption"
			if (this.model.hasAverageElectrEngineConsumption())
			{
				xmls.attribute(contextFor_tripStat.namespace, "averageElectrEngineConsumption", String.valueOf(this.model.getAverageElectrEngineConsumption()));
			}

			// serialize the XML attribute "averageFuelConsumption"
			if (this.model.hasAverageFuelConsumption())
			{
				xmls.attribute(contextFor_tripStat.namespace, "averageFuelConsumption", String.valueOf(this.model.getAverageFuelConsumption()));
			}

			// serialize the XML attribute "averageGasConsumption"
			if (this.model.hasAverageGasConsumption())
			{
				xmls.attribute(contextFor_tripStat.namespace, "averageGasConsumption", String.valueOf(this.model.getAverageGasConsumption()));
			}

			// serialize the XML attribute "averageRecuperation"
			if (this.model.hasAverageRecuperation())
			{
				xmls.attribute(contextFor_tripStat.namespace, "averageRecuperation", String.valueOf(this.model.getAverageRecuperation()));
			}

			// serialize the XML attribute "averageSpeed"
			if (this.model.hasAverageSpeed())
			{
				xmls.attribute(contextFor_tripStat.namespace, "averageSpeed", String.valueOf(this.model.getAverageSpeed()));
			}

			// serialize the XML attribute "mileage"
			if (this.model.hasMileage())
			{
				xmls.attribute(contextFor_tripStat.namespace, "mileage", String.valueOf(this.model.getMileage()));
			}

			// serialize the XML attribute "rangeGainDistance"
			if (this.model.hasRangeGainDistance())
			{
				xmls.attribute(contextFor_tripStat.namespace, "rangeGainDistance", String.valueOf(this.model.getRangeGainDistance()));
			}

			// serialize the XML attribute "startMileage"
			if (this.model.hasStartMileage())
			{
				xmls.attribute(contextFor_tripStat.namespace, "startMileage", String.valueOf(this.model.getStartMileage()));
			}

			// serialize the XML attribute "traveltime"
			if (this.model.hasTraveltime())
			{
				xmls.attribute(contextFor_tripStat.namespace, "traveltime", String.valueOf(this.model.getTraveltime()));
			}

			// serialize the XML attribute "valid"
			if (this.model.hasValid())
			{
				// String.valueOf gives the plain Java text form of the value, so the output is
				// whatever that form produces for the getter's type.
				xmls.attribute(contextFor_tripStat.namespace, "valid", String.valueOf(this.model.getValid()));
			}

			// serialize the XML attribute "zeroEmissionDistance"
			if (this.model.hasZeroEmissionDistance())
			{
				xmls.attribute(contextFor_tripStat.namespace, "zeroEmissionDistance", String.valueOf(this.model.getZeroEmissionDistance()));
			}

			// if the model was created from a derived type, add the xsi:type attribute
			final String namespace_XsiType = "http://www.w3.org/2001/XMLSchema-instance";
			if (context.xsiType != null) 
			{
				// The xsi:type value is always qualified with the tripStat prefix, whatever
				// namespace the element itself uses.
				xmls.attribute(namespace_XsiType, "type", new StringBuffer().append(namespacePrefix_tripStat).append(":").append(context.xsiType).toString());
			}


			// end the serialization
			xmls.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			// The IOException is wrapped so callers only need to handle SerializerException;
			// output already written stays in the writer.
			throw new SerializerException (e.getMessage(), e);
		}

		// Output goes straight to the shared writer, so there is nothing to return.
		return null;
	}

}
