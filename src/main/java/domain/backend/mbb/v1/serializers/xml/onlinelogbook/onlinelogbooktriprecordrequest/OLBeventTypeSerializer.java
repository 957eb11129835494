/*
 * Writes one event-type enumeration value as an XML element whose text is the model's string form,
 * using the namespace, prefix and element name given by the caller. OLBtripRecordTypeSerializer
 * reaches it with the element name set to OLBevent.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbooktriprecordrequest;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBeventType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OLBeventTypeSerializer implements IModelSerializer {

	public OLBeventTypeSerializer() {
	}

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlSerializationContext 	= (XmlSerializationContext)context;
		OLBeventType model 									= (OLBeventType)(xmlSerializationContext.model);
		KXmlSerializer s 									= xmlSerializationContext.writer;

		try {
			if ((xmlSerializationContext.namespace != null) && (xmlSerializationContext.namespacePrefix != null)) {
				// Binding happens only with both namespace and prefix present; when called from a
				// trip record, both are the trip-record-request ones.
				s.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
			}

			// element value is string enumeration, which is written as tag value
			s.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			// A null string form counts as a missing value and stops serialization instead of
			// emitting empty element text.
			if (model.toString() == null) {
				Log.d(getClass().getName(), "Missing required element OLBeventType");
				throw new SerializerException("Missing required element OLBeventType");
			}

			// The enumeration's string form becomes the element's text.
			s.text(model.toString());
			s.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);

		} catch (IOException e) {
			// I/O failures from the writer are logged and wrapped, keeping the cause, so callers
			// only see SerializerException.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
