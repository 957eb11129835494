/*
 * Serves as the top-level entry for a lock-result request in the fazit4mycar namespace. It insists
 * on the lockResult body and hands it to the shared-library
 * ProtectedFunctionResultRequestTypeSerializer through a member context that shares the writer and
 * the caller's element name. The method itself writes no element and returns null. The kept model
 * allows getDataFormat, called after serialize, to form the media type.
 */
package domain.backend.mbb.v1.serializers.xml.remotelockunlock.remotedoorunlocksync;

import domain.backend.mbb.v1.models.remotelockunlock.remotedoorunlocksync.ProtectedFunctionResultRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProtectedFunctionResultRequestSerializer implements IModelSerializer {
	
	/**
	 * This field is populated by serialize, so getDataFormat is only usable after a serialize
	 * call.
	 */
	private ProtectedFunctionResultRequest model; 
	
	public ProtectedFunctionResultRequestSerializer() {
            super();
            this.model = null;
	}

	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		model = (ProtectedFunctionResultRequest) context.model;
		KXmlSerializer serializer = context.writer;
		String namespace = "http://www.vw.com/mbb/fazit4mycar";
		String namespace_prefix = "fazit4mycar";
		// The member context points at the same writer with the fazit4mycar namespace, and its
		// model is assigned after the presence check below.
		XmlSerializationContext member_ctx = new XmlSerializationContext(context.writer, null, namespace_prefix, namespace,context.name);
		try{
			if(context.namespace != null && context.namespacePrefix != null){
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// The fazit4mycar prefix is bound as well only when it differs from the caller's
				// namespace.
				if (context.namespace.equals(namespace)==false)
				serializer.setPrefix(member_ctx.namespacePrefix, member_ctx.namespace);
			}
			// A missing lockResult is reported as an exception before any output is produced.
			if (model.hasLockResult()) 
			{ 
				IModelSerializer ProtectedFunctionResultRequestTypelockResult_member = new ProtectedFunctionResultRequestTypeSerializer(); 
				// The delegated serializer writes the root element using the caller's element name
				// carried in the member context.
				member_ctx.model = model.getLockResult(); 
				((IModelSerializer)ProtectedFunctionResultRequestTypelockResult_member).serialize(member_ctx);
			}
			else
			{ 
            	Log.d(this.getClass().getName(),"Missing required Element lockResult");
                throw new SerializerException("Missing required Element lockResult");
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
		// A schema name N yields the media type application/vnd.vwg.mbb.N+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
