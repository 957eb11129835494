/*
 * Serializes a POIInOCURequest by handing its required POIInOCU value to POIInOCUSerializer on the
 * same writer, under the caller's element name and in the poiImport namespace; no wrapper element
 * is written here. A request without POIInOCU fails with SerializerException after a debug log
 * entry. getDataFormat reads the model stored by serialize, so serialize must be called first.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.POIInOCURequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport.POIInOCUSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class POIInOCURequestSerializer implements
		IModelSerializer {
	private POIInOCURequest model = null;

	public Object serialize(SerializationContext cxt)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) cxt;
		this.model = (POIInOCURequest) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/poiImport";
		String currentNamespacePrefix = "poiImport";
		XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, "poiImport",
				"http://www.vw.com/mbb/poiImport", context.name);

		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!(context.namespace
						.equals("http://www.vw.com/mbb/poiImport"))) {
					writer.setPrefix(newContext.namespacePrefix,
							newContext.namespace);
				}
			}

			// Only the model is set on the child context; the element name stays the caller's one,
			// taken from the constructor.
			if (this.model.hasPOIInOCU()) {
				IModelSerializer childSerializer = new POIInOCUSerializer();
				newContext.model = this.model.getPOIInOCU();
				childSerializer.serialize(newContext);
			} else {
				Log.d(getClass().getName(),
						"Missing required Element POIInOCU");
				throw new SerializerException(
						"Missing required Element POIInOCU");
			}
			return null;
		} catch (IOException e) {
			// An IOException from the prefix calls is logged and rethrown as SerializerException,
			// keeping the original as cause.
			Log.e(getClass().getName(),
					"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	/**
	 * Media type string built from the model's schema name with a +xml suffix.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
