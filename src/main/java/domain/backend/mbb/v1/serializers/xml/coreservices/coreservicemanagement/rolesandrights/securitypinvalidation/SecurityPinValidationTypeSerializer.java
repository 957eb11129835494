/*
 * Writes a PIN validation model as a single XML element named by the caller, holding one required
 * securityPinHash element in the fixed securityPinValidation namespace. Prefixes are bound first
 * because setPrefix only applies to the next start tag. Then the outer tag opens with an optional
 * xsi:type attribute, the hash is checked and written, and the tag closes. Callers such as
 * CheckSecurityPinRequestSerializer supply the outer name and namespace through the context.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.SecurityPinValidationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinValidationTypeSerializer implements IModelSerializer {
	//First field is the model instance
	private SecurityPinValidationType model = null;
	
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext)context;
		this.model = (SecurityPinValidationType)ctx.model;
		KXmlSerializer ser = ctx.writer;
		
		// Namespace for next tag is "securityPinValidation"
		String currentNamespace = "http://www.vw.com/mbb/securityPinValidation";
		String currentNamespacePrefix = "securityPinValidation";
		XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null,
		                                                                  currentNamespacePrefix,
		                                                                  currentNamespace,
		                                                                  ctx.name
		                                                                  );
		
		try {
			// Both prefixes are bound only if the caller gave namespace and prefix. The
			// securityPinValidation pair is skipped when it is the caller's own namespace.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// The outer element takes the caller's namespace and name, which the request wrapper
			// sets to the fixed namespace and its own element name.
			ser.startTag(ctx.namespace, ctx.name);
			if (ctx.xsiType != null) {
				// The value carries the fixed prefix, e.g. an xsiType of SecurityPinValidationType
				// becomes securityPinValidation:SecurityPinValidationType.
				ser.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + ctx.xsiType);
			}
			
			
			// The outer tag is already open here, so a missing hash throws SerializerException
			// with the element left unclosed on the writer.
			if (!model.hasSecurityPinHash()) {
				Log.d(this.getClass().getName(), "Missing required Element " + "securityPinHash");
				throw new SerializerException("Missing required Element " + "securityPinHash");
			}
			
			
			// The hash text goes into its own element in the fixed namespace, independent of the
			// caller's namespace.
			ser.startTag(currentNamespace, "securityPinHash");
			ser.text(model.getSecurityPinHash());
			ser.endTag(currentNamespace, "securityPinHash");
			
			ser.endTag(ctx.namespace, ctx.name);
			return null;
		}
		catch (IOException e) {
			// Only writer IOExceptions are caught. They are logged and wrapped with the cause
			// kept, while the missing-hash exception passes through untouched.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
