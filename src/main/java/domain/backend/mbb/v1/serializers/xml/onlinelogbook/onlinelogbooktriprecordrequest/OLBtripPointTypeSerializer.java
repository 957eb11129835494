/*
 * Writes one trip point as an XML element under the caller's namespace and name, holding three
 * required children in fixed order: a dateTime, a geo coordinate and a mileage. The dateTime and
 * mileage are written directly as text. The geo coordinate is delegated to GeoCoordinateSerializer
 * through a child context in the trip-record-request namespace. A missing child stops
 * serialization with a SerializerException naming it.
 */
package domain.backend.mbb.v1.serializers.xml.onlinelogbook.onlinelogbooktriprecordrequest;

import domain.backend.mbb.v1.models.onlinelogbook.onlinelogbooktriprecordrequest.OLBtripPointType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class OLBtripPointTypeSerializer implements IModelSerializer {

	/**
	 * Holds the point for the current call only; a new serializer is created for each trip point,
	 * so nested calls do not share it.
	 */
	private OLBtripPointType model = null; 

	public OLBtripPointTypeSerializer() {
	}

	public Object serialize(SerializationContext context) throws SerializerException {
		XmlSerializationContext xmlSerializationContext = (XmlSerializationContext)context;
		this.model = (OLBtripPointType)(xmlSerializationContext.model);
		KXmlSerializer s = xmlSerializationContext.writer;		

		String targetNamespace = "http://www.vw.com/mbb/onlineLogbookTripRecordRequest";
		String targetNamespacePrefix = "onlineLogbookTripRecordRequest";
		// Child context used only for geo; its name is replaced with "geo" before delegation, so
		// the caller's name never reaches the nested element.
		XmlSerializationContext xmlSerializationContextLocal = new XmlSerializationContext(xmlSerializationContext.writer, null, targetNamespacePrefix, targetNamespace, xmlSerializationContext.name);

		try {
			// register namespace prefix
			if ((xmlSerializationContext.namespace != null) && (xmlSerializationContext.namespacePrefix != null)) {
				s.setPrefix(xmlSerializationContext.namespacePrefix, xmlSerializationContext.namespace);
				// If the caller already uses the target namespace, its binding suffices; otherwise
				// the target prefix is bound so the children can use it.
				if (!(xmlSerializationContext.namespace.equals(targetNamespace))) {
					s.setPrefix(xmlSerializationContextLocal.namespacePrefix, xmlSerializationContextLocal.namespace);
				}
			}

			// add opening tag
			s.startTag(xmlSerializationContext.namespace, xmlSerializationContext.name);
			// add polymorph type (xsi:type)
			if (xmlSerializationContext.xsiType != null) {
				// The type value is the target prefix, a colon and the context's type name; for a
				// type name Foo this gives onlineLogbookTripRecordRequest:Foo.
				s.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append(targetNamespacePrefix).append(":").append(xmlSerializationContext.xsiType).toString());
			}

			{	// add date time element dateTime
				// Each child is required and checked in the order it is written: dateTime, geo,
				// then mileage.
				if (!model.hasDateTime()) {
					Log.d(getClass().getName(), "Missing required Element dateTime");
					throw new SerializerException("Missing required Element dateTime");
				}

				s.startTag(targetNamespace, "dateTime");
				// DatatypeHandler turns the calendar into xs:dateTime text for the element body.
				s.text(DatatypeHandler.calendarToXsDateTime(model.getDateTime()));
				s.endTag(targetNamespace, "dateTime");
			}

			{	// add object element geo
				if (!model.hasGeo()) {
					Log.d(getClass().getName(), "Missing required Element geo");
					throw new SerializerException("Missing required Element geo");
				}

				IModelSerializer currentSerializer = new GeoCoordinateSerializer();
				xmlSerializationContextLocal.model = model.getGeo();
				// Renames the reused child context so the coordinate is written as geo in the
				// target namespace.
				xmlSerializationContextLocal.name = "geo";
				currentSerializer.serialize(xmlSerializationContextLocal);
			}

			{	// Add long element with Tag mileage
				if (!model.hasMileage()) {
					Log.d(getClass().getName(), "Missing required Element mileage");
					throw new SerializerException("Missing required Element mileage");
				}

				s.startTag("http://www.vw.com/mbb/onlineLogbookTripRecordRequest", "mileage");
				{
					// Written as plain decimal digits, with a minus sign for negatives; a mileage
					// of 42137 becomes the text 42137.
					s.text(Long.toString(model.getMileage()));
				}
				s.endTag("http://www.vw.com/mbb/onlineLogbookTripRecordRequest", "mileage");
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
