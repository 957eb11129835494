package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallcontractackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer for {@link PncInstallContractAckRequest} object.
 *
 */
public class PncInstallContractAckRequestSerializer implements IModelSerializer {

	/**
	 * The model is kept in a field because getDataFormat reads it after serialize has run.
	 */
	private PncInstallContractAckRequest model = null;

	/**
	 * Creates an instance of PncInstallContractAckRequestSerializer.
	 */
	public PncInstallContractAckRequestSerializer() {
	}
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		
		// Do not change the following code,
		// if you do not know what you are doing.
		//
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;	
		model = (PncInstallContractAckRequest) xmlSerializationContext.model;
		KXmlSerializer writer = xmlSerializationContext.writer;
		// Namespace
		String namespace="http://www.vw.com/mbb/pncInstallContractAckReq";
		// Namespace prefix
		String namespacePrefix="pncInstallContractAckReq";
		XmlSerializationContext context = new XmlSerializationContext(xmlSerializationContext.writer, null,namespacePrefix,namespace, xmlSerializationContext.name);
		
		
		try {

			// The following element starts the serialization for the given model.
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null ) {
				writer.setPrefix(xmlSerializationContext.namespacePrefix,xmlSerializationContext.namespace);
				// A second prefix is bound when the caller's namespace differs, so nested elements
				// in this schema's namespace can be written.
				if (!xmlSerializationContext.namespace.equals(namespace)) {
					writer.setPrefix(context.namespacePrefix,context.namespace);
				}
			}			
			// The following code generates the xml serialization result for the
			// element <pncInstallContractAckReq>.
			if (!model.hasPncInstallContractAckReq()) {
				Log.d(getClass().getName(), "Missing required Element pncInstallContractAckReq");
				throw new SerializerException("Missing required Element pncInstallContractAckReq");
			}
			IModelSerializer pncInstallContractAckReqSerializer = new PncInstallContractAckReqTypeSerializer();
			context.model = model.getPncInstallContractAckReq();
			// The request writes no wrapper element; the type serializer emits the whole element
			// under the caller's name.
			pncInstallContractAckReqSerializer.serialize(context);
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		} 
		return null;
	}

	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#getDataFormat()
	 */
	public String getDataFormat() {
		// This only works after serialize has set the model; before that, model is null and this
		// call fails with NullPointerException. For schema name "x" the format is
		// "application/vnd.vwg.mbb.x+xml".
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
	
}
