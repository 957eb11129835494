/*
 * Writes a roles-and-rights fault as one XML element, named and namespaced by the caller's
 * context, using the kXML writer in that context. After the start tag it delegates two required
 * children in fixed order: detail goes to the generic ErrorTypeSerializer, then
 * securityPinValidationFailure goes to SecurityPinValidationFailureSerializer. A single child
 * context is reused for both children; only its model and name change between the two calls. A
 * missing child raises SerializerException after the start tag has already been written.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightsfault.FaultType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicecommunication.error.genericerror.ErrorTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class FaultTypeSerializer implements IModelSerializer {

	/**
	 * Replaced on each serialize call. It holds the fault being written.
	 */
	private FaultType model = null;

	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		this.model = (FaultType) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/rolesAndRights";
		String currentNamespacePrefix = "rolesAndRights";
		IModelSerializer serializer;
		XmlSerializationContext nextContext;
		// The child context always uses the rolesAndRights namespace and prefix, whatever
		// namespace the caller used.
		nextContext = new XmlSerializationContext(context.writer, null,
				currentNamespacePrefix, currentNamespace, context.name);
		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// When the caller's namespace is not rolesAndRights, that prefix is declared too,
				// so the children written in it have a binding on this element.
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			if (context.xsiType != null) {
				// For example, xsiType "FaultType" is written as "rolesAndRights:FaultType",
				// always with the rolesAndRights prefix.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
			}

			if (!this.model.hasDetail()) {
				Log.d(getClass().getName(), "Missing required Element detail");
				throw new SerializerException("Missing required Element detail");
			}
			serializer = new ErrorTypeSerializer();
			nextContext.model = this.model.getDetail();
			// The name must be set before each delegated call, because the shared context
			// otherwise still carries the previous child's name.
			nextContext.name = "detail";
			serializer.serialize(nextContext);

			if (!this.model.hasSecurityPinValidationFailure()) {
				Log.d(getClass().getName(), "Missing required Element securityPinValidationFailure");
				throw new SerializerException("Missing required Element securityPinValidationFailure");
			}
			// Uses SecurityPinValidationFailureSerializer from this package. Its output has a
			// different child set from the serializer in the rarfault package.
			serializer = new SecurityPinValidationFailureSerializer();
			nextContext.model = this.model.getSecurityPinValidationFailure();
			nextContext.name = "securityPinValidationFailure";
			serializer.serialize(nextContext);

			// Ends the element with the namespace and name it was opened with.
			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			// Wraps writer I/O errors only. SerializerExceptions from the children are rethrown
			// untouched.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}


}
