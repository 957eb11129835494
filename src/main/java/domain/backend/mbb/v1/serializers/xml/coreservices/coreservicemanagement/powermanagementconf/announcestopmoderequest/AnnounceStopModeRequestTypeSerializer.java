/*
 * Writes an announce-stop-mode request as one XML element whose name and namespace come from the
 * caller, with an optional xsi:type attribute and a required stopModeReason child. The child is
 * written by StopModeReasonTypeSerializer through its own context, which shares the writer but
 * carries the announceStopModeRequest prefix and namespace. Prefixes for both are bound before the
 * parent start tag, the child is written inside it, and the tag is then closed; the method returns
 * null.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.powermanagementconf.announcestopmoderequest.AnnounceStopModeRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AnnounceStopModeRequestTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the current serialize call; reassigned on every call.
	 */
	private AnnounceStopModeRequestType model = null;

	public AnnounceStopModeRequestTypeSerializer(){}

	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext)context;
		model = (AnnounceStopModeRequestType)xmlContext.model;
		KXmlSerializer writer = xmlContext.writer;
		final String namespace = "http://www.vw.com/mbb/announceStopModeRequest";
		final String namespacePrefix = "announceStopModeRequest";
		// Child context in the announceStopModeRequest namespace, sharing the writer; its model
		// and name are set only after the required-element check.
		XmlSerializationContext elmthdlreStopModeReason = new XmlSerializationContext(xmlContext.writer, null, "announceStopModeRequest", "http://www.vw.com/mbb/announceStopModeRequest", xmlContext.name);

		try {
			// Prefixes must be bound before startTag, because setPrefix takes effect on the next
			// start tag the writer opens.
			if(null != xmlContext.namespace && (null != xmlContext.namespacePrefix)){
				writer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				// Example: if the caller's namespace is already the announceStopModeRequest one,
				// only one binding is made; with any other namespace both prefixes are bound, so
				// the child element can use its prefix.
				if(!xmlContext.namespace.equals(namespace)){
					writer.setPrefix(elmthdlreStopModeReason.namespacePrefix, elmthdlreStopModeReason.namespace);
				}
			}

			writer.startTag(xmlContext.namespace, xmlContext.name);
			// With xsiType "X" the attribute written is xsi:type="announceStopModeRequest:X"; when
			// xsiType is null no attribute is written.
			if(null != xmlContext.xsiType){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("announceStopModeRequest:").append(xmlContext.xsiType).toString());
			}

			// A missing stop mode reason raises SerializerException, which the IOException catch
			// below does not wrap.
			if(!model.hasStopModeReason()){
				Log.d(getClass().getName(), "Missing required Element stopModeReason");
				throw new SerializerException("Missing required Element stopModeReason");
			}

			IModelSerializer stopModeReasonSerializer = new StopModeReasonTypeSerializer();
			elmthdlreStopModeReason.model = model.getStopModeReason();
			// Replaces the caller's element name copied into the child context, so the child
			// element is always named stopModeReason.
			elmthdlreStopModeReason.name = "stopModeReason";
			stopModeReasonSerializer.serialize(elmthdlreStopModeReason);

			// Closed only after the child returns, so stopModeReason is nested inside the parent
			// element.
			writer.endTag(xmlContext.namespace, xmlContext.name);

			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
