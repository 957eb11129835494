/*
 * Writes one RetrieveVTANResponseType model as an XML element named by the caller's context,
 * containing three required text children in this order: vehicleTANContextDataAccount,
 * vehicleTANContextDataAlias and vehicleTANDataEncrypted. serialize stores the model in a field
 * shared by the three element methods, binds prefixes, and opens the outer tag with an optional
 * xsi:type. It then calls the element methods one after another, so the call order fixes the order
 * of the children. Each child is written in this type's namespace. A missing child or a writer I/O
 * error stops the run with SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.mobilekey.retrievevtanresponse;

import domain.backend.mbb.v1.models.mobilekey.retrievevtanresponse.RetrieveVTANResponseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serializer for type RetrieveVTANResponseType.
 **/
public class RetrieveVTANResponseTypeSerializer implements IModelSerializer {
	// The model instance which is currently being serialized.
	// This is set by the serialize() method and used in
	// all methods triggered by serialize().
	private RetrieveVTANResponseType model = null;

	/**
	 * Main serialize method.
	 * @param c The XMLSerializationContext.
	 * @return Always null; the output is written to the context's writer.
	 */
	public Object serialize(SerializationContext c) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)c;
		model = (RetrieveVTANResponseType)context.model;
		KXmlSerializer writer = context.writer;
		final String namespace = "http://www.vw.com/mbb/retrieveVTANResponse";
		final String namespacePrefix = "retrieveVTANResponse";
		// Context for the children, carrying this type's prefix and namespace. Its model is null
		// because the element methods read this.model instead.
		XmlSerializationContext serializationContext = new XmlSerializationContext(context.writer, null, namespacePrefix, namespace, context.name);
		try {
			// Prefix bindings must precede startTag to be declared on the outer element. If the
			// caller's namespace matches this type's namespace, only the caller's prefix is bound.
			// If it differs, this type's prefix is also bound so the children resolve to it. With
			// a null caller namespace or prefix, nothing is bound here.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals(namespace)) {
					writer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			// Example: xsiType "Qux" becomes "retrieveVTANResponse:Qux".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", namespacePrefix + ":" + context.xsiType);
			}
			// The children are checked one at a time. If the alias is missing, account has already
			// been written and the encrypted data is neither checked nor written.
			this.serialize_element_vehicleTANContextDataAccount(serializationContext);
			this.serialize_element_vehicleTANContextDataAlias(serializationContext);
			this.serialize_element_vehicleTANDataEncrypted(serializationContext);
			writer.endTag(context.namespace, context.name);
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	private void serialize_element_vehicleTANContextDataAccount(XmlSerializationContext context) throws SerializerException, IOException {
		final String namespace = "http://www.vw.com/mbb/retrieveVTANResponse";
		KXmlSerializer writer = context.writer;
		// Every child of this type is required. The presence check runs before startTag, so a
		// missing value adds no tags for that child.
		if (!this.model.hasVehicleTANContextDataAccount()) {
			Log.d(getClass().getName(), "Missing required Element vehicleTANContextDataAccount");
			throw new SerializerException("Missing required Element vehicleTANContextDataAccount");
		}
		writer.startTag(namespace, "vehicleTANContextDataAccount");
		writer.text(this.model.getVehicleTANContextDataAccount());
		writer.endTag(namespace, "vehicleTANContextDataAccount");
	}

	private void serialize_element_vehicleTANContextDataAlias(XmlSerializationContext context) throws SerializerException, IOException {
		final String namespace = "http://www.vw.com/mbb/retrieveVTANResponse";
		KXmlSerializer writer = context.writer;
		// Same rule: an unset alias aborts serialization with SerializerException.
		if (!this.model.hasVehicleTANContextDataAlias()) {
			Log.d(getClass().getName(), "Missing required Element vehicleTANContextDataAlias");
			throw new SerializerException("Missing required Element vehicleTANContextDataAlias");
		}
		writer.startTag(namespace, "vehicleTANContextDataAlias");
		writer.text(this.model.getVehicleTANContextDataAlias());
		writer.endTag(namespace, "vehicleTANContextDataAlias");
	}

	private void serialize_element_vehicleTANDataEncrypted(XmlSerializationContext context) throws SerializerException, IOException {
		final String namespace = "http://www.vw.com/mbb/retrieveVTANResponse";
		KXmlSerializer writer = context.writer;
		// The encrypted value is written as plain element text exactly as the getter returns it.
		// This method does no encryption or encoding.
		if (!this.model.hasVehicleTANDataEncrypted()) {
			Log.d(getClass().getName(), "Missing required Element vehicleTANDataEncrypted");
			throw new SerializerException("Missing required Element vehicleTANDataEncrypted");
		}
		writer.startTag(namespace, "vehicleTANDataEncrypted");
		writer.text(this.model.getVehicleTANDataEncrypted());
		writer.endTag(namespace, "vehicleTANDataEncrypted");
	}

}
