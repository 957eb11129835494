/*
 * Serves as the top-level entry for a hotspot configuration request document. It checks that the
 * request body is present and hands it to RhcHotspotConfigRequestTypeSerializer through a new
 * context bound to the rhcHotspotConfigRequest namespace, keeping the caller's element name. This
 * class writes no element of its own, because the type serializer emits the root element. The
 * model is kept in a field so that getDataFormat can build the media type afterwards.
 */
package domain.backend.mbb.v1.serializers.xml.remotehotspotconfiguration.rhchotspotconfigrequest;

import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RhcHotspotConfigRequestSerializer implements IModelSerializer {
	
	/**
	 * This field is filled only by serialize, so getDataFormat must be called after serialize has
	 * run.
	 */
	private RhcHotspotConfigRequest model; 
	
	public RhcHotspotConfigRequestSerializer() {
            super();
            this.model = null;
	}

	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		model = (RhcHotspotConfigRequest) context.model;
		KXmlSerializer serializer = context.writer;
		String namespace = "http://www.vw.com/mbb/rhcHotspotConfigRequest";
		String namespace_prefix = "rhcHotspotConfigRequest";
		// The member context shares the caller's writer, so the body is written into the same
		// stream. Its model stays null until the body is assigned below, and it reuses the
		// caller's element name for the root.
		XmlSerializationContext member_ctx = new XmlSerializationContext(context.writer, null, namespace_prefix, namespace,context.name);
		try{
			if(context.namespace != null && context.namespacePrefix != null){
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// When the caller's namespace differs from the request namespace, the request
				// prefix is also bound so that child elements in that namespace get a declared
				// prefix. When the two namespaces are equal, the first binding already covers
				// both.
				if (context.namespace.equals(namespace)==false)
				serializer.setPrefix(member_ctx.namespacePrefix, member_ctx.namespace);
			}
			// the root element is written by the type serializer under the context's element name
			if (model.hasRhcHotspotConfigRequest()) 
			{ 
				IModelSerializer RhcHotspotConfigRequestrhcHotspotConfigRequest_member = new RhcHotspotConfigRequestTypeSerializer(); 
				// A missing body is reported below as an exception before anything is written,
				// since no tag has been started at this point.
				member_ctx.model = model.getRhcHotspotConfigRequest(); 
				((IModelSerializer)RhcHotspotConfigRequestrhcHotspotConfigRequest_member).serialize(member_ctx);
			}
			else
			{ 
            	Log.d(this.getClass().getName(),"Missing required Element rhcHotspotConfigRequest");
                throw new SerializerException("Missing required Element rhcHotspotConfigRequest");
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
		// The media type is built from the model's schema name, so a schema name N yields
		// application/vnd.vwg.mbb.N+xml.
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
