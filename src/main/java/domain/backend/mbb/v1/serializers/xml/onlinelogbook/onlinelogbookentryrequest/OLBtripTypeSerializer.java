/*
 * Writes one trip-type enumeration value as a single XML element whose text is the model's string
 * form. The writer, namespace, prefix and element name all come from the caller's context. No
 * child elements are written, and the output goes straight to the shared writer.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbookentryrequest;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbookentryrequest.OLBtripType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OLBtripTypeSerializer implements IModelSerializer {

	public OLBtripTypeSerializer() {
	}

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlSerializationContext 	= (XmlSerializationContext)context;
		OLBtripType model 									= (OLBtripType)(xmlSerializationContext.model);
		KXmlSerializer s 									= xmlSerializationContext.writer;

		try {
			// The prefix is bound only when the context carries both a namespace and a prefix;
			// otherwise the tag relies on bindings the writer already holds.
			if ((xmlSerializationContext.namespace != null) && (xmlSerializationContext.namespacePrefix != null)) {
				s.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			}

			// element value is string enumeration, which is written as tag value
			s.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			// The string form is the enumeration value itself; a null value is reported as a
			// missing required element rather than written as empty text.
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element OLBtripType");
				throw new SerializerException("Missing required element OLBtripType");
			}

			s.text(model.toString());
			s.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);

		} catch (IOException e) {
			// KXmlSerializer reports write failures as IOException; it is logged and rethrown as
			// SerializerException with the original kept as cause, so callers handle one exception
			// type.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		// Nothing is returned because the element has already been written to the shared writer.
		return null;
	}
}
