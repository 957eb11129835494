/*
 * Writes a ProfilePositionType as one XML element named and namespaced by the caller. It contains
 * latitude, longitude, an optional radius and an optional radius unit, all in the rptCommonTypes
 * namespace. Latitude and longitude are required and checked in that order. The radius unit is
 * handed to ProfileRadiusUnitTypeSerializer through a child context that shares the same writer.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfilePositionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProfilePositionTypeSerializer implements IModelSerializer {

	// Data
	private ProfilePositionType model = null;

	/**
	 * Always returns null, with the output going only to the context's writer. The context must be
	 * an XmlSerializationContext holding a non-null ProfilePositionType.
	 */
	public Object serialize(SerializationContext context) throws SerializerException {

		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		this.model = (ProfilePositionType) xmlContext.model;

		KXmlSerializer xmlSerializer = xmlContext.writer;
		final String MY_NAMESPACE = "http://www.vw.com/mbb/rptCommonTypes";
		final String MY_NAMESPACE_PREFIX = "rptCommonTypes";

		// The child context shares the writer and carries the rptCommonTypes prefix and namespace.
		// Its model and name are set just before the radius unit is written.
		XmlSerializationContext childContext = new XmlSerializationContext(xmlContext.writer, null, 
				MY_NAMESPACE_PREFIX, MY_NAMESPACE, xmlContext.name);

		try {

			// The caller's prefix is bound only when both the namespace and prefix are non-null.
			// The rptCommonTypes prefix is added when the caller uses another namespace.
			if( xmlContext.namespace != null && xmlContext.namespacePrefix != null ){
				xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);

				if( !xmlContext.namespace.equals( MY_NAMESPACE )){
					xmlSerializer.setPrefix(childContext.namespacePrefix, childContext.namespace);
				}
			}

			// start tag for my class
			xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);

			if( xmlContext.xsiType != null)
				xmlSerializer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						MY_NAMESPACE_PREFIX + ":" + xmlContext.xsiType);					


			// Write elements
			if (!model.hasProfileLatitude()) {
				Log.d(getClass().getName(), "Missing required Element profileLatitude");
				throw new SerializerException("Missing required Element profileLatitude");
			}

			xmlSerializer.startTag(MY_NAMESPACE, "profileLatitude");
			// The value is written as decimal long text with no scaling here, so 52 becomes 52.
			xmlSerializer.text(Long.toString(model.getProfileLatitude()));
			xmlSerializer.endTag(MY_NAMESPACE, "profileLatitude");


			// Longitude is checked only after latitude has been written, so a missing longitude
			// leaves latitude in the partial output.
			if (!model.hasProfileLongitude()) {
				Log.d(getClass().getName(), "Missing required Element profileLongitude");
				throw new SerializerException("Missing required Element profileLongitude");
			}

			xmlSerializer.startTag(MY_NAMESPACE, "profileLongitude");
			xmlSerializer.text(Long.toString(model.getProfileLongitude()));
			xmlSerializer.endTag(MY_NAMESPACE, "profileLongitude");


			if (model.hasProfileRadius()) {
				xmlSerializer.startTag(MY_NAMESPACE, "profileRadius");
				xmlSerializer.text(Long.toString(model.getProfileRadius()));
				xmlSerializer.endTag(MY_NAMESPACE, "profileRadius");
			}

			if (model.hasProfileRadiusUnit()) {
				IModelSerializer serializer_profileRadiusUnit = new ProfileRadiusUnitTypeSerializer();
				// The unit element is named profileRadiusUnit and placed in rptCommonTypes through
				// the child context.
				childContext.model = model.getProfileRadiusUnit();
				childContext.name = "profileRadiusUnit";
				serializer_profileRadiusUnit.serialize(childContext);
			}

			// End tag for my class
			xmlSerializer.endTag(xmlContext.namespace, xmlContext.name);
		} catch (IOException e) {
			// Writer I/O failures are logged and rethrown as a SerializerException that carries
			// the original message and cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
