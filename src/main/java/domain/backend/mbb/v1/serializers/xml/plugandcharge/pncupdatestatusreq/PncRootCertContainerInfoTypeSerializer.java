/*
 * Writes a root certificate container element with three required children, id,
 * reportUnknownStatus and status, into the context's KXmlSerializer. id is written directly as
 * text in THIS_NAMESPACE. The other two are handed to StateTypeSerializer and StatusTypeSerializer
 * through one child context, and its model and name are reset before each call. The outer element
 * gets its namespace binding and an optional xsi:type attribute before the children, and a missing
 * child ends the call with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncupdatestatusreq;

import domain.backend.mbb.v1.models.plugandcharge.pncupdatestatusreq.PncRootCertContainerInfoType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Types for root certificate container
 */
public class PncRootCertContainerInfoTypeSerializer implements IModelSerializer {

	/*
	 * Model
	 */
	private PncRootCertContainerInfoType model = null;

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		/*
		 * Set serialization context
		 */
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext) serializationContext;
		// This field is reassigned on every call, and the rest of the method reads it there.
		model = (PncRootCertContainerInfoType) xmlSerializationContext.model;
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
				// The module prefix is bound too only when the outer element's namespace differs,
				// so the children written in THIS_NAMESPACE can use it.
				if (!xmlSerializationContext.namespace.equals(THIS_NAMESPACE)) {
					serializer.setPrefix(newXmlSerializationContext.namespacePrefix, newXmlSerializationContext.namespace);
				}
			}
			serializer.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			 /*
             * Set xsi type value   
             */
            if (xmlSerializationContext.xsiType != null) {
                // The attribute value is the module prefix, a colon, and the context's xsiType.
                serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", THIS_NAMESPACE_PREFIX + ":" + xmlSerializationContext.xsiType);
            }
			/*
			 * Serialize member value of id
			 */
			if (model.hasId()) {
				 serializer.startTag(THIS_NAMESPACE, "id");
                 serializer.text(model.getId());
                 serializer.endTag(THIS_NAMESPACE, "id");
			} else {				
				Log.d(getClass().getName(), "Missing required Element id");
				throw new SerializerException("Missing required Element id");				
			}
			/*
			 * Serialize member value of reportUnknownStatus
			 */
			if (model.hasReportUnknownStatus()) {
				 StateTypeSerializer reportUnknownStatusSerializer = new StateTypeSerializer();
				// The child context is shared, so its model and name are set right before each
				// nested serialize call.
				newXmlSerializationContext.model = model.getReportUnknownStatus();
				newXmlSerializationContext.name = "reportUnknownStatus";
				reportUnknownStatusSerializer.serialize(newXmlSerializationContext);
			} else {				
				Log.d(getClass().getName(), "Missing required Element reportUnknownStatus");
				throw new SerializerException("Missing required Element reportUnknownStatus");				
			}
			/*
			 * Serialize member value of status
			 */
			if (model.hasStatus()) {
				 StatusTypeSerializer statusSerializer = new StatusTypeSerializer();
				newXmlSerializationContext.model = model.getStatus();
				newXmlSerializationContext.name = "status";
				// StatusTypeSerializer gets the same child context, now carrying the status model
				// and the name status.
				statusSerializer.serialize(newXmlSerializationContext);
			} else {				
				Log.d(getClass().getName(), "Missing required Element status");
				// This is thrown after the id and reportUnknownStatus elements are already
				// written. The IOException handler does not catch it.
				throw new SerializerException("Missing required Element status");				
			}
			// This is reached only when all three children were written.
			serializer.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing",e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
