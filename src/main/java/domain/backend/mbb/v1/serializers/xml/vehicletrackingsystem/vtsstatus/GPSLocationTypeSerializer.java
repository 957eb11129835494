/*
 * Writes a GPSLocationType model as an XML element in two phases. First come attributes: optional
 * altitude, time offset, source, satellite count and fix values, the mandatory gpsTime, and an
 * optional xsi:type. Then come child elements: an optional aggregatedConfidence, the mandatory
 * heading and position, each written by its own serializer, and an optional inline speed element.
 * All children reuse one context whose model and name are overwritten before each nested call, so
 * they write into this element through the same writer. A missing mandatory value throws
 * SerializerException after the start tag and any earlier output have already been written.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsstatus;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsstatus.GPSLocationType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.AggregatedConfidenceSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.GeoCoordinateSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.commontypes.HeadingSerializer;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * A serializer for the GPSLocationType element.
 */
public class GPSLocationTypeSerializer implements IModelSerializer {

	/**
	 * model
	 */
	private GPSLocationType model = null;

	/**
	 * Serializes a GPSLocationType element.
	 * 
	 * @param obj
	 *            The SerializationContext
	 * @throws SerializerException
	 *             when serialization fails
	 * @return always null
	 */
	public Object serialize(SerializationContext obj) throws SerializerException {

		// The model is kept in a field, so a single instance should not serialize two models at
		// the same time.
		XmlSerializationContext xmlObj = (XmlSerializationContext) obj;

		// set/create the model
		model = (GPSLocationType) xmlObj.model;

		// set/create the writer
		KXmlSerializer writer = xmlObj.writer;

		// defines the namespace to use
		String usingNamespace = "http://www.vw.com/mbb/vtsStatus";
		// defines the namespace prefix to use
		String usingNamespacePrefix = "vtsStatus";

		// create the xmlObj for children elements
		XmlSerializationContext childrenXmlObj = new XmlSerializationContext(
				xmlObj.writer, null, "vtsStatus",
				"http://www.vw.com/mbb/vtsStatus", xmlObj.name);

		try {
			// Start tag
			if (xmlObj.namespace != null && xmlObj.namespacePrefix != null) {
				writer.setPrefix(xmlObj.namespacePrefix, xmlObj.namespace);

				// This binds the vtsStatus prefix only when the caller's own namespace differs, so
				// that the attributes and child tags in vtsStatus still get a declared prefix.
				if (!xmlObj.namespace.equals(usingNamespace))
					writer.setPrefix(childrenXmlObj.namespacePrefix,
							childrenXmlObj.namespace);
			}

			// All attributes must be written before the first child element starts, which is why
			// the mandatory gpsTime check sits among them.
			writer.startTag(xmlObj.namespace, xmlObj.name);

			// Attributes
			// altitude
			if (model.hasAltitude()) {
				writer.attribute(childrenXmlObj.namespace, "altitude", String
						.valueOf(model.getAltitude()));
			}

			// gpsTime dateTime
			if (model.hasGpsTime()) {
				// The calendar is turned into attribute text by DatatypeHandler.
				writer.attribute(childrenXmlObj.namespace, "gpsTime",
						DatatypeHandler.calendarToXsDateTime(model.getGpsTime()));
			} else {
				// Attribute is mandatory
				Log.d(this.getClass().getName(), "Missing required attribute gpsTime");
				// Throwing here stops the output partway, with the start tag and altitude already
				// written.
				throw new SerializerException(
						"Missing required attribute gpsTime");
			}

			// gpsTimeOffset
			if (model.hasGpsTimeOffset()) {
				writer.attribute(childrenXmlObj.namespace, "gpsTimeOffset",
						String.valueOf(model.getGpsTimeOffset()));
			}

			// gpsSource
			if (model.hasGpsSource()) {
				// The source and fix values are written through toString, so they need a non-null
				// value whenever their has-check is true.
				writer.attribute(childrenXmlObj.namespace, "gpsSource", model
						.getGpsSource().toString());
			}

			// numberSatellites
			if (model.hasNumberSatellites()) {
				writer.attribute(childrenXmlObj.namespace, "numberSatellites",
						String.valueOf(model.getNumberSatellites()));
			}

			// gpsFix
			if (model.hasGpsFix()) {
				writer.attribute(childrenXmlObj.namespace, "gpsFix", model
						.getGpsFix().toString());
			}

			// xsiType
			if (xmlObj.xsiType != null)
				writer.attribute(
						"http://www.w3.org/2001/XMLSchema-instance",
						"type", new StringBuffer().append(usingNamespacePrefix)
								.append(":").append(xmlObj.xsiType).toString());

			// end attributes

			// element aggregatedConfidence AggregatedConfidence
			if (model.hasAggregatedConfidence()) {
				// A new child serializer is created for each element, so no state carries over
				// between children.
				IModelSerializer __serializer = new AggregatedConfidenceSerializer();
				childrenXmlObj.model = model.getAggregatedConfidence();
				// The name is set after the model because the child serializer reads both from the
				// shared context along with the vtsStatus namespace.
				childrenXmlObj.name = "aggregatedConfidence";
				__serializer.serialize(childrenXmlObj);
			}

			// element heading Heading
			if (model.hasHeading()) {
				IModelSerializer __serializer = new HeadingSerializer();
				childrenXmlObj.model = model.getHeading();
				childrenXmlObj.name = "heading";
				__serializer.serialize(childrenXmlObj);
			} else {
				// field is mandatory
				Log.d(this.getClass().getName(), "Missing required Element heading");
				// Heading is required, while aggregatedConfidence before it may be absent.
				throw new SerializerException(
						"Missing required Element heading");
			}

			// element position GeoCoordinate
			if (model.hasPosition()) {
				IModelSerializer __serializer = new GeoCoordinateSerializer();
				childrenXmlObj.model = model.getPosition();
				childrenXmlObj.name = "position";
				// Position is written after heading, and this order sets the order of the child
				// elements in the output.
				__serializer.serialize(childrenXmlObj);
			} else {
				// field is mandatory
				Log.d(this.getClass().getName(), "Missing required Element position");
				throw new SerializerException(
						"Missing required Element position");
			}

			// element speed long
			if (model.hasSpeed()) {
				// Speed has no serializer of its own; its tag uses the vtsStatus namespace
				// directly, not the caller's.
				writer
						.startTag("http://www.vw.com/mbb/vtsStatus", "speed");
				// A speed of 88 is written as the element text "88".
				writer.text(Long.toString(model.getSpeed()));
				writer.endTag("http://www.vw.com/mbb/vtsStatus", "speed");

			}

			// End tag
			writer.endTag(xmlObj.namespace, xmlObj.name);

		} catch (IOException ioe) {

			Log.e(this.getClass().getName(), "I/O error while serializing", ioe);
			// The IOException is wrapped, and both its message and its cause are kept.
			throw new SerializerException(ioe.getMessage(), ioe);
		}

		// The output lives only in the writer, so the return value is always null.
		return null;
	}
}
