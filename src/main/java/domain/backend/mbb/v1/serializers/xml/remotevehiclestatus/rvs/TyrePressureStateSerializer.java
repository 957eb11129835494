/*
 * Writes a TyrePressureState value as an element that contains only text, taken from the value's
 * toString result, under the name and namespace the caller's context gives. Only the caller's
 * prefix is bound; no rvs binding, xsi:type attribute or child context is produced. If toString
 * returns null, SerializerException is raised after the start tag is already out. I/O errors from
 * the writer are logged and wrapped in it.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyrePressureState;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * TyrePressureStateSerializer serializer class
 */
public class TyrePressureStateSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext xml_context = (XmlSerializationContext) context;

		TyrePressureState model = (TyrePressureState) xml_context.model;
		KXmlSerializer writer = xml_context.writer;

		try {
			if((xml_context.namespace != null) && (xml_context.namespacePrefix != null)) {
				writer.setPrefix(xml_context.namespacePrefix, xml_context.namespace);
			}
			// The element name comes from the caller; TyreSerializer sets it to tyrePressureState.
			writer.startTag(xml_context.namespace, xml_context.name);

			if (model.toString() != null) {
				writer.text(model.toString());
			}
			else {
				Log.d(this.getClass().getName(),"Missing required element " + "tyrePressureState");
				throw new SerializerException("Missing required element " + "tyrePressureState");
			}

			writer.endTag(xml_context.namespace, xml_context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
