/*
 * Writes an authorization-for-operation request as one XML element with four required children in
 * a fixed order: diagnosisAddress, mbbUserId, mkIaaId and mkIaaIdSignatureProtocol, the last
 * Base64-encoded. The XmlSerializationContext supplies the model, the shared KXmlSerializer, the
 * element name, the namespace and an optional xsi:type. Prefixes are registered, the element is
 * opened, the children are written in this type's own namespace, and the element is closed. A
 * missing child aborts with SerializerException, and writer I/O failures are logged and rethrown
 * wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationMkRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class AuthorizationForOperationMkRequestTypeSerializer implements IModelSerializer {

	/**
	 * Set from the context on each serialize call, so it holds the model most recently serialized.
	 */
	private AuthorizationForOperationMkRequestType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {

		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		model = (AuthorizationForOperationMkRequestType) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		// Used here only as a holder for this type's prefix and namespace, which the second
		// setPrefix call below reads.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				"rolesAndRights", "http://www.vw.com/mbb/rolesAndRights", context.name);

		try {
			// Prefixes are registered before startTag because the writer attaches pending prefix
			// declarations to the next element it opens; if the context has no namespace or no
			// prefix, nothing is declared here.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// also declare this type's own prefix when it differs from the parent namespace
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}

			writer.startTag(context.namespace, context.name);
			// The xsi:type value is this type's prefix, a colon and the given type name, so an
			// xsiType of "X" yields "rolesAndRights:X".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer()
						.append(currentNamespacePrefix).append(':').append(context.xsiType).toString());
			}


			// Each child follows the same pattern: when the model reports the value present, write
			// the start tag, the text and the end tag, otherwise log and throw. Children written
			// before a throw stay in the writer's output, so the element is left unclosed.
			if (model.hasDiagnosisAddress()) {
                
                writer.startTag(currentNamespace, "diagnosisAddress");
				writer.text(model.getDiagnosisAddress());
                writer.endTag(currentNamespace, "diagnosisAddress");
			}
			else {
				
				Log.d(getClass().getName(), "Missing required Element diagnosisAddress");
                throw new SerializerException("Missing required Element diagnosisAddress");
			}

			if (model.hasMbbUserId()) {
                
                writer.startTag(currentNamespace, "mbbUserId");
				writer.text(model.getMbbUserId());
                writer.endTag(currentNamespace, "mbbUserId");
			}
			else {
				
				Log.d(getClass().getName(), "Missing required Element mbbUserId");
                throw new SerializerException("Missing required Element mbbUserId");
			}

			if (model.hasMkIaaId()) {
                
                writer.startTag(currentNamespace, "mkIaaId");
				writer.text(model.getMkIaaId());
                writer.endTag(currentNamespace, "mkIaaId");
			}
			else {
				
				Log.d(getClass().getName(), "Missing required Element mkIaaId");
                throw new SerializerException("Missing required Element mkIaaId");
			}

			if (model.hasMkIaaIdSignatureProtocol()) {
                
                writer.startTag(currentNamespace, "mkIaaIdSignatureProtocol");
				// The value goes through the Base64 helper so it can be written as element text.
				writer.text(Base64.encode(model.getMkIaaIdSignatureProtocol()));
                writer.endTag(currentNamespace, "mkIaaIdSignatureProtocol");
			}
			else {
				
				Log.d(getClass().getName(), "Missing required Element mkIaaIdSignatureProtocol");
                throw new SerializerException("Missing required Element mkIaaIdSignatureProtocol");
			}

			// Closes the element with the same namespace and name it was opened with, keeping the
			// writer's tag nesting balanced.
			writer.endTag(context.namespace, context.name);

			// All output goes to the shared writer, so there is no value to return.
			return null;
		}
		catch (IOException e) {

			Log.e(getClass().getName(), "I/O error while serializing", e);
			// Wrapping keeps SerializerException as the only declared failure, with the original
			// IOException kept as its cause.
			throw new SerializerException(e.getMessage(), e);
		}
	}
}
