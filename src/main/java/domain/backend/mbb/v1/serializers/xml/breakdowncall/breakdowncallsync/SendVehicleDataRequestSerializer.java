/*
 * Serializes a SendVehicleDataRequest by binding namespace prefixes on the shared KXmlSerializer
 * and passing its one required member to SendVehicleDataRequestTypeSerializer. That serializer
 * writes the element under the caller's element name, and this class writes no tag of its own.
 * serialize stores the model in a field that getDataFormat reads later, so serialize must run
 * first on the same instance.
 */
package domain.backend.mbb.v1.serializers.xml.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.breakdowncall.servicebreakdowncallmbb.SendVehicleDataRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendVehicleDataRequestSerializer implements IModelSerializer {
	/**
	 * Only serialize sets this; until then it is null and getDataFormat cannot use it.
	 */
	private SendVehicleDataRequest model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext mycontext = (XmlSerializationContext) context;
		model = (SendVehicleDataRequest) mycontext.model;
		
		KXmlSerializer writer = mycontext.writer;
		
		String myNamespace = "http://www.vw.com/mbb/service_Breakdown_Call_MBB";
		String myNamespacePrefix = "service_Breakdown_Call_MBB";
		
		// The child keeps the caller's writer and element name but switches to the service
		// namespace and prefix, so the child element is written in the service namespace.
		XmlSerializationContext innercontext = new XmlSerializationContext(mycontext.writer, null, "service_Breakdown_Call_MBB", "http://www.vw.com/mbb/service_Breakdown_Call_MBB", mycontext.name);
			
		try {
			// Prefixes are bound only when the caller gave both a namespace and a prefix. The
			// service prefix is also bound when the caller's namespace differs, so that both
			// prefixes are available to the child.
			if (mycontext.namespace != null && mycontext.namespacePrefix != null) {
				writer.setPrefix(mycontext.namespacePrefix, mycontext.namespace);
				
				if (! mycontext.namespace.equals(myNamespace)) {
					writer.setPrefix(innercontext.namespacePrefix, innercontext.namespace);
				}
			}
			
			// element name: sendVehicleDataRequestType, models.SendVehicleDataRequestType
			// element maps to the member sendVehicleDataRequestType
			// call custom serializer
			if (model.hasSendVehicleDataRequestType()) {
				IModelSerializer innerserializer = new SendVehicleDataRequestTypeSerializer();
				innercontext.model = model.getSendVehicleDataRequestType();
				
				innerserializer.serialize(innercontext);
			} else {
				Log.d(this.getClass().getName(), "Missing required Element sendVehicleDataRequestType");
				// By this point nothing has been written except the prefix bindings.
				throw new SerializerException("Missing required Element sendVehicleDataRequestType");
			}
				
		} catch (IOException e) {
				Log.e(this.getClass().getName(), "I/O error while serializing", e);
				// Writer I/O errors are logged and rethrown with the original message and cause.
				throw new SerializerException(e.getMessage(), e);
		}
		
		return null;
	}
	
	public String getDataFormat() {
		// The media type is a fixed prefix, then the model's schema name, then +xml.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
