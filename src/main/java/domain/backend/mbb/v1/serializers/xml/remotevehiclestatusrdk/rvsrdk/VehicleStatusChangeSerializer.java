/*
 * Writes a VehicleStatusChange model as one XML element. Up to seven scalar readings go out as
 * attributes, and the cruising ranges follow as child elements. Both ranges are passed to
 * RangeTypeSerializer through the shared nextContext, whose name is set to cruisingRangeFirst or
 * cruisingRangeSecond before each call. cruisingRangeFirst is required and raises
 * SerializerException when absent, while cruisingRangeCombined and cruisingRangeSecond are
 * optional. Writer I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatusrdk.rvsrdk;

import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class VehicleStatusChangeSerializer implements IModelSerializer {
	
	/**
	 * Overwritten by each serialize call, so only the latest model is held.
	 */
	private domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.VehicleStatusChange model = null;
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (domain.backend.mbb.v1.models.remotevehiclestatusrdk.rvsrdk.VehicleStatusChange)context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/rvsRdk";
		String currentNamespacePrefix = "rvsRdk";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "rvsRdk", "http://www.vw.com/mbb/rvsRdk", context.name);
		
		try {
			
			if(context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals("http://www.vw.com/mbb/rvsRdk"))
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
			
			writer.startTag(context.namespace, context.name);
			
			
			// All attributes, xsi:type included, must be written before the first child element,
			// because the writer accepts attributes only while the start tag is open. Each
			// attribute is qualified with the rvsRdk namespace and is written only when its
			// has-check passes. String.valueOf turns a fuelLevel of 40, for example, into the text
			// 40.
			if(model.hasBEM())
				writer.attribute(nextContext.namespace, "BEM", String.valueOf(model.getBEM()));
				
			
			if(model.hasCurrentSpeed())
				writer.attribute(nextContext.namespace, "currentSpeed", String.valueOf(model.getCurrentSpeed()));
				
			
			if(model.hasFuelLevel())
				writer.attribute(nextContext.namespace, "fuelLevel", String.valueOf(model.getFuelLevel()));
				
			
			if(model.hasFuelLevelCalculated())
				writer.attribute(nextContext.namespace, "fuelLevelCalculated", String.valueOf(model.getFuelLevelCalculated()));
				
			
			if(model.hasGasLevel())
				writer.attribute(nextContext.namespace, "gasLevel", String.valueOf(model.getGasLevel()));
				
			
			if(model.hasParkingBrake())
				writer.attribute(nextContext.namespace, "parkingBrake", String.valueOf(model.getParkingBrake()));
				
			
			if(model.hasSOC())
				writer.attribute(nextContext.namespace, "SOC", String.valueOf(model.getSOC()));
				
			
			if(context.xsiType != null)
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "rvsRdk:" + context.xsiType);
				
			
			if(model.hasCruisingRangeCombined()) {
				writer.startTag("http://www.vw.com/mbb/rvsRdk", "cruisingRangeCombined");
				// Long.toString writes the combined range as plain decimal text.
				writer.text(Long.toString(model.getCruisingRangeCombined()));
				writer.endTag("http://www.vw.com/mbb/rvsRdk", "cruisingRangeCombined");
			}
			
			
			// Thrown after the attributes and any cruisingRangeCombined element have already been
			// written.
			if(!model.hasCruisingRangeFirst()) {
				Log.d(getClass().getName(), "Missing required Element cruisingRangeFirst");
				throw new SerializerException("Missing required Element cruisingRangeFirst");
			}
			
			IModelSerializer cruisingRangeFirstSerializer = new RangeTypeSerializer();
			nextContext.model = model.getCruisingRangeFirst();
			nextContext.name = "cruisingRangeFirst";
			cruisingRangeFirstSerializer.serialize(nextContext);
			
			
			if(model.hasCruisingRangeSecond()) {
				// Uses a new RangeTypeSerializer but the same nextContext, so the model and name
				// left over from cruisingRangeFirst are overwritten here.
				IModelSerializer cruisingRangeSecondSerializer = new RangeTypeSerializer();
				nextContext.model = model.getCruisingRangeSecond();
				nextContext.name = "cruisingRangeSecond";
				cruisingRangeSecondSerializer.serialize(nextContext);
			}
			
			writer.endTag(context.namespace, context.name);
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
}
