/*
 * Serializes a PIN-key registration request to XML without writing any tag of its own. It checks
 * that the required security PIN key object is present, then passes it to
 * SecurityPinKeyTypeSerializer through a new context that shares the caller's writer and element
 * name but uses the fixed securityPinKey namespace and prefix. The child therefore writes the
 * outer element under the caller's name in that namespace. serialize stores the model in a field
 * that getDataFormat reads, so getDataFormat must be called after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.RegisterSPINKeyRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RegisterSPINKeyRequestSerializer implements IModelSerializer {
	//First field is the model instance
	private RegisterSPINKeyRequest model = null;
	
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext)context;
		this.model = (RegisterSPINKeyRequest)ctx.model;
		KXmlSerializer ser = ctx.writer;
		
		// Namespace for next tag is "securityPinKey"
		String currentNamespace = "http://www.vw.com/mbb/securityPinKey";
		String currentNamespacePrefix = "securityPinKey";
		// The caller's element name is carried into the child context, so the child's outer tag
		// keeps the name the caller chose.
		XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null,
		                                                                  currentNamespacePrefix,
		                                                                  currentNamespace,
		                                                                  ctx.name
		                                                                  );
		
		try {
			// Prefixes are bound only when the caller set both namespace and prefix. A caller
			// already in the securityPinKey namespace gets one binding, and any other namespace
			// gets both, all applied to the next start tag the child writes.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			
			
			
			// The check comes before any tag is started, so a missing child aborts with
			// SerializerException before this element produces output.
			if (!model.hasSecurityPinKey()) {
				Log.d(this.getClass().getName(), "Missing required Element " + "securityPinKey");
				throw new SerializerException("Missing required Element " + "securityPinKey");
			}
			
			//Complex type
			IModelSerializer childSerializer = new SecurityPinKeyTypeSerializer();
			nextContext.model = model.getSecurityPinKey();
			// The whole element is written by the child, and any SerializerException it throws
			// propagates unchanged.
			childSerializer.serialize(nextContext);
			
			
			// Output goes only to the shared writer, so the return value is always null.
			return null;
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
	
	/**
	 * Builds the media type from a vendor prefix, the model's schema name and a +xml suffix. model
	 * is null until serialize has run, so calling this first throws NullPointerException.
	 */
	public String getDataFormat() {
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
