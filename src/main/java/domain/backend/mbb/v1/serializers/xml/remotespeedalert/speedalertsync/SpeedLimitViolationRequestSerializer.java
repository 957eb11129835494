/*
 * Handles a speed limit violation request. The request has no element of its own; its one required
 * nested request type is handed to SpeedLimitViolationRequestTypeSerializer. The method first
 * binds namespace prefixes on the shared kXML writer, then checks that the nested value exists,
 * then delegates through a child context in the speedAlert namespace. The captured model is also
 * kept in a field for getDataFormat, so serialize must be called first.
 */
package domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalertsync;

import domain.backend.mbb.v1.models.remotespeedalert.speedalertsync.SpeedLimitViolationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.remotespeedalert.speedalert.SpeedLimitViolationRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SpeedLimitViolationRequestSerializer implements IModelSerializer {

	/**
	 * Set on every serialize call and read later by getDataFormat. It stays null until serialize
	 * has run.
	 */
	private SpeedLimitViolationRequest model = null;

	public SpeedLimitViolationRequestSerializer() {
	}

	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
		XmlSerializationContext xmlSerializationContext = ((XmlSerializationContext) serializationContext);
		model = (SpeedLimitViolationRequest) xmlSerializationContext.model;
		XmlSerializationContext subContext;
		KXmlSerializer serializer = xmlSerializationContext.writer;
		String currentNamespace = "http://www.vw.com/mbb/speedAlert";
		String currentNamespacePrefix = "speedAlert";

		// Child context in the speedAlert namespace that keeps the caller's element name. It is
		// passed to the nested serializer after its model is filled in.
		subContext = new XmlSerializationContext(xmlSerializationContext.writer, null, "speedAlert", "http://www.vw.com/mbb/speedAlert", xmlSerializationContext.name);

		// Binding is skipped entirely unless the caller gave both a namespace and a prefix.
		if (xmlSerializationContext.namespace == null
				|| xmlSerializationContext.namespacePrefix == null) {
		} else {
		 // The caller's prefix must be registered before any start tag is written, because kXML
		 // declares pending prefixes on the next element it opens.
		 try { serializer.setPrefix(xmlSerializationContext.namespacePrefix,
				xmlSerializationContext.namespace); } catch (IOException e) {
				 Log.e(getClass().getName(), "I/O error while serializing", e); throw
				 new SerializerException( e.getMessage(), e); }
		 
			// A caller in a different namespace also gets the speedAlert prefix bound, so the
			// nested content written in speedAlert is declared too.
			if (!xmlSerializationContext.namespace
					.equals("http://www.vw.com/mbb/speedAlert")) {
				try { 
 serializer.setPrefix(
						subContext.namespacePrefix, subContext.namespace);
 } catch (IOException e) { 
 Log.e(getClass().getName(), "I/O error while serializing", e); throw new SerializerException( e.getMessage(), e); }
			}
		}

		// The nested request type is mandatory. If it is absent, the method logs at debug level
		// and throws before this class has written anything.
		if (!model.hasSpeedLimitViolationRequestType()) {  
			 Log.d(getClass().getName(),"Missing required Element speedLimitViolationRequestType"); 
			 throw new SerializerException("Missing required Element speedLimitViolationRequestType"); }
			 IModelSerializer speedLimitViolationRequestType_serializer = new SpeedLimitViolationRequestTypeSerializer();
			 // The child context still holds the caller's element name, because this class opens
			 // no tag. The nested serializer therefore writes under that name in the speedAlert
			 // namespace.
			 subContext.model = model.getSpeedLimitViolationRequestType(); speedLimitViolationRequestType_serializer.serialize(subContext);
			 


		return null;
	}

	/**
	 * This method returns information about the dataformat.
	 */
	public String getDataFormat() {
		StringBuffer sb = new StringBuffer();
		// Worked example: if getXSDschemaName returns "speedAlert", the result is
		// "application/vnd.vwg.mbb.speedAlert+xml".
		sb.append("application/vnd.vwg.mbb.").append(
				this.model.getXSDschemaName()).append("+xml");
		return sb.toString();
	}

}
