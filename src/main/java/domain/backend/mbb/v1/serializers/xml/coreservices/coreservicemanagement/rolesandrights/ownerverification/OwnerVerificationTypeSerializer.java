/*
 * Writes an owner-verification value as one element, named and namespaced by the caller's context.
 * The element holds an optional authenticationData text element followed by a required challenge
 * text element, both in the ownerVerification namespace. The owner-verification request serializer
 * passes it a context carrying that namespace. Output order is fixed: prefix declarations, the
 * outer start tag, an optional xsi:type attribute, then the children.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.ownerverification;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.ownerverification.OwnerVerificationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OwnerVerificationTypeSerializer implements IModelSerializer {

	private OwnerVerificationType model = null;

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xctx = (XmlSerializationContext)context;
		model = (OwnerVerificationType)xctx.model;
		KXmlSerializer writer = xctx.writer;
		String currentNamespace = "http://www.vw.com/mbb/ownerVerification";
		String currentNamespacePrefix = "ownerVerification";
		XmlSerializationContext subctx = new XmlSerializationContext(xctx.writer, null, "ownerVerification", "http://www.vw.com/mbb/ownerVerification", xctx.name);
		try {
			if (xctx.namespace != null && xctx.namespacePrefix != null) {
				writer.setPrefix(xctx.namespacePrefix, xctx.namespace);
				if (!xctx.namespace.equals(currentNamespace)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}

			writer.startTag(xctx.namespace, xctx.name);
			// Attributes must follow the start tag directly, before any child element or text.
			// That is why this check sits between startTag and the first child.
			if (xctx.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(currentNamespacePrefix).append(':').append(xctx.xsiType).toString());
			}

			// authenticationData is optional. When absent it is skipped entirely, leaving no empty
			// element.
			if(model.hasAuthenticationData()) {
				writer.startTag(currentNamespace, "authenticationData");
				writer.text(model.getAuthenticationData());
				writer.endTag(currentNamespace, "authenticationData");
			}

			// The outer tag, and possibly authenticationData, are already written here. A missing
			// challenge therefore leaves a partial element on the writer when the exception
			// propagates.
			if(!model.hasChallenge()) {
				Log.d(getClass().getName(), "Missing required Element challenge");
				throw new SerializerException("Missing required Element challenge");
			}

			writer.startTag(currentNamespace, "challenge");
			writer.text(model.getChallenge());
			writer.endTag(currentNamespace, "challenge");
			writer.endTag(xctx.namespace, xctx.name);

			return null;
		} catch (IOException e) {
			// Only I/O errors are caught here. The SerializerException for a missing challenge is
			// logged only at debug level above and passes through unchanged.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

}
