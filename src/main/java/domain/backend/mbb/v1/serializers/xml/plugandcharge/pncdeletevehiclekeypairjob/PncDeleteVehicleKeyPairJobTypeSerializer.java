package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletevehiclekeypairjob;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletevehiclekeypairjob.PncDeleteVehicleKeyPairJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer for {@link PncDeleteVehicleKeyPairJobType} object.
 *
 */
public class PncDeleteVehicleKeyPairJobTypeSerializer implements IModelSerializer {

	private PncDeleteVehicleKeyPairJobType model = null;

	/**
	 * Creates an instance of PncDeleteVehicleKeyPairJobTypeSerializer.
	 */
	public PncDeleteVehicleKeyPairJobTypeSerializer() {
	}
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		

		
		// Do not change the following code,
		// if you do not know what you are doing.
		//
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;	
		// The model is stored in a field, so one instance must not be used by two threads at once.
		model = (PncDeleteVehicleKeyPairJobType) xmlSerializationContext.model;
		KXmlSerializer writer = xmlSerializationContext.writer;
		// Namespace
		String namespace="http://www.vw.com/mbb/pncDeleteVehicleKeyPairJob";
		// Namespace prefix
		String namespacePrefix="pncDeleteVehicleKeyPairJob";
		XmlSerializationContext context = new XmlSerializationContext(xmlSerializationContext.writer, null,namespacePrefix,namespace, xmlSerializationContext.name);
		
		
		try {

			// The following element starts the serialization for the given model.
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null ) {
				writer.setPrefix(xmlSerializationContext.namespacePrefix,xmlSerializationContext.namespace);
				if (!xmlSerializationContext.namespace.equals(namespace)) {
					writer.setPrefix(context.namespacePrefix,context.namespace);
				}
			}
			// The outer tag uses the caller's namespace, while child elements below use this
			// schema's namespace.
			writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
			// The following code generates the xml attribute for the model
			// attribute xsi:type.
			if (xmlSerializationContext.xsiType != null) {
				 // The xsi:type value always carries this schema's prefix, which is bound only
				 // when the caller supplied both a namespace and a prefix.
				 writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", namespacePrefix +":"+ xmlSerializationContext.xsiType); 
			}
			// The following code generates the xml serialization result for the
			// element <actionId>.
			if (!model.hasActionId()) {
				Log.d(getClass().getName(), "Missing required Element actionId");
				throw new SerializerException("Missing required Element actionId");
			}
			IModelSerializer actionIdSerializer = new ActionIdTypeSerializer();
			context.model = model.getActionId();
			// Setting the name on the shared child context changes it for any later use of that
			// context.
			context.name="actionId";
			actionIdSerializer.serialize(context);
			// The following code generates the xml serialization result for the
			// element <ocspResponse>.
			if (!model.hasOcspResponse()) {
				Log.d(getClass().getName(), "Missing required Element ocspResponse");
				throw new SerializerException("Missing required Element ocspResponse");
			}
			writer.startTag(namespace, "ocspResponse");
			// Binary content is sent as Base64 text.
			writer.text(Base64.encode(model.getOcspResponse()));
			writer.endTag(namespace, "ocspResponse");
			// The following code generates the xml serialization result for the
			// element <ocspSignerCert>.
			if (!model.hasOcspSignerCert()) {
				Log.d(getClass().getName(), "Missing required Element ocspSignerCert");
				throw new SerializerException("Missing required Element ocspSignerCert");
			}
			writer.startTag(namespace, "ocspSignerCert");
			writer.text(Base64.encode(model.getOcspSignerCert()));
			writer.endTag(namespace, "ocspSignerCert");
			// The following code generates the xml serialization result for the
			// element <sessionCounterMbb>.
			if (!model.hasSessionCounterMbb()) {
				Log.d(getClass().getName(), "Missing required Element sessionCounterMbb");
				throw new SerializerException("Missing required Element sessionCounterMbb");
			}
			writer.startTag(namespace, "sessionCounterMbb");
			// The counter is written as decimal text; for example 42 becomes "42".
			writer.text(Long.toString(model.getSessionCounterMbb()));
			writer.endTag(namespace, "sessionCounterMbb");
			// If a required element is missing, the exception leaves this element and earlier
			// siblings unclosed in the writer.
			writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		} 
		return null;
	}
}
