/*
 * Writes one trip record as an XML element under the caller's namespace and name, containing a
 * required trip point and then a required event. Both children go through one shared child context
 * in the trip-record-request namespace. Its model and name are reassigned before each delegation:
 * OLBtripPointTypeSerializer writes the point and OLBeventTypeSerializer writes the event. The
 * element is closed only after both children have been written.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbooktriprecordrequest;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripRecordType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OLBtripRecordTypeSerializer implements IModelSerializer {

	/**
	 * Holds the record for the current call; it is only read within serialize.
	 */
	private OLBtripRecordType model = null; 

	public OLBtripRecordTypeSerializer() {
	}

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
		this.model = (OLBtripRecordType)(xmlSerializationContext.model);
		KXmlSerializer s = xmlSerializationContext.writer;		

		String targetNamespace = "http://www.vw.com/mbb/onlineLogbookTripRecordRequest";
		String targetNamespacePrefix = "onlineLogbookTripRecordRequest";
		// Reused for both children, so the model and name set for the trip point must be replaced
		// before the event is serialized.
		XmlSerializationContext xmlSerializationContextLocal = new XmlSerializationContext(xmlSerializationContext.writer, null, targetNamespacePrefix, targetNamespace, xmlSerializationContext.name);

		try {
			// register namespace prefix
			if ((xmlSerializationContext.namespace != null) && (xmlSerializationContext.namespacePrefix != null)) {
				s.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
				if (!(xmlSerializationContext.namespace.equals(targetNamespace))) {
					// A different caller namespace also gets the target prefix bound, so both
					// children, which are written in the target namespace, can use it.
					s.setPrefix(xmlSerializationContextLocal.namespacePrefix, xmlSerializationContextLocal.namespace);
				}
			}

			// add opening tag
			s.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			// add polymorph type (xsi:type)
			if (xmlSerializationContext.xsiType != null) {
				// The attribute value joins the target prefix and the context's type name with a
				// colon, for example onlineLogbookTripRecordRequest:Foo for type Foo.
				s.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(targetNamespacePrefix).append(":").append(xmlSerializationContext.xsiType).toString());
			}

			{	// add object element OLBtripPoint
				// Both children are required; the trip point is checked and written before the
				// event is checked.
				if (!model.hasOLBtripPoint()) {
					Log.d(getClass().getName(), "Missing required Element OLBtripPoint");
					throw new SerializerException("Missing required Element OLBtripPoint");
				}

				// The point serializer builds its own child context, so its renaming to geo does
				// not change this context's name.
				IModelSerializer currentSerializer = new OLBtripPointTypeSerializer();
				xmlSerializationContextLocal.model = model.getOLBtripPoint();
				// The point element gets this name in the target namespace, independent of the
				// caller's element name.
				xmlSerializationContextLocal.name = "OLBtripPoint";
				currentSerializer.serialize(xmlSerializationContextLocal);
			}

			{	// add object element OLBevent
				if (!model.hasOLBevent()) {
					Log.d(getClass().getName(), "Missing required Element OLBevent");
					throw new SerializerException("Missing required Element OLBevent");
				}

				IModelSerializer currentSerializer = new OLBeventTypeSerializer();
				xmlSerializationContextLocal.model = model.getOLBevent();
				// Overwrites the name left over from the trip point call so the event gets its own
				// element name.
				xmlSerializationContextLocal.name = "OLBevent";
				currentSerializer.serialize(xmlSerializationContextLocal);
			}


			// add closing tag
			s.endTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
