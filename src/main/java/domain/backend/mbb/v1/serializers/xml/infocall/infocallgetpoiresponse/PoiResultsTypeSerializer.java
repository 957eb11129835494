/*
 * Writes a group of point-of-interest results: optional category, source and totalCount attributes
 * go on the element named by the caller. One PoiResult child follows per list item, each written
 * by a new PoiResultTypeSerializer through a shared child context in the response namespace. An
 * absent or empty list leaves just the attributes on an otherwise empty element.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultType;
import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.PoiResultsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Serialize a <i>PoiResultsType</i> object.
 */
public class PoiResultsTypeSerializer implements IModelSerializer {

	private PoiResultsType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xc = (XmlSerializationContext) context;
		model = (PoiResultsType) xc.model;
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
			if (model.hasCategory())
				writer.attribute(subctx.namespace, "category",
						model.getCategory());

			if (model.hasSource())
				writer.attribute(subctx.namespace, "source", model.getSource());

			// totalCount is written as given via String.valueOf and is not compared with the
			// number of PoiResult children written below.
			if (model.hasTotalCount())
				writer.attribute(subctx.namespace, "totalCount",
						String.valueOf(model.getTotalCount()));

			if (xc.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance",
						"type", namespacePrefix + ":" + xc.xsiType);
			}
			// Each item is cast from the raw list. A missing required field in any item aborts the
			// whole group with the SerializerException that the item's serializer throws, after
			// earlier items have already been written.
			if (model.hasPoiResult()) {
				List elementList = model.getPoiResult();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					subctx.model = (PoiResultType) itr.next();
					subctx.name = "PoiResult";
					IModelSerializer s = new PoiResultTypeSerializer();
					s.serialize(subctx);
				}
			}

			writer.endTag(xc.namespace, xc.name);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
}
