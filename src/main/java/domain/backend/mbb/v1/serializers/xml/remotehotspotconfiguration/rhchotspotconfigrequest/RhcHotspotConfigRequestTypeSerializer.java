/*
 * Writes the body of a hotspot configuration request as one element named by the context,
 * optionally typed with xsi:type. Its children appear in a fixed order: activeClients, errorCode,
 * onOffState, passphrase, resetFlag, securityType, an optional sessionId, SSID and statusCode.
 * Most children are plain text elements in the request namespace, while resetFlag is delegated to
 * ResetFlagTypeSerializer through a member context that shares the same writer. Any absent
 * required child stops serialization with a SerializerException, so every required field must be
 * set before calling.
 */
package domain.backend.mbb.v1.serializers.xml.remotehotspotconfiguration.rhchotspotconfigrequest;

import domain.backend.mbb.v1.models.remotehotspotconfiguration.rhchotspotconfigrequest.RhcHotspotConfigRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RhcHotspotConfigRequestTypeSerializer implements IModelSerializer {
	
	/**
	 * Holds the model from the most recent serialize call.
	 */
	private RhcHotspotConfigRequestType model;
	
	public RhcHotspotConfigRequestTypeSerializer() {
            super();
            model = null;
	}

	public Object serialize(SerializationContext ctx) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		model = (RhcHotspotConfigRequestType) context.model;
		KXmlSerializer serializer = context.writer;
		String namespace = "http://www.vw.com/mbb/rhcHotspotConfigRequest";
		String namespace_prefix = "rhcHotspotConfigRequest";
		// Child elements written through this context use the request namespace and prefix rather
		// than the caller's.
		XmlSerializationContext member_ctx = new XmlSerializationContext(context.writer, null, namespace_prefix, namespace,context.name);
		try{
			if(context.namespace != null && context.namespacePrefix != null){
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				if (context.namespace.equals(namespace)==false)
				serializer.setPrefix(member_ctx.namespacePrefix, member_ctx.namespace);
			}
			// The root element takes the caller's namespace and name, while the children below use
			// the request namespace.
			serializer.startTag(context.namespace, context.name);
			// The attribute value is qualified with the request prefix, so an xsiType of T is
			// written as rhcHotspotConfigRequest:T.
			if (context.xsiType != null){
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", namespace_prefix + ":" + context.xsiType);
			}
			// The order of these blocks is the order of child elements in the output. When a
			// required child is missing, the exception leaves the elements written before it in
			// the writer.
			if (model.hasActiveClients()) 
			serializer.startTag(namespace, "activeClients").text(model.getActiveClients()).endTag(namespace, "activeClients");
			else 
			{
                Log.d(this.getClass().getName(),"Missing required Element activeClients");
                throw new SerializerException("Missing required Element activeClients");
			}
      
			if (model.hasErrorCode()) 
			serializer.startTag(namespace, "errorCode").text(model.getErrorCode()).endTag(namespace, "errorCode");
			else 
			{
                Log.d(this.getClass().getName(),"Missing required Element errorCode");
                throw new SerializerException("Missing required Element errorCode");
			}
      
			if (model.hasOnOffState()) 
			serializer.startTag(namespace, "onOffState").text(model.getOnOffState()).endTag(namespace, "onOffState");
			else 
			{
                Log.d(this.getClass().getName(),"Missing required Element onOffState");
                throw new SerializerException("Missing required Element onOffState");
			}
      
			if (model.hasPassphrase()) 
			serializer.startTag(namespace, "passphrase").text(model.getPassphrase()).endTag(namespace, "passphrase");
			else 
			{
                Log.d(this.getClass().getName(),"Missing required Element passphrase");
                throw new SerializerException("Missing required Element passphrase");
			}
      
			if (model.hasResetFlag()) 
			{ 
				// The member context was created with the parent's element name, so its name is
				// switched to resetFlag before delegating. ResetFlagTypeSerializer then writes
				// that element in the request namespace.
				IModelSerializer ResetFlagTyperesetFlag_member = new ResetFlagTypeSerializer(); 
				member_ctx.model = model.getResetFlag(); 
				member_ctx.name="resetFlag";
				((IModelSerializer)ResetFlagTyperesetFlag_member).serialize(member_ctx);
			}
			else
			{ 
                Log.d(this.getClass().getName(),"Missing required Element resetFlag");
                throw new SerializerException("Missing required Element resetFlag");
			} 
			// This is written after resetFlag, so the nested serializer must have closed its
			// element before this point.
			if (model.hasSecurityType()) 
			serializer.startTag(namespace, "securityType").text(model.getSecurityType()).endTag(namespace, "securityType");
			else 
			{
                Log.d(this.getClass().getName(),"Missing required Element securityType");
                throw new SerializerException("Missing required Element securityType");
			}
      
			// sessionId is optional
			if (model.hasSessionId()) 
			serializer.startTag(namespace, "sessionId").text(Long.toString(model.getSessionId())).endTag(namespace, "sessionId");
			
			if (model.hasSSID()) 
			serializer.startTag(namespace, "SSID").text(model.getSSID()).endTag(namespace, "SSID");
			else 
			{
                Log.d(this.getClass().getName(),"Missing required Element SSID");
                throw new SerializerException("Missing required Element SSID");
			}
      
			if (model.hasStatusCode()) 
			serializer.startTag(namespace, "statusCode").text(model.getStatusCode()).endTag(namespace, "statusCode");
			else 
			{
                Log.d(this.getClass().getName(),"Missing required Element statusCode");
                throw new SerializerException("Missing required Element statusCode");
			}
      
                        // Closes the root with the same namespace and name that opened it, which
                        // matches the start tag above.
                        serializer.endTag(context.namespace, context.name);
		} 
		catch (IOException e) 
		{
            Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
