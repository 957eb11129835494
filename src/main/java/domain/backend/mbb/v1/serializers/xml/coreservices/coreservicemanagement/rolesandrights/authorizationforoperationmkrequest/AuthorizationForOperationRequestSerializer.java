/*
 * Serializes the top-level authorization request by delegating its single required child to
 * AuthorizationForOperationMkRequestTypeSerializer, which writes the element. This method declares
 * namespace prefixes on the shared writer and hands the child a new context carrying the same
 * writer, this type's prefix and namespace, and the caller's element name. getDataFormat builds
 * the media type from the model's schema name and depends on serialize having run first.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AuthorizationForOperationRequestSerializer implements IModelSerializer {

	/**
	 * Kept as a field so getDataFormat can read it; it is null until serialize runs.
	 */
	private AuthorizationForOperationRequest model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (AuthorizationForOperationRequest) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		// The child context shares the writer and pairs the caller's element name with this type's
		// prefix and namespace.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				"rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// also declare this type's own prefix when it differs from the parent namespace
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			// If the child is missing, SerializerException is thrown before this method writes any
			// element.
			if (model.hasAuthorizationForOperationMkRequest()) {
				
				IModelSerializer authorizationForOperationMkRequestSerializer = new AuthorizationForOperationMkRequestTypeSerializer();
				nextContext.model = model.getAuthorizationForOperationMkRequest();
				// The child's return value is ignored because its output goes straight to the
				// shared writer; its SerializerException propagates unchanged.
				authorizationForOperationMkRequestSerializer.serialize(nextContext);
			}
			else {
				
				Log.d(getClass().getName(), "Missing required Element authorizationForOperationMkRequest");
                throw new SerializerException("Missing required Element authorizationForOperationMkRequest");
			}

			return null;
		}
		catch (IOException e) {

			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}
	/**
	 * Calling this before serialize dereferences a null model and throws NullPointerException. The
	 * result is the fixed prefix, the schema name and "+xml", so a schema name of "S" gives a
	 * string ending in ".S+xml".
	 */
	public String getDataFormat() {

		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
