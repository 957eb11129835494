/*
 * Writes a ProfileRadiusUnitType as a single element whose text is the model's toString value,
 * taking the element name and namespace from the caller's context. It writes no child elements and
 * no xsi:type attribute. It binds only the caller's prefix, and only when both the namespace and
 * prefix are given.
 */
package domain.backend.mbb.v1.serializers.xml.remoteprofileandtimerprogramming.rptcommontypes;

import domain.backend.mbb.v1.models.remoteprofileandtimerprogramming.rptcommontypes.ProfileRadiusUnitType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProfileRadiusUnitTypeSerializer implements IModelSerializer {

	public Object serialize(SerializationContext context) throws SerializerException {

		XmlSerializationContext xmlContext = (XmlSerializationContext) context;
		ProfileRadiusUnitType model = (ProfileRadiusUnitType) xmlContext.model;

		KXmlSerializer xmlSerializer = xmlContext.writer;

		try {

			if( xmlContext.namespace != null && xmlContext.namespacePrefix != null ){
				xmlSerializer.setPrefix(xmlContext.namespacePrefix, xmlContext.namespace);
			}

			// Start tag for my class
			xmlSerializer.startTag(xmlContext.namespace, xmlContext.name);

			// This check follows the start tag, so a null toString result throws with an open
			// element left in the writer. A null model throws NullPointerException at this same
			// call.
			if( model.toString() == null ) {
				Log.d(getClass().getName(), "Missing required element profileRadiusUnitType");
				throw new SerializerException("Missing required element profileRadiusUnitType");
			}

			xmlSerializer.text(model.toString());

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
