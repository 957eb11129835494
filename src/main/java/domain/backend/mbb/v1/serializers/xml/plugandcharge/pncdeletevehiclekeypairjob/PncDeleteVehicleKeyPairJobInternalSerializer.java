/*
 * Writes a wrapper model by delegating its single required child to the type serializer, without
 * writing any element of its own. A child context shares the caller's writer and element name but
 * carries this package's fixed namespace and prefix. The nested serializer then writes the actual
 * element.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairjob;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer for {@link PncDeleteVehicleKeyPairJobInternal} object.
 *
 */
public class PncDeleteVehicleKeyPairJobInternalSerializer implements IModelSerializer {

	/**
	 * Set on each serialize call, so it holds the model from the latest call.
	 */
	private PncDeleteVehicleKeyPairJobInternal model = null;

	/**
	 * Creates an instance of PncDeleteVehicleKeyPairJobInternalSerializer.
	 */
	public PncDeleteVehicleKeyPairJobInternalSerializer() {
	}
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		// Do not change the following code,
		// if you do not know what you are doing.
		//
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;	
		model = (PncDeleteVehicleKeyPairJobInternal) xmlSerializationContext.model;
		KXmlSerializer writer = xmlSerializationContext.writer;
		// Namespace
		String namespace="http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob";
		// Namespace prefix
		String namespacePrefix="pncDeleteVehicleKeyPairJob";
		// The caller's element name is kept, so the nested element appears under the requested
		// name but in the fixed namespace.
		XmlSerializationContext context = new XmlSerializationContext(xmlSerializationContext.writer, null,namespacePrefix,namespace, xmlSerializationContext.name);
		
		
		try {

			// The following element starts the serialization for the given model.
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null ) {
				writer.setPrefix(xmlSerializationContext.namespacePrefix,xmlSerializationContext.namespace);
				// When the caller's namespace differs from the fixed one, both prefixes are bound
				// before the child's start tag; when they match, only the caller's binding is
				// made.
				if (!xmlSerializationContext.namespace.equals(namespace)) {
					writer.setPrefix(context.namespacePrefix,context.namespace);
				}
			}			
			// The following code generates the xml serialization result for the
			// element <pncDeleteVehicleKeyPairJob>.
			if (!model.hasPncDeleteVehicleKeyPairJob()) {
				// No tag has been started yet at this point, so a missing child aborts before this
				// serializer writes any element.
				Log.d(getClass().getName(), "Missing required Element pncDeleteVehicleKeyPairJob");
				throw new SerializerException("Missing required Element pncDeleteVehicleKeyPairJob");
			}
			IModelSerializer pncDeleteVehicleKeyPairJobSerializer = new PncDeleteVehicleKeyPairJobTypeSerializer();
			context.model = model.getPncDeleteVehicleKeyPairJob();
			// The type serializer opens and closes the element itself.
			pncDeleteVehicleKeyPairJobSerializer.serialize(context);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			// The I/O failure is wrapped so callers only handle SerializerException.
			throw new SerializerException(e.getMessage(), e);
		} 
		// Output goes only to the shared writer; there is no return value.
		return null;
	}
}
