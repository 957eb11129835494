/*
 * Serializes a DataAckByRNSRequest without writing a wrapper element. After binding prefixes, it
 * passes the wrapped DataAckByRNS model to DataAckByRNSSerializer on the same writer, with the
 * caller's element name and the poiImport namespace. A missing inner element fails with
 * SerializerException. getDataFormat reads the model stored by serialize, so it must be called
 * after serialize.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.DataAckByRNSRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport.DataAckByRNSSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DataAckByRNSRequestSerializer implements IModelSerializer {
	private DataAckByRNSRequest model = null;

	public Object serialize(SerializationContext cxt)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) cxt;
		this.model = (DataAckByRNSRequest) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/poiImport";
		String currentNamespacePrefix = "poiImport";
		XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, "poiImport",
				"http://www.vw.com/mbb/poiImport", context.name);

		try {
			// The caller's prefix is bound first; poiImport is bound as well only when the
			// caller's namespace is a different one.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!(context.namespace
						.equals("http://www.vw.com/mbb/poiImport"))) {
					writer.setPrefix(newContext.namespacePrefix,
							newContext.namespace);
				}
			}

			if (this.model.hasDataAckByRNS()) {
				IModelSerializer childSerializer = new DataAckByRNSSerializer();
				newContext.model = this.model.getDataAckByRNS();
				childSerializer.serialize(newContext);
			} else {
				Log.d(getClass().getName(),
						"Missing required Element dataAckByRNS");
				throw new SerializerException(
						"Missing required Element dataAckByRNS");
			}
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	/**
	 * Builds a media type from the model's schema name with a +xml suffix; model is null until
	 * serialize has run.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
