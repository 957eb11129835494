/*
 * Writes one contract-state element whose text is the model's string form into the KXmlSerializer
 * carried by the XML context. The caller sets the context's model, name, namespace and prefix
 * beforehand. The element opens with that name and namespace, gets its text, and closes. The model
 * must be a ContractStateType, or the cast throws ClassCastException.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.ContractStateType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Contract state type
 */
public class ContractStateTypeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		/*
		 * Set serialization context
		 */
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		ContractStateType model = (ContractStateType) xmlSerializationContext.model;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		try {
			/*
			 * Namespace handling
			 */
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
				// setPrefix must come before startTag so that the binding applies to this element.
				// It is skipped unless both the namespace and the prefix are set.
				serializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			}
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			/*
			 * Serialize type value
			 */
			if (model.toString() != null) {
				serializer.text(model.toString());
			} else {				
				Log.d(getClass().getName(), "Missing required element contractStateType");
				// This is thrown outside the IOException catch, so it reaches the caller
				// unchanged, and the start tag is already in the writer.
				throw new SerializerException("Missing required element contractStateType");
			}
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			// All output goes to the shared writer, so there is no result to return.
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing",e);
			// The I/O error is logged, then wrapped with its message and cause.
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
