/*
 * Writes an operation model as a single XML element whose charge, climate and window heating
 * values are optional attributes, with no nested elements. The serialize method binds the parent's
 * prefix, declares the schema prefix when the namespaces differ, opens the element, writes each
 * set attribute and the optional xsi type, then closes it.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departure;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departure.Operation;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OperationSerializer implements IModelSerializer {

	private Operation model = null;
	
	/* (non-Javadoc)
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(domain.backend.mbb.v1.serializers.SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (Operation) xmlContext.model;
		KXmlSerializer serializer = xmlContext.writer;
		String namespace = "http://www.vw.com/mbb/departureICT"; // Schema's targetNamespace
		String prefix = "departureICT";

		// Context for serializing child elements
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null, "departureICT", "http://www.vw.com/mbb/departureICT", xmlContext.name);

		try {
			// Bindings must come before startTag to be declared on this element.
			if (xmlContext.namespace != null && xmlContext.namespacePrefix != null) {
				serializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				// Declare our own prefix for the children if the parent uses a different namespace
				if (!xmlContext.namespace.equals(namespace)) {
					serializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}
			
			// Start tag and attributes
			serializer.startTag(xmlContext.namespace, xmlContext.name);

			// Each value is written as its String.valueOf text in the schema namespace, and only
			// when the model reports it set. With none set and no xsiType, the element has no
			// attributes at all.
			if (this.model.hasCharge()) {
				serializer.attribute(childContext.namespace, "charge", String.valueOf(this.model.getCharge()));
			}

			if (this.model.hasClimate()) {
				serializer.attribute(childContext.namespace, "climate", String.valueOf(this.model.getClimate()));
			}

			if (this.model.hasWindowHeating()) {
				serializer.attribute(childContext.namespace, "windowHeating", String.valueOf(this.model.getWindowHeating()));
			}

			// For example, an xsiType of "Foo" gives type="departureICT:Foo".
			if (xmlContext.xsiType != null) {
				serializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "departureICT:" + xmlContext.xsiType);
			}

			// End tag
			serializer.endTag(xmlContext.namespace, xmlContext.name);
		}
		catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Always returns null; the result lives in the shared writer.
		return null;
	}
}
