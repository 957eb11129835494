/*
 * Writes an address as one XML element whose name and namespace come from the caller. Its street,
 * zip, city, region, country, phone, url and statusUrl children are written in that fixed order
 * and in the response namespace. Street, zip and country are required: a missing one is logged and
 * raised as a SerializerException. The other five are skipped when absent. PoiResultTypeSerializer
 * calls it with a context whose namespace already is the response namespace.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.AddressType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * Serialize a <i>AddressType</i> object.
 */
public class AddressTypeSerializer implements IModelSerializer {

	/**
	 * Holds the model of the latest serialize call; each call overwrites it before any child is
	 * read.
	 */
	private AddressType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xc = (XmlSerializationContext) context;
		model = (AddressType) xc.model;
		KXmlSerializer writer = xc.writer;
		String namespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
		String namespacePrefix = "infocallGetPOIResponse";
		// The child context carries the fixed response prefix and namespace; in this class only
		// those two values are read from it, for prefix binding.
		XmlSerializationContext subctx = new XmlSerializationContext(xc.writer,
				null, namespacePrefix, namespace, xc.name);
		try {
			// Prefixes must be bound before startTag so they apply to the element it opens. When
			// the caller's namespace differs from the response one, the response prefix is bound
			// too, so the children below can use it.
			if (xc.namespace != null && xc.namespacePrefix != null) {
				writer.setPrefix(xc.namespacePrefix, xc.namespace);
				if (!xc.namespace.equals(namespace)) {
					writer.setPrefix(subctx.namespacePrefix, subctx.namespace);
				}
			}
			writer.startTag(xc.namespace, xc.name);
			// For an xsiType of AddressType the attribute value reads
			// infocallGetPOIResponse:AddressType.
			if (xc.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", namespacePrefix + ":" + xc.xsiType);
			}
			// The exception is raised after the opening tag has been written, so the writer is
			// left holding an element that nothing here closes.
			if (!model.hasStreet()) {
				Log.d(getClass().getName(),
						"Missing required Element street");
				throw new SerializerException(
						"Missing required Element street");
			} else {
				writer.startTag(namespace, "street");
				writer.text(model.getStreet());
				writer.endTag(namespace, "street");
			}

			if (!model.hasZip()) {
				Log.d(getClass().getName(), "Missing required Element zip");
				throw new SerializerException("Missing required Element zip");
			} else {
				writer.startTag(namespace, "zip");
				writer.text(model.getZip());
				writer.endTag(namespace, "zip");
			}

			if (model.hasCity()) {
				writer.startTag(namespace, "city");
				writer.text(model.getCity());
				writer.endTag(namespace, "city");
			}

			if (model.hasRegion()) {
				writer.startTag(namespace, "region");
				writer.text(model.getRegion());
				writer.endTag(namespace, "region");
			}

			if (!model.hasCountry()) {
				Log.d(getClass().getName(),
						"Missing required Element country");
				throw new SerializerException(
						"Missing required Element country");
			} else {
				writer.startTag(namespace, "country");
				writer.text(model.getCountry());
				writer.endTag(namespace, "country");
			}

			if (model.hasPhone()) {
				writer.startTag(namespace, "phone");
				writer.text(model.getPhone());
				writer.endTag(namespace, "phone");
			}

			if (model.hasUrl()) {
				writer.startTag(namespace, "url");
				writer.text(model.getUrl());
				writer.endTag(namespace, "url");
			}

			if (model.hasStatusUrl()) {
				writer.startTag(namespace, "statusUrl");
				writer.text(model.getStatusUrl());
				writer.endTag(namespace, "statusUrl");
			}

			writer.endTag(xc.namespace, xc.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
