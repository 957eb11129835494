/*
 * Writes a PnC status element with eight required children into the context's KXmlSerializer, in
 * the fixed order of the blocks below. activationStatus goes through StateTypeSerializer using a
 * child context that shares the writer. hardwareType, implementationStatus, the three
 * supported-count values and the two software version numbers are written directly as text
 * elements in THIS_NAMESPACE. The first absent child ends the call with a SerializerException,
 * with the earlier elements already in the writer.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncStatusInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Types for PnC Status update
 */
public class PncStatusInfoTypeSerializer implements IModelSerializer {

	/*
	 * Model
	 */
	private PncStatusInfoType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		/*
		 * Set serialization context
		 */
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		// The cast fails with ClassCastException unless the context's model is a
		// PncStatusInfoType.
		model = (PncStatusInfoType) xmlSerializationContext.model;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		final String THIS_NAMESPACE = "http://www.vw.com/mbb/pncUpdateStatusReq";
		final String THIS_NAMESPACE_PREFIX = "pncUpdateStatusReq";
		/*
		 * Preparation of new XML context
		 */
		XmlSerializationContext newXmlSerializationContext = new XmlSerializationContext(xmlSerializationContext.writer, null, THIS_NAMESPACE_PREFIX, THIS_NAMESPACE, xmlSerializationContext.name);
		try {
			/*
			 * Namespace handling
			 */
			if (xmlSerializationContext.namespace != null && xmlSerializationContext.namespacePrefix != null) {
				serializer.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
				// The second prefix binding is made only when the parent's namespace is not
				// THIS_NAMESPACE. If the parent already uses it, one binding serves both the outer
				// element and its children.
				if (!xmlSerializationContext.namespace.equals(THIS_NAMESPACE)) {
					serializer.setPrefix(newXmlSerializationContext.namespacePrefix, newXmlSerializationContext.namespace);
				}
			}
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			 /*
             * Set xsi type value   
             */
            if (xmlSerializationContext.xsiType != null) {
                // For an xsiType of PncStatusInfoType, the attribute value becomes
                // pncUpdateStatusReq:PncStatusInfoType.
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", THIS_NAMESPACE_PREFIX + ":" + xmlSerializationContext.xsiType);
            }
			/*
			 * Serialize member value of activationStatus
			 */
			if (model.hasActivationStatus()) {
				 StateTypeSerializer activationStatusSerializer = new StateTypeSerializer();
				// The child context's model and name are overwritten here, before it is handed to
				// StateTypeSerializer.
				newXmlSerializationContext.model = model.getActivationStatus();
				newXmlSerializationContext.name = "activationStatus";
				activationStatusSerializer.serialize(newXmlSerializationContext);
			} else {				
				Log.d(getClass().getName(), "Missing required Element activationStatus");
				// This propagates past the IOException catch, and the outer start tag already
				// written stays open.
				throw new SerializerException("Missing required Element activationStatus");				
			}
			/*
			 * Serialize member value of hardwareType
			 */
			if (model.hasHardwareType()) {
				 serializer.startTag(THIS_NAMESPACE, "hardwareType");
                 // hardwareType is written as the model returns it.
                 serializer.text(model.getHardwareType());
                 serializer.endTag(THIS_NAMESPACE, "hardwareType");
			} else {				
				Log.d(getClass().getName(), "Missing required Element hardwareType");
				throw new SerializerException("Missing required Element hardwareType");				
			}
			/*
			 * Serialize member value of implementationStatus
			 */
			if (model.hasImplementationStatus()) {
				 serializer.startTag(THIS_NAMESPACE, "implementationStatus");
                 // Boolean.toString writes the flag as the text true or false.
                 serializer.text(Boolean.toString(model.getImplementationStatus()));
                 serializer.endTag(THIS_NAMESPACE, "implementationStatus");
			} else {				
				Log.d(getClass().getName(), "Missing required Element implementationStatus");
				throw new SerializerException("Missing required Element implementationStatus");				
			}
			/*
			 * Serialize member value of numberSupportedContractChains
			 */
			if (model.hasNumberSupportedContractChains()) {
				 serializer.startTag(THIS_NAMESPACE, "numberSupportedContractChains");
                 // Counts are written in decimal, so a count of 20 becomes the text 20.
                 serializer.text(Long.toString(model.getNumberSupportedContractChains()));
                 serializer.endTag(THIS_NAMESPACE, "numberSupportedContractChains");
			} else {				
				Log.d(getClass().getName(), "Missing required Element numberSupportedContractChains");
				throw new SerializerException("Missing required Element numberSupportedContractChains");				
			}
			/*
			 * Serialize member value of numberSupportedPeRoots
			 */
			if (model.hasNumberSupportedPeRoots()) {
				 serializer.startTag(THIS_NAMESPACE, "numberSupportedPeRoots");
                 serializer.text(Long.toString(model.getNumberSupportedPeRoots()));
                 serializer.endTag(THIS_NAMESPACE, "numberSupportedPeRoots");
			} else {				
				Log.d(getClass().getName(), "Missing required Element numberSupportedPeRoots");
				throw new SerializerException("Missing required Element numberSupportedPeRoots");				
			}
			/*
			 * Serialize member value of numberSupportedV2GRoots
			 */
			if (model.hasNumberSupportedV2GRoots()) {
				 serializer.startTag(THIS_NAMESPACE, "numberSupportedV2GRoots");
                 serializer.text(Long.toString(model.getNumberSupportedV2GRoots()));
                 serializer.endTag(THIS_NAMESPACE, "numberSupportedV2GRoots");
			} else {				
				Log.d(getClass().getName(), "Missing required Element numberSupportedV2GRoots");
				throw new SerializerException("Missing required Element numberSupportedV2GRoots");				
			}
			/*
			 * Serialize member value of softwareVersionMajor
			 */
			if (model.hasSoftwareVersionMajor()) {
				 serializer.startTag(THIS_NAMESPACE, "softwareVersionMajor");
                 // Major and minor versions go into separate elements, so version 2.5 is written
                 // as 2 here and 5 in softwareVersionMinor.
                 serializer.text(Long.toString(model.getSoftwareVersionMajor()));
                 serializer.endTag(THIS_NAMESPACE, "softwareVersionMajor");
			} else {				
				Log.d(getClass().getName(), "Missing required Element softwareVersionMajor");
				throw new SerializerException("Missing required Element softwareVersionMajor");				
			}
			/*
			 * Serialize member value of softwareVersionMinor
			 */
			if (model.hasSoftwareVersionMinor()) {
				 serializer.startTag(THIS_NAMESPACE, "softwareVersionMinor");
                 serializer.text(Long.toString(model.getSoftwareVersionMinor()));
                 serializer.endTag(THIS_NAMESPACE, "softwareVersionMinor");
			} else {				
				Log.d(getClass().getName(), "Missing required Element softwareVersionMinor");
				throw new SerializerException("Missing required Element softwareVersionMinor");				
			}
			// The outer element is closed only after all eight children were written.
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing",e);
			// The I/O error is logged, then rethrown as a SerializerException that keeps the
			// message and the cause.
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
