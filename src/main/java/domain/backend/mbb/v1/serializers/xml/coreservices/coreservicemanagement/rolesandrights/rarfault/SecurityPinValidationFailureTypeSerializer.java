/*
 * Writes one PIN validation failure as an XML element with simple text children. The caller's
 * context gives the element's name and namespace, and the children are always written in the
 * rolesAndRights namespace. The element holds challenge, reason, optional remainingTries, optional
 * spinLockedWaitingTimeInSeconds, and user, in that fixed order. Each required value is checked
 * just before it is written, so a missing one raises SerializerException after earlier children
 * are already in the writer.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rarfault;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.SecurityPinValidationFailureType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinValidationFailureTypeSerializer implements IModelSerializer {

	/**
	 * Overwritten on each serialize call. No state carries over between calls except this
	 * reference.
	 */
	private SecurityPinValidationFailureType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		this.model = (SecurityPinValidationFailureType) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		XmlSerializationContext nextContext;
		// No child serializer is called, so this context only supplies the prefix and namespace
		// for the declaration below.
		nextContext = new XmlSerializationContext(context.writer, null,
				currentNamespacePrefix, currentNamespace, context.name);
		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// The opening tag uses the caller's namespace, and the closing tag below must match
			// it.
			writer.startTag(context.namespace, context.name);
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
			}

			// The checks are interleaved with the writes. If user is missing, for example,
			// challenge and reason have already been emitted when the exception is thrown.
			if (!this.model.hasChallenge()) {
				Log.d(getClass().getName(), "Missing required Element challenge");
				throw new SerializerException("Missing required Element challenge");
			}
			writer.startTag(currentNamespace, "challenge");
			// The writer's text call escapes markup characters, so the challenge string is written
			// as character data.
			writer.text(this.model.getChallenge());
			writer.endTag(currentNamespace, "challenge");

			if (!this.model.hasReason()) {
				Log.d(getClass().getName(), "Missing required Element reason");
				throw new SerializerException("Missing required Element reason");
			}
			writer.startTag(currentNamespace, "reason");
			writer.text(this.model.getReason());
			writer.endTag(currentNamespace, "reason");

			// Optional: when absent, the element is left out entirely rather than written empty.
			if (this.model.hasRemainingTries()) {
				// Begin Element: remainingTries
				writer.startTag(currentNamespace, "remainingTries");
				// The number is written in decimal; for example, 3 becomes "3" and -1 becomes
				// "-1".
				writer.text(Long.toString(this.model.getRemainingTries()));
				// End Element: remainingTries
				writer.endTag(currentNamespace, "remainingTries");
			}

			// Optional like remainingTries, and written the same decimal way; for example, 300
			// becomes "300".
			if (this.model.hasSpinLockedWaitingTimeInSeconds()) {
				// Begin Element: spinLockedWaitingTimeInSeconds
				writer.startTag(currentNamespace, "spinLockedWaitingTimeInSeconds");
				writer.text(Long.toString(this.model.getSpinLockedWaitingTimeInSeconds()));
				// End Element: spinLockedWaitingTimeInSeconds
				writer.endTag(currentNamespace, "spinLockedWaitingTimeInSeconds");
			}

			// user is required and comes last; moving this block reorders the output.
			if (!this.model.hasUser()) {
				Log.d(getClass().getName(), "Missing required Element user");
				throw new SerializerException("Missing required Element user");
			}
			writer.startTag(currentNamespace, "user");
			writer.text(this.model.getUser());
			writer.endTag(currentNamespace, "user");

			// Closes with the same namespace and name that opened the element.
			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			// Writer I/O errors are logged and rethrown as SerializerException, keeping the
			// message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}


}
