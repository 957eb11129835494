/*
 * Serializes an update-trip-record request by binding namespace prefixes, checking that a trip
 * record is present and passing it to OLBtripRecordTypeSerializer. The hand-off goes through a
 * child context in the trip-record-request namespace that keeps the caller's element name. No tag
 * is written here; the nested serializer opens and closes the element on the shared writer. The
 * model is kept in a field because getDataFormat reads its schema name, so getDataFormat works
 * only after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync.UpdateTripRecordRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UpdateTripRecordRequestSerializer implements IModelSerializer {

	/**
	 * Set by each serialize call and read later by getDataFormat; null before the first call.
	 */
	private UpdateTripRecordRequest model = null; 

	public UpdateTripRecordRequestSerializer() {
	}

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
		this.model = (UpdateTripRecordRequest)(xmlSerializationContext.model);
		KXmlSerializer s = xmlSerializationContext.writer;		

		String targetNamespace = "http://www.vw.com/mbb/onlineLogbookTripRecordRequest";
		String targetNamespacePrefix = "onlineLogbookTripRecordRequest";
		// Same writer as the caller, so the nested record lands in the same document; only the
		// namespace and prefix are switched to the target ones.
		XmlSerializationContext xmlSerializationContextLocal = new XmlSerializationContext(xmlSerializationContext.writer, null, targetNamespacePrefix, targetNamespace, xmlSerializationContext.name);

		try {
			// register namespace prefix
			if ((xmlSerializationContext.namespace != null) && (xmlSerializationContext.namespacePrefix != null)) {
				s.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
				// A caller already in the target namespace needs one binding; a different caller
				// namespace also gets the target prefix bound for the nested record.
				if (!(xmlSerializationContext.namespace.equals(targetNamespace))) {
					s.setPrefix(xmlSerializationContextLocal.namespacePrefix, xmlSerializationContextLocal.namespace);
				}
			}

			{	// add object element OLBtripRecord
				// The record is required; a missing one raises SerializerException before any
				// delegation.
				if (!model.hasOLBtripRecord()) {
					Log.d(getClass().getName(), "Missing required Element OLBtripRecord");
					throw new SerializerException("Missing required Element OLBtripRecord");
				}

				IModelSerializer currentSerializer = new OLBtripRecordTypeSerializer();
				xmlSerializationContextLocal.model = model.getOLBtripRecord();
				// The nested serializer writes the element itself, under the caller's name and the
				// target namespace.
				currentSerializer.serialize(xmlSerializationContextLocal);
			}


		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

	public String getDataFormat() {
		// Combines the fixed vendor prefix, the model's schema name and "+xml"; it depends on
		// serialize having stored the model first.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
