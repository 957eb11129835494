/*
 * Writes the top-level PnC update status element into the context's KXmlSerializer. Its four info
 * members are optional. When present, each is handed to its own serializer through one shared
 * child context, and that context's model and name are set just before the call.
 * sessionCounterPncEcu is the one required member and is written directly as text. A
 * SerializerException from a nested serializer propagates out and aborts the whole element.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncUpdateStatusReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * PnC service state and PnC contract state
 */
public class PncUpdateStatusReqTypeSerializer implements IModelSerializer {

	/*
	 * Model
	 */
	private PncUpdateStatusReqType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		/*
		 * Set serialization context
		 */
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		// The cast requires a PncUpdateStatusReqType model, and the field keeps it after the call
		// returns.
		model = (PncUpdateStatusReqType) xmlSerializationContext.model;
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
				if (!xmlSerializationContext.namespace.equals(THIS_NAMESPACE)) {
					serializer.setPrefix(newXmlSerializationContext.namespacePrefix, newXmlSerializationContext.namespace);
				}
			}
			// Prefix bindings are made before this start tag so that they are declared on it.
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			 /*
             * Set xsi type value   
             */
            if (xmlSerializationContext.xsiType != null) {
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", THIS_NAMESPACE_PREFIX + ":" + xmlSerializationContext.xsiType);
            }
			/*
			 * Serialize member value of pncContractInfo
			 */
			if (model.hasPncContractInfo()) {
				 PncContractInfoTypeSerializer pncContractInfoSerializer = new PncContractInfoTypeSerializer();
				newXmlSerializationContext.model = model.getPncContractInfo();
				newXmlSerializationContext.name = "pncContractInfo";
				pncContractInfoSerializer.serialize(newXmlSerializationContext);
			}
			/*
			 * Serialize member value of pncRootCertContainerInfo
			 */
			if (model.hasPncRootCertContainerInfo()) {
				 PncRootCertContainerInfoTypeSerializer pncRootCertContainerInfoSerializer = new PncRootCertContainerInfoTypeSerializer();
				newXmlSerializationContext.model = model.getPncRootCertContainerInfo();
				newXmlSerializationContext.name = "pncRootCertContainerInfo";
				pncRootCertContainerInfoSerializer.serialize(newXmlSerializationContext);
			}
			/*
			 * Serialize member value of pncStatusInfo
			 */
			if (model.hasPncStatusInfo()) {
				 PncStatusInfoTypeSerializer pncStatusInfoSerializer = new PncStatusInfoTypeSerializer();
				newXmlSerializationContext.model = model.getPncStatusInfo();
				newXmlSerializationContext.name = "pncStatusInfo";
				pncStatusInfoSerializer.serialize(newXmlSerializationContext);
			}
			/*
			 * Serialize member value of pncVehicleCertInfo
			 */
			if (model.hasPncVehicleCertInfo()) {
				 // PncVehicleCertInfoTypeSerializer receives the same shared child context as the
				 // other info serializers.
				 PncVehicleCertInfoTypeSerializer pncVehicleCertInfoSerializer = new PncVehicleCertInfoTypeSerializer();
				newXmlSerializationContext.model = model.getPncVehicleCertInfo();
				newXmlSerializationContext.name = "pncVehicleCertInfo";
				pncVehicleCertInfoSerializer.serialize(newXmlSerializationContext);
			}
			/*
			 * Serialize member value of sessionCounterPncEcu
			 */
			if (model.hasSessionCounterPncEcu()) {
				 serializer.startTag(THIS_NAMESPACE, "sessionCounterPncEcu");
                 // For a model with only status info and a counter of 7, the output is the outer
                 // element holding pncStatusInfo followed by sessionCounterPncEcu with the text 7.
                 serializer.text(Long.toString(model.getSessionCounterPncEcu()));
                 serializer.endTag(THIS_NAMESPACE, "sessionCounterPncEcu");
			} else {				
				// The counter is checked last, so any info elements present are already written
				// when this is thrown.
				Log.d(getClass().getName(), "Missing required Element sessionCounterPncEcu");
				throw new SerializerException("Missing required Element sessionCounterPncEcu");				
			}
			// Every block above must return normally for the outer element to be closed.
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing",e);
			// Any IOException from this method or from a nested serializer's own handling ends up
			// as a SerializerException with the same message.
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
