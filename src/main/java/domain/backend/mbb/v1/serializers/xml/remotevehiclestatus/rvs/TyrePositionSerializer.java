/*
 * Writes a TyrePosition value as a text-only element whose content is the value's toString result.
 * Unlike the rvs serializers for structured types, it binds only the caller's prefix, writes no
 * xsi:type attribute and builds no child context. A null string raises SerializerException, and
 * writer I/O errors are logged and rethrown wrapped in it.
 */
package domain.backend.mbb.v1.serializers.xml.remotevehiclestatus.rvs;

import domain.backend.mbb.v1.models.remotevehiclestatus.rvs.TyrePosition;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * TyrePositionSerializer serializer class
 */
public class TyrePositionSerializer implements IModelSerializer {

	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {

		XmlSerializationContext xml_context = (XmlSerializationContext) context;

		// Held in a local rather than a field, so nothing stays on the instance after the call.
		TyrePosition model = (TyrePosition) xml_context.model;
		KXmlSerializer writer = xml_context.writer;

		try {
			if((xml_context.namespace != null) && (xml_context.namespacePrefix != null)) {
				writer.setPrefix(xml_context.namespacePrefix, xml_context.namespace);
			}
			writer.startTag(xml_context.namespace, xml_context.name);

			// toString is evaluated twice, once for the null check and once for the text.
			if (model.toString() != null) {
				writer.text(model.toString());
			}
			else {
				Log.d(this.getClass().getName(),"Missing required element " + "tyrePosition");
				throw new SerializerException("Missing required element " + "tyrePosition");
			}

			writer.endTag(xml_context.namespace, xml_context.name);

		} catch (IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
