/*
 * Writes a coordinate pair as the element named by the caller, with required lat and lon children
 * in the response namespace. If either one is missing, it is logged and serialization ends with a
 * SerializerException. It is reached from PoiResultTypeSerializer under the name Position.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PositionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serialize a <i>PositionType</i> object.
 */
public class PositionTypeSerializer implements IModelSerializer {

	private PositionType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xc = (XmlSerializationContext) context;
		model = (PositionType) xc.model;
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
			if (xc.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", namespacePrefix + ":" + xc.xsiType);
			}
			// lat is checked and written before lon, so a model lacking only lon still leaves a
			// lat element in the output.
			if (!model.hasLat()) {
				Log.d(getClass().getName(), "Missing required Element lat");
				throw new SerializerException("Missing required Element lat");
			} else {
				writer.startTag(namespace, "lat");
				// Double.toString decides the text: 52.5 gives 52.5, while nonzero values below
				// 0.001 in magnitude switch to exponent form, e.g. 0.0001 gives 1.0E-4.
				writer.text(Double.toString(model.getLat()));
				writer.endTag(namespace, "lat");
			}

			if (!model.hasLon()) {
				Log.d(getClass().getName(), "Missing required Element lon");
				throw new SerializerException("Missing required Element lon");
			} else {
				writer.startTag(namespace, "lon");
				writer.text(Double.toString(model.getLon()));
				writer.endTag(namespace, "lon");
			}

			writer.endTag(xc.namespace, xc.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
