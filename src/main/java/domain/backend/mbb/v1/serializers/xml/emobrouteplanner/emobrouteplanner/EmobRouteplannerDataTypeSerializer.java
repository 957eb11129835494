package domain.backend.mbb.v1.serializers.xml.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.EmobRouteplannerDataType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes the route-planner data element with four required children, always in this order:
 * acceptablePaymentMethods, acceptablePowerTypes, compatiblePlugTypes, installedBattery.
 */
public class EmobRouteplannerDataTypeSerializer implements IModelSerializer {

	
	private EmobRouteplannerDataType model = null;
	
	public EmobRouteplannerDataTypeSerializer() {

	}

	/*
	 *
	 * The model is a Java representation of the EmobRouteplannerDataType element defined by the emobRouteplanner XML schema.
	 * This Serializer converts the model representation to plain old XML, a string. 
	 * This step is required for transporting the data to the (XML based) service provider interface. 
	 * After invoking the serialiser the XML data is available in the Serializationcontext.
	 *
	 * Input:
	 * context: 	 XMLSerializationContext object holding the XmlSerializer instance with the already opened 
	 *			 output stream and the model.
	 *
	 * Output:
	 * stream:	 The output stream of the already prepared xml serializer instance holding the XML raw 
	 *	   	 data for the model
	 * Returns 	 null(null to indicate that there's no resource release required)
	 *
	 * throws	 SerializerException in case of serialiation errors
	 */
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {

		 
		XmlSerializationContext context = ((XmlSerializationContext)serializationContext);
		
		model = (EmobRouteplannerDataType)context.model;
		KXmlSerializer writer = context.writer;
		
		final String currentNamespace = "http://www.vw.com/mbb/emobRouteplanner";
		final String currentNamespacePrefix = "emobRouteplanner";
		// One child context is reused for all four children. Its model and name are overwritten
		// before each call, so each call must set both fields first.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix,
				currentNamespace, context.name);
		try
		{
			if((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// The outer start tag is written before the required-element checks. A missing child
			// therefore throws after partial output is already on the stream.
			writer.startTag(context.namespace, context.name);
			
			if (context.xsiType != null){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("emobRouteplanner:").append(context.xsiType).toString());
			}
			
			// Each child is required. The first one missing stops serialization and leaves the
			// outer element unclosed.
			if (!model.hasAcceptablePaymentMethods()) {
				Log.d(this.getClass().getName(), "Missing required Element acceptablePaymentMethods");
				throw new SerializerException("Missing required Element acceptablePaymentMethods");
			}
			else {
				IModelSerializer acceptablePaymentMethodsSerializer = new AcceptablePaymentMethodsTypeSerializer();
				nextContext.model = model.getAcceptablePaymentMethods();
				// The child element name is set here rather than taken from the caller, which
				// makes the schema order above also the output order.
				nextContext.name = "acceptablePaymentMethods";
				acceptablePaymentMethodsSerializer.serialize(nextContext);							
			}
			
			if (!model.hasAcceptablePowerTypes()) {
				Log.d(this.getClass().getName(), "Missing required Element acceptablePowerTypes");
				throw new SerializerException("Missing required Element acceptablePowerTypes");
			}
			else {
				IModelSerializer acceptablePowerTypesSerializer = new AcceptablePowerTypesTypeSerializer();
				nextContext.model = model.getAcceptablePowerTypes();
				nextContext.name = "acceptablePowerTypes";
				acceptablePowerTypesSerializer.serialize(nextContext);							
			}
			
			if (!model.hasCompatiblePlugTypes()) {
				Log.d(this.getClass().getName(), "Missing required Element compatiblePlugTypes");
				throw new SerializerException("Missing required Element compatiblePlugTypes");
			}
			else {
				IModelSerializer compatiblePlugTypesSerializer = new CompatiblePlugTypesTypeSerializer();
				nextContext.model = model.getCompatiblePlugTypes();
				nextContext.name = "compatiblePlugTypes";
				compatiblePlugTypesSerializer.serialize(nextContext);							
			}
			
			if (!model.hasInstalledBattery()) {
				Log.d(this.getClass().getName(), "Missing required Element installedBattery");
				throw new SerializerException("Missing required Element installedBattery");
			}
			else {
				IModelSerializer installedBatterySerializer = new InstalledBatteryTypeSerializer();
				nextContext.model = model.getInstalledBattery();
				nextContext.name = "installedBattery";
				installedBatterySerializer.serialize(nextContext);							
			}
			// Reached only when all four children were written.
			writer.endTag(context.namespace, context.name);
		}
		catch(java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);							
		}
		
		
		return null;

	}

}
