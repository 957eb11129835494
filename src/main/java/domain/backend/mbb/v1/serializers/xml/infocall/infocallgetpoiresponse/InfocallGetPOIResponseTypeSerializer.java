/*
 * Writes the top-level response element under the caller's name and namespace. Inside it goes one
 * PoiResults element per item of the model's result list. Each item is written by a fresh
 * PoiResultsTypeSerializer that shares this writer through a reused child context. When the model
 * reports no results, or the list is empty, only the opening and closing tags appear.
 */
package domain.backend.mbb.v1.serializers.xml.infocall.infocallgetpoiresponse;

import domain.backend.mbb.v1.models.infocall.infocallgetpoiresponse.InfocallGetPOIResponseType;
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
 * Serialize a <i>infocallGetPOIResponse.InfocallGetPOIResponseType</i> object.
 */
public class InfocallGetPOIResponseTypeSerializer implements IModelSerializer {

	private InfocallGetPOIResponseType model = null;

	public Object serialize(SerializationContext context)
			throws SerializerException {
		XmlSerializationContext xc = (XmlSerializationContext) context;
		model = (InfocallGetPOIResponseType) xc.model;
		KXmlSerializer writer = xc.writer;
		String namespace = "http://www.vw.com/mbb/infocallGetPOIResponse";
		String namespacePrefix = "infocallGetPOIResponse";
		// The child context gets the response namespace, so nested elements are written in it
		// whatever namespace the caller used; its model and name are reassigned for every item.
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
			if (model.hasPoiResults()) {
				List elementList = model.getPoiResults();
				Iterator itr = elementList.iterator();
				while (itr.hasNext()) {
					// The list is raw, so an element of another type fails here with
					// ClassCastException before anything is written for it.
					subctx.model = (PoiResultsType) itr.next();
					subctx.name = "PoiResults";
					IModelSerializer s = new PoiResultsTypeSerializer();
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
