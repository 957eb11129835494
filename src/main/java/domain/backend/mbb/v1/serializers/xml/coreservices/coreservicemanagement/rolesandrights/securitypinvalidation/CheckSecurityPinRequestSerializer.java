/*
 * Serializes a security PIN check request by confirming that its required validation object exists
 * and delegating to SecurityPinValidationTypeSerializer. The child gets a new context on the same
 * writer, keeps the caller's element name and switches to the fixed securityPinValidation
 * namespace and prefix. This class writes no tag of its own. Because serialize stores the model in
 * a field that getDataFormat later reads, callers must serialize first.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.securitypinvalidation.CheckSecurityPinRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class CheckSecurityPinRequestSerializer implements IModelSerializer {
	//First field is the model instance
	private CheckSecurityPinRequest model = null;
	
	
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext ctx = (XmlSerializationContext)context;
		this.model = (CheckSecurityPinRequest)ctx.model;
		KXmlSerializer ser = ctx.writer;
		
		// Namespace for next tag is "securityPinValidation"
		String currentNamespace = "http://www.vw.com/mbb/securityPinValidation";
		String currentNamespacePrefix = "securityPinValidation";
		// Passing ctx.name on means the element the child opens is named by the caller, while its
		// namespace is the fixed one set here.
		XmlSerializationContext nextContext = new XmlSerializationContext(ctx.writer, null,
		                                                                  currentNamespacePrefix,
		                                                                  currentNamespace,
		                                                                  ctx.name
		                                                                  );
		
		try {
			// With no caller namespace or prefix, nothing is bound. If the caller's namespace
			// matches the fixed one, only that prefix is bound. Otherwise the fixed prefix is
			// bound too, ready for the child's start tag.
			if (ctx.namespace != null && ctx.namespacePrefix != null) {
				ser.setPrefix(ctx.namespacePrefix, ctx.namespace);
				if (!ctx.namespace.equals(currentNamespace)) {
					ser.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			
			
			
			// The presence check runs before the child starts any tag, so a missing validation
			// object yields SerializerException with nothing written for this element.
			if (!model.hasSecurityPinValidation()) {
				Log.d(this.getClass().getName(), "Missing required Element " + "securityPinValidation");
				throw new SerializerException("Missing required Element " + "securityPinValidation");
			}
			
			//Complex type
			IModelSerializer childSerializer = new SecurityPinValidationTypeSerializer();
			nextContext.model = model.getSecurityPinValidation();
			// All element output, including errors from it, comes from the child call.
			childSerializer.serialize(nextContext);
			
			
			// The serialized form lives in the writer, so null is returned on success.
			return null;
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
	
	/**
	 * Concatenates a vendor media-type prefix, the model's schema name and +xml. The model field
	 * is only set by serialize, so this throws NullPointerException if called before it.
	 */
	public String getDataFormat() {
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
