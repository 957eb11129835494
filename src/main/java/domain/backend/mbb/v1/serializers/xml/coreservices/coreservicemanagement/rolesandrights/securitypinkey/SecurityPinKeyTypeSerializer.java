/*
 * Writes a security PIN key model as one XML element whose name and namespace come from the
 * caller, containing a single required key element in the fixed securityPinKey namespace. Steps
 * run in a fixed order: bind prefixes, start the outer tag with an optional xsi:type attribute,
 * check and write the key, then close the tag. The order matters because setPrefix only affects
 * the start tag that follows it.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinkey;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinkey.SecurityPinKeyType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinKeyTypeSerializer implements IModelSerializer {
	//First field is the model instance
	private SecurityPinKeyType model = null;
	
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext)context;
		this.model = (SecurityPinKeyType)ctx.model;
		KXmlSerializer ser = ctx.writer;
		
		// Namespace for next tag is "securityPinKey"
		String currentNamespace = "http://www.vw.com/mbb/securityPinKey";
		String currentNamespacePrefix = "securityPinKey";
		XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null,
		                                                                  currentNamespacePrefix,
		                                                                  currentNamespace,
		                                                                  ctx.name
		                                                                  );
		
		try {
			// Both bindings are made only when the caller supplied namespace and prefix. If the
			// caller's namespace is already the securityPinKey one, the second binding is skipped.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// Under RegisterSPINKeyRequestSerializer this namespace is the securityPinKey one,
			// because that wrapper builds the context with it.
			ser.startTag(ctx.namespace, ctx.name);
			if (ctx.xsiType != null) {
				// The type name is qualified with the fixed prefix, so an xsiType of
				// SecurityPinKeyType is written as securityPinKey:SecurityPinKeyType.
				ser.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + ctx.xsiType);
			}
			
			
			// This check runs after the outer start tag, so a missing key throws while that
			// element is still open on the writer.
			if (!model.hasKey()) {
				Log.d(this.getClass().getName(), "Missing required Element " + "key");
				throw new SerializerException("Missing required Element " + "key");
			}
			
			
			// key is always in the fixed namespace, whatever namespace the caller used for the
			// outer element.
			ser.startTag(currentNamespace, "key");
			ser.text(model.getKey());
			ser.endTag(currentNamespace, "key");
			
			ser.endTag(ctx.namespace, ctx.name);
			return null;
		}
		catch (IOException e) {
			// Writer I/O failures are logged and rethrown as SerializerException with the cause
			// attached. The missing-key exception is not caught here.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
