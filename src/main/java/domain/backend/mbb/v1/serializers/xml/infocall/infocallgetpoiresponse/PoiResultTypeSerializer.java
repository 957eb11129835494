/*
 * Writes one point-of-interest result, starting with optional id and immediateDestination
 * attributes. Required name, description and type text elements follow, then a nested Position
 * element and a nested Address element. PositionTypeSerializer and AddressTypeSerializer write
 * those two, sharing the caller's writer and the response namespace. The nested serializers get a
 * child context whose name and model are set just before each call. Any missing required part is
 * logged and stops the output with a SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serialize a <i>PoiResultType</i> object.
 */
public class PoiResultTypeSerializer implements IModelSerializer {

	private PoiResultType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xc = (XmlSerializationContext) context;
		model = (PoiResultType) xc.model;
		KXmlSerializer writer = xc.writer;
		String namespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
		String namespacePrefix = "infocallGetPOIResponse";
		XmlSerializationContext subctx = new XmlSerializationContext(xc.writer,
				null, namespacePrefix, namespace, xc.name);
		try {
			if (xc.namespace != null && xc.namespacePrefix != null) {
				writer.setPrefix(xc.namespacePrefix, xc.namespace);
				if (!xc.namespace.equals(namespace)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}
			writer.startTag(xc.namespace, xc.name);
			// Attributes have to follow startTag directly and precede any child element or text,
			// which is why they and xsi:type are written before the children.
			if (model.hasId())
				writer.attribute(subctx.namespace, "id", model.getId());

			if (model.hasImmediateDestination())
				writer.attribute(subctx.namespace, "immediateDestination",
						String.valueOf(model.getImmediateDestination()));

			if (xc.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", namespacePrefix + ":" + xc.xsiType);
			}
			if (!model.hasName()) {
				Log.d(getClass().getName(), "Missing required Element name");
				throw new SerializerException("Missing required Element name");
			} else {
				writer.startTag(namespace, "name");
				writer.text(model.getName());
				writer.endTag(namespace, "name");
			}

			if (!model.hasDescription()) {
				Log.d(getClass().getName(),
						"Missing required Element description");
				throw new SerializerException(
						"Missing required Element description");
			} else {
				writer.startTag(namespace, "description");
				writer.text(model.getDescription());
				writer.endTag(namespace, "description");
			}

			if (!model.hasType()) {
				Log.d(getClass().getName(), "Missing required Element type");
				throw new SerializerException("Missing required Element type");
			} else {
				writer.startTag(namespace, "type");
				// Long.toString writes the number in plain decimal with a leading minus for
				// negatives, e.g. -7 becomes -7.
				writer.text(Long.toString(model.getType()));
				writer.endTag(namespace, "type");
			}

			// Position and Address are each checked just before being written, so a missing
			// Address is detected only after Position has already been emitted.
			if (!model.hasPosition()) {
				Log.d(getClass().getName(),
						"Missing required Element Position");
				throw new SerializerException(
						"Missing required Element Position");
			}
			PositionTypeSerializer _PositionTypeSerializer = new PositionTypeSerializer();
			// Both nested serializers receive the same child context, so model and name are set
			// right before each call to keep Address from reusing the Position values.
			subctx.model = model.getPosition();
			subctx.name = "Position";
			_PositionTypeSerializer.serialize(subctx);

			if (!model.hasAddress()) {
				Log.d(getClass().getName(),
						"Missing required Element Address");
				throw new SerializerException(
						"Missing required Element Address");
			}
			AddressTypeSerializer _AddressTypeSerializer = new AddressTypeSerializer();
			subctx.model = model.getAddress();
			subctx.name = "Address";
			_AddressTypeSerializer.serialize(subctx);
			writer.endTag(xc.namespace, xc.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
