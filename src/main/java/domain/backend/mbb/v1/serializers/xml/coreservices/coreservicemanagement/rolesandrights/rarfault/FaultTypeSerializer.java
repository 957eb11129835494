/*
 * Writes a fault model as one XML element through the kXML writer held by the context, under the
 * element name and namespace the caller supplies. After the start tag it hands two required
 * children to other serializers: the detail part goes to ErrorTypeSerializer and the PIN
 * validation failure goes to SecurityPinValidationFailureTypeSerializer. Both children share one
 * child context that targets the same writer, so their output nests inside this element in call
 * order. A missing child stops the whole call with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.rarfault;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rarfault.FaultType;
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
	 * Reassigned from the context on every serialize call, so it always holds the model of the
	 * most recent call.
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
		// One child context serves both children. It always carries the rolesAndRights namespace
		// and prefix, and its model and name are overwritten before each delegated call.
		nextContext = new XmlSerializationContext(context.writer, null,
				currentNamespacePrefix, currentNamespace, context.name);
		try {
			// A prefix binding takes effect on the next start tag. When the caller's namespace is
			// not rolesAndRights, that prefix is declared as well, so the children can be written
			// in it. If either the caller's namespace or prefix is null, no prefix is declared
			// here.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			if (context.xsiType != null) {
				// The value is always built with the rolesAndRights prefix; for example, xsiType
				// "FaultType" becomes "rolesAndRights:FaultType".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", currentNamespacePrefix + ":" + context.xsiType);
			}

			// This check runs after the start tag is written, so an exception here leaves this
			// element open in the writer.
			if (!this.model.hasDetail()) {
				Log.d(getClass().getName(), "Missing required Element detail");
				throw new SerializerException("Missing required Element detail");
			}
			serializer = new ErrorTypeSerializer();
			nextContext.model = this.model.getDetail();
			nextContext.name = "detail";
			// The detail element goes before securityPinValidationFailure; swapping these blocks
			// changes the element order in the output.
			serializer.serialize(nextContext);

			if (!this.model.hasSecurityPinValidationFailure()) {
				Log.d(getClass().getName(), "Missing required Element securityPinValidationFailure");
				throw new SerializerException("Missing required Element securityPinValidationFailure");
			}
			serializer = new SecurityPinValidationFailureTypeSerializer();
			nextContext.model = this.model.getSecurityPinValidationFailure();
			nextContext.name = "securityPinValidationFailure";
			serializer.serialize(nextContext);

			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}


}
