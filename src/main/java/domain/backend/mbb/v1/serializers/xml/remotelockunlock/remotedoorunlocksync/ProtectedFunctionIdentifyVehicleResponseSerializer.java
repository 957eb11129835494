/*
 * Serves as the top-level entry for a vehicle identification response in the fazit4mycar
 * namespace. It verifies that the identifyVehicleResponse body exists and delegates it to the
 * shared-library ProtectedFunctionIdentifyVehicleResponseTypeSerializer using a context that
 * shares the writer and keeps the caller's element name. Nothing is written here directly, and the
 * result is always null. The stored model lets getDataFormat produce the media type once serialize
 * has run.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleResponseTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProtectedFunctionIdentifyVehicleResponseSerializer implements IModelSerializer {
	
	/**
	 * This field is assigned by serialize, and getDataFormat depends on it, so the two calls must
	 * happen in that order.
	 */
	private ProtectedFunctionIdentifyVehicleResponse model; 
	
	public ProtectedFunctionIdentifyVehicleResponseSerializer() {
            super();
            this.model = null;
	}

	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		model = (ProtectedFunctionIdentifyVehicleResponse) context.model;
		KXmlSerializer serializer = context.writer;
		String namespace = "http://www.vw.com/mbb/fazit4mycar";
		String namespace_prefix = "fazit4mycar";
		// The member context starts with a null model and is given the response body only after
		// the presence check.
		XmlSerializationContext member_ctx = new XmlSerializationContext(context.writer, null, namespace_prefix, namespace,context.name);
		try{
			if(context.namespace != null && context.namespacePrefix != null){
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// A second prefix binding is made only when the caller's namespace is not
				// fazit4mycar, so children in that namespace always have a declared prefix.
				if (context.namespace.equals(namespace)==false)
				serializer.setPrefix(member_ctx.namespacePrefix, member_ctx.namespace);
			}
			// When the response body is missing, the method throws before writing any element.
			if (model.hasIdentifyVehicleResponse()) 
			{ 
				IModelSerializer ProtectedFunctionIdentifyVehicleResponseTypeidentifyVehicleResponse_member = new ProtectedFunctionIdentifyVehicleResponseTypeSerializer(); 
				// The root element is emitted by the delegated serializer under the name inherited
				// from the caller's context.
				member_ctx.model = model.getIdentifyVehicleResponse(); 
				((IModelSerializer)ProtectedFunctionIdentifyVehicleResponseTypeidentifyVehicleResponse_member).serialize(member_ctx);
			}
			else
			{ 
            	Log.d(this.getClass().getName(),"Missing required Element identifyVehicleResponse");
                throw new SerializerException("Missing required Element identifyVehicleResponse");
			} 
		} 
		catch (IOException e) 
		{
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
	public String getDataFormat() {
		// The media type wraps the schema name, so a schema name N becomes
		// application/vnd.vwg.mbb.N+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
