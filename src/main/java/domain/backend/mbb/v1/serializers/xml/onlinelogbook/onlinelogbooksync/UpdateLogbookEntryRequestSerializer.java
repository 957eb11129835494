/*
 * Serializes an update-logbook-entry request by binding namespace prefixes and handing its one
 * required entry to OLBentryTypeSerializer. No tag is written here: the nested serializer writes
 * the element under the caller's element name, but in the entry-request namespace. The request
 * model is kept in a field so that getDataFormat can later read its schema name, which means
 * serialize has to run before getDataFormat.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbooksync;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooksync.UpdateLogbookEntryRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbookentryrequest.OLBentryTypeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class UpdateLogbookEntryRequestSerializer implements IModelSerializer {

	/**
	 * Overwritten on every serialize call and read by getDataFormat; it stays null until the first
	 * serialize.
	 */
	private UpdateLogbookEntryRequest model = null; 

	public UpdateLogbookEntryRequestSerializer() {
	}

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
		this.model = (UpdateLogbookEntryRequest)(xmlSerializationContext.model);
		KXmlSerializer s = xmlSerializationContext.writer;		

		String targetNamespace = "http://www.vw.com/mbb/onlineLogbookEntryRequest";
		String targetNamespacePrefix = "onlineLogbookEntryRequest";
		// Child context sharing the caller's writer, carrying the target prefix and namespace but
		// the caller's element name, so the nested entry keeps the outer name while moving into
		// the target namespace.
		XmlSerializationContext xmlSerializationContextLocal = new XmlSerializationContext(xmlSerializationContext.writer, null, targetNamespacePrefix, targetNamespace, xmlSerializationContext.name);

		try {
			// register namespace prefix
			if ((xmlSerializationContext.namespace != null) && (xmlSerializationContext.namespacePrefix != null)) {
				s.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
				// If the caller already uses the target namespace, the first binding covers it;
				// otherwise the target prefix is bound too, so the nested entry can be written
				// with it.
				if (!(xmlSerializationContext.namespace.equals(targetNamespace))) {
					s.setPrefix(xmlSerializationContextLocal.namespacePrefix, xmlSerializationContextLocal.namespace);
				}
			}

			{	// add object element OLBentry
				// The entry is required; without it serialization stops before anything is
				// delegated.
				if (!model.hasOLBentry()) {
					Log.d(getClass().getName(), "Missing required Element OLBentry");
					throw new SerializerException("Missing required Element OLBentry");
				}

				IModelSerializer currentSerializer = new OLBentryTypeSerializer();
				xmlSerializationContextLocal.model = model.getOLBentry();
				// The nested call writes to the same writer; a SerializerException it throws
				// propagates unchanged, since only IOException is caught below.
				currentSerializer.serialize(xmlSerializationContextLocal);
			}


		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

	public String getDataFormat() {
		// For a schema name S the result is the fixed vendor media-type prefix, then S, then
		// "+xml"; calling this before serialize dereferences a null model.
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
