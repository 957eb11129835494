/*
 * Serializes a SendVehicleDataResponse by setting up namespace prefixes on the shared writer and
 * delegating its single required member, the crqm response, to CrqmResponseTypeSerializer under
 * the caller's element name. No element of its own is written. The model field assigned in
 * serialize is what getDataFormat reads afterwards, so the two must be called in that order.
 */
package domain.backend.mbb.v1.serializers.xml.breakdowncall.breakdowncallsync;

import domain.backend.mbb.v1.models.breakdowncall.breakdowncallsync.SendVehicleDataResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.ccsscallrequest.CrqmResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SendVehicleDataResponseSerializer implements IModelSerializer {
	private SendVehicleDataResponse model = null;
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext mycontext = (XmlSerializationContext) context;
		model = (SendVehicleDataResponse) mycontext.model;
		
		KXmlSerializer writer = mycontext.writer;
		
		String myNamespace = "http://www.vw.com/mbb/service_Breakdown_Call_MBB";
		String myNamespacePrefix = "service_Breakdown_Call_MBB";
		
		// The child context reuses the caller's writer and element name but carries the service
		// namespace and prefix.
		XmlSerializationContext innercontext = new XmlSerializationContext(mycontext.writer, null, "service_Breakdown_Call_MBB", "http://www.vw.com/mbb/service_Breakdown_Call_MBB", mycontext.name);
			
		try {
			// With no caller namespace or prefix, nothing is bound here. A differing caller
			// namespace causes the service prefix to be bound alongside the caller's.
			if (mycontext.namespace != null && mycontext.namespacePrefix != null) {
				writer.setPrefix(mycontext.namespacePrefix, mycontext.namespace);
				
				if (! mycontext.namespace.equals(myNamespace)) {
					writer.setPrefix(innercontext.namespacePrefix, innercontext.namespace);
				}
			}
			
			// element name: crqmResponseType, models.CrqmResponseType
			// element maps to the member crqmResponseType
			// call custom serializer
			if (model.hasCrqmResponseType()) {
				IModelSerializer innerserializer = new CrqmResponseTypeSerializer();
				innercontext.model = model.getCrqmResponseType();
				
				innerserializer.serialize(innercontext);
			} else {
				Log.d(this.getClass().getName(), "Missing required Element crqmResponseType");
				// An absent crqm response is fatal, and no element has been written for this
				// model.
				throw new SerializerException("Missing required Element crqmResponseType");
			}
				
		} catch (IOException e) {
				Log.e(this.getClass().getName(), "I/O error while serializing", e);
				// Only I/O errors are wrapped here; a SerializerException from the child passes
				// through unchanged.
				throw new SerializerException(e.getMessage(), e);
		}
		
		// The result lives in the writer; the return value is always null.
		return null;
	}
	
	public String getDataFormat() {
		// Throws if called before serialize, because model is still null then.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
