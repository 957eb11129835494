/*
 * Writes one PIN validation failure as an XML element with four required text children, in the
 * order challenge, user, reason, delay. The element's name and namespace come from the caller's
 * context, and the children always use the rolesAndRights namespace. Each value is checked
 * immediately before it is written, so a missing value raises SerializerException once the earlier
 * children are already in the writer.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.SecurityPinValidationFailure;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class SecurityPinValidationFailureSerializer implements IModelSerializer {

	/**
	 * Reassigned on every serialize call from the context's model.
	 */
	private SecurityPinValidationFailure model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		this.model = (SecurityPinValidationFailure) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		XmlSerializationContext nextContext;
		// No child serializer is called here. This context only provides the prefix and namespace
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
			// Opened under the caller's namespace and name. The end tag below repeats both, so the
			// pair must stay consistent.
			writer.startTag(context.namespace, context.name);
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
			}

			// If challenge is missing, only the start tag has been written when the exception is
			// thrown.
			if (!this.model.hasChallenge()) {
				Log.d(getClass().getName(), "Missing required Element challenge");
				throw new SerializerException("Missing required Element challenge");
			}
			writer.startTag(currentNamespace, "challenge");
			// The writer escapes markup characters in the text, so the value is written as
			// character data.
			writer.text(this.model.getChallenge());
			writer.endTag(currentNamespace, "challenge");

			// Here user comes second, directly after challenge; this order is what appears in the
			// output.
			if (!this.model.hasUser()) {
				Log.d(getClass().getName(), "Missing required Element user");
				throw new SerializerException("Missing required Element user");
			}
			writer.startTag(currentNamespace, "user");
			writer.text(this.model.getUser());
			writer.endTag(currentNamespace, "user");

			if (!this.model.hasReason()) {
				Log.d(getClass().getName(), "Missing required Element reason");
				throw new SerializerException("Missing required Element reason");
			}
			writer.startTag(currentNamespace, "reason");
			writer.text(this.model.getReason());
			writer.endTag(currentNamespace, "reason");

			// Unlike the optional counters in the rarfault variant, delay is mandatory here.
			if (!this.model.hasDelay()) {
				Log.d(getClass().getName(), "Missing required Element delay");
				throw new SerializerException("Missing required Element delay");
			}
			writer.startTag(currentNamespace, "delay");
			// Written as decimal text; for example, a delay of 30 becomes "30".
			writer.text(Long.toString(this.model.getDelay()));
			writer.endTag(currentNamespace, "delay");

			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			// Writer I/O failures are logged and rethrown as SerializerException, keeping the
			// message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}


}
