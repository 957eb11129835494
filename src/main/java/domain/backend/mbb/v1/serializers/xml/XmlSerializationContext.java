/*
 * Extends SerializationContext with the kXML writer that serializers write to, and with an
 * optional xsiType; serializers in this document write a non-null xsiType as a prefixed xsi:type
 * attribute.
 */
package domain.backend.mbb.v1.serializers.xml;

import domain.backend.mbb.v1.serializers.SerializationContext;

import org.kxml2.io.KXmlSerializer;

public class XmlSerializationContext extends SerializationContext {
	public KXmlSerializer writer;
	public String xsiType = null;

	public XmlSerializationContext(KXmlSerializer writer, Object model, String namespacePrefix, String namespace, String name) {
		super(model, namespacePrefix, namespace, name);
		this.writer = writer;
	}
}
