/*
 * Serves as the top-level entry for a vehicle identification request in the fazit4mycar namespace.
 * It requires the identifyVehicle body and passes it to the shared-library
 * ProtectedFunctionIdentifyVehicleRequestTypeSerializer through a member context that shares the
 * writer and the caller's element name. It writes no element itself and returns null. The model is
 * stored so that getDataFormat can derive the media type after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionIdentifyVehicleRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar.ProtectedFunctionIdentifyVehicleRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProtectedFunctionIdentifyVehicleRequestSerializer implements IModelSerializer {
	
	/**
	 * This field is set by serialize and read by getDataFormat, so serialize must run first.
	 */
	private ProtectedFunctionIdentifyVehicleRequest model; 
	
	public ProtectedFunctionIdentifyVehicleRequestSerializer() {
            super();
            this.model = null;
	}

	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		model = (ProtectedFunctionIdentifyVehicleRequest) context.model;
		KXmlSerializer serializer = context.writer;
		String namespace = "http://www.vw.com/mbb/fazit4mycar";
		String namespace_prefix = "fazit4mycar";
		// The member context carries the fazit4mycar prefix and namespace with a null model, and
		// the model is filled in only once the body is known to exist.
		XmlSerializationContext member_ctx = new XmlSerializationContext(context.writer, null, namespace_prefix, namespace,context.name);
		try{
			if(context.namespace != null && context.namespacePrefix != null){
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// The fazit4mycar prefix is bound in addition to the caller's prefix only when the
				// two namespaces differ.
				if (context.namespace.equals(namespace)==false)
				serializer.setPrefix(member_ctx.namespacePrefix, member_ctx.namespace);
			}
			// The body is required, and its absence is reported before any tag is written.
			if (model.hasIdentifyVehicle()) 
			{ 
				IModelSerializer ProtectedFunctionIdentifyVehicleRequestTypeidentifyVehicle_member = new ProtectedFunctionIdentifyVehicleRequestTypeSerializer(); 
				// The delegated serializer writes the root element under the caller's name, taken
				// from the member context.
				member_ctx.model = model.getIdentifyVehicle(); 
				((IModelSerializer)ProtectedFunctionIdentifyVehicleRequestTypeidentifyVehicle_member).serialize(member_ctx);
			}
			else
			{ 
            	Log.d(this.getClass().getName(),"Missing required Element identifyVehicle");
                throw new SerializerException("Missing required Element identifyVehicle");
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
		// A schema name N gives the media type application/vnd.vwg.mbb.N+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
