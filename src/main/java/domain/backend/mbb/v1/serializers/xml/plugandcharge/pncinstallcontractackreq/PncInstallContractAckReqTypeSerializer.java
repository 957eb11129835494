package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncinstallcontractackreq;

import domain.backend.mbb.v1.models.plugandcharge.pncinstallcontractackreq.PncInstallContractAckReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.plugandcharge.pnccommontypes.ResponseCodeTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * XML Serializer for {@link PncInstallContractAckReqType} object.
 *
 */
public class PncInstallContractAckReqTypeSerializer implements IModelSerializer {

	private PncInstallContractAckReqType model = null;

	/**
	 * Creates an instance of PncInstallContractAckReqTypeSerializer.
	 */
	public PncInstallContractAckReqTypeSerializer() {
	}
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		

		
		// Do not change the following code,
		// if you do not know what you are doing.
		//
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;	
		model = (PncInstallContractAckReqType) xmlSerializationContext.model;
		KXmlSerializer writer = xmlSerializationContext.writer;
		// Namespace
		String namespace="http://www.vw.com/mbb/pncInstallContractAckReq";
		// Namespace prefix
		String namespacePrefix="pncInstallContractAckReq";
		// The child context keeps the caller's writer but uses this schema's namespace and prefix
		// for nested elements.
		XmlSerializationContext context = new XmlSerializationContext(xmlSerializationContext.writer, null,namespacePrefix,namespace, xmlSerializationContext.name);
		
		
		try {

			// The following element starts the serialization for the given model.
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null ) {
				writer.setPrefix(xmlSerializationContext.namespacePrefix,xmlSerializationContext.namespace);
				if (!xmlSerializationContext.namespace.equals(namespace)) {
					writer.setPrefix(context.namespacePrefix,context.namespace);
				}
			}
			// The outer tag is qualified by the caller's namespace, which may be null for an
			// unqualified element.
			writer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
			// The following code generates the xml attribute for the model
			// attribute xsi:type.
			if (xmlSerializationContext.xsiType != null) {
				 writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", namespacePrefix +":"+ xmlSerializationContext.xsiType); 
			}
			// The following code generates the xml serialization result for the
			// element <contractMemoryIndex>.
			if (!model.hasContractMemoryIndex()) {
				Log.d(getClass().getName(), "Missing required Element contractMemoryIndex");
				throw new SerializerException("Missing required Element contractMemoryIndex");
			}
			writer.startTag(namespace, "contractMemoryIndex");
			writer.text(Long.toString(model.getContractMemoryIndex()));
			writer.endTag(namespace, "contractMemoryIndex");
			// The following code generates the xml serialization result for the
			// element <responseCode>.
			if (!model.hasResponseCode()) {
				Log.d(getClass().getName(), "Missing required Element responseCode");
				throw new SerializerException("Missing required Element responseCode");
			}
			IModelSerializer responseCodeSerializer = new ResponseCodeTypeSerializer();
			context.model = model.getResponseCode();
			// The name is changed on the shared context before the response code is written, so
			// that element appears as responseCode.
			context.name="responseCode";
			responseCodeSerializer.serialize(context);
			// The following code generates the xml serialization result for the
			// element <sessionCounterMbb>.
			if (!model.hasSessionCounterMbb()) {
				Log.d(getClass().getName(), "Missing required Element sessionCounterMbb");
				throw new SerializerException("Missing required Element sessionCounterMbb");
			}
			writer.startTag(namespace, "sessionCounterMbb");
			writer.text(Long.toString(model.getSessionCounterMbb()));
			writer.endTag(namespace, "sessionCounterMbb");
			// A missing required element throws before this end tag, so the output must then be
			// thrown away.
			writer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			
		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		} 
		return null;
	}
}
