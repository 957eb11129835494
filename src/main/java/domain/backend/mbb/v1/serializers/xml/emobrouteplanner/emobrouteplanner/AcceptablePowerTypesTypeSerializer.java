package domain.backend.mbb.v1.serializers.xml.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.AcceptablePowerTypesType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Writes an element under the caller's name, containing one powerType child per list entry.
 */
public class AcceptablePowerTypesTypeSerializer implements IModelSerializer {

	
	/**
	 * Holds the last model serialized. It is overwritten on every call.
	 */
	private AcceptablePowerTypesType model = null;
	
	public AcceptablePowerTypesTypeSerializer() {

	}

	/*
	 *
	 * The model is a Java representation of the AcceptablePowerTypesType element defined by the emobRouteplanner XML schema.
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
		
		model = (AcceptablePowerTypesType)context.model;
		KXmlSerializer writer = context.writer;
		
		final String currentNamespace = "http://www.vw.com/mbb/emobRouteplanner";
		final String currentNamespacePrefix = "emobRouteplanner";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix,
				currentNamespace, context.name);
		try
		{
			// Bind the caller's prefix. Also bind this schema's prefix when the namespaces differ,
			// since the children are written in this schema's namespace.
			if((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			
			// The optional xsi:type attribute must be written before the first child element.
			if (context.xsiType != null){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("emobRouteplanner:").append(context.xsiType).toString());
			}
			
			// Without power types the outer element is still written, empty.
			if (model.hasPowerType()) {
				List elementList = model.getPowerType();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// Entries must be Strings. Any other element type causes a ClassCastException.
					String elementModel = (String)itr.next();
					writer.startTag(currentNamespace, "powerType");
					writer.text(elementModel);
					writer.endTag(currentNamespace, "powerType");
				}
				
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
