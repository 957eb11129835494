package domain.backend.mbb.v1.serializers.xml.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.InstalledBatteryType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes an empty element whose content is carried entirely in optional capacity attributes.
 */
public class InstalledBatteryTypeSerializer implements IModelSerializer {

	
	/**
	 * Holds the last model serialized. It is overwritten on every call.
	 */
	private InstalledBatteryType model = null;
	
	public InstalledBatteryTypeSerializer() {

	}

	/*
	 *
	 * The model is a Java representation of the InstalledBatteryType element defined by the emobRouteplanner XML schema.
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
		
		model = (InstalledBatteryType)context.model;
		KXmlSerializer writer = context.writer;
		
		final String currentNamespace = "http://www.vw.com/mbb/emobRouteplanner";
		final String currentNamespacePrefix = "emobRouteplanner";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix,
				currentNamespace, context.name);
		try
		{
			// Bind the caller's prefix. Also bind this schema's prefix when the namespaces differ,
			// because the attributes below are written in this schema's namespace.
			if((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			
			// All attributes must be written after startTag and before any content. Each capacity
			// attribute is written only when its value is present, using the value's
			// String.valueOf form.
			if (model.hasCapacityInAh())
				writer.attribute(nextContext.namespace, "capacityInAh", String.valueOf(model.getCapacityInAh()));
			if (model.hasCapacityInKWh())
				writer.attribute(nextContext.namespace, "capacityInKWh", String.valueOf(model.getCapacityInKWh()));
			// Here xsi:type comes after the capacity attributes. Attribute order has no meaning in
			// XML, so this ordering is allowed.
			if (context.xsiType != null){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("emobRouteplanner:").append(context.xsiType).toString());
			}			
			writer.endTag(context.namespace, context.name);
		}
		catch(java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);							
		}
		
		
		return null;

	}

}
