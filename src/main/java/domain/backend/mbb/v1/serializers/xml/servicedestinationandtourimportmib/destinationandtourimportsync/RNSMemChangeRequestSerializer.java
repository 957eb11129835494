/*
 * Serializes an RNSMemChangeRequest by passing its required RNSMemChange value to
 * RNSMemChangeSerializer. That serializer writes to the same writer under the caller's element
 * name in the poiImport namespace; this class adds no element of its own. A missing RNSMemChange
 * is logged at debug level and turned into a SerializerException. Because getDataFormat reads the
 * model field, serialize must run before it.
 */
package domain.backend.mbb.v1.serializers.xml.servicedestinationandtourimportmib.destinationandtourimportsync;

import domain.backend.mbb.v1.models.servicedestinationandtourimportmib.destinationandtourimportsync.RNSMemChangeRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.servicepoiimportmbb.poiimport.RNSMemChangeSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RNSMemChangeRequestSerializer implements
		IModelSerializer {
	private RNSMemChangeRequest model = null;

	public Object serialize(SerializationContext cxt)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) cxt;
		this.model = (RNSMemChangeRequest) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/poiImport";
		String currentNamespacePrefix = "poiImport";
		XmlSerializationContext newContext = new XmlSerializationContext(
				context.writer, null, "poiImport",
				"http://www.vw.com/mbb/poiImport", context.name);

		try {
			// Prefix bindings are made before the child opens its element, so the writer can
			// attach them to that element; nothing is bound when the caller's namespace or prefix
			// is null.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!(context.namespace
						.equals("http://www.vw.com/mbb/poiImport"))) {
					writer.setPrefix(newContext.namespacePrefix,
							newContext.namespace);
				}
			}

			if (this.model.hasRNSMemChange()) {
				IModelSerializer childSerializer = new RNSMemChangeSerializer();
				newContext.model = this.model.getRNSMemChange();
				childSerializer.serialize(newContext);
			} else {
				Log.d(getClass().getName(),
						"Missing required Element RNSMemChange");
				throw new SerializerException(
						"Missing required Element RNSMemChange");
			}
			return null;
		} catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	}

	/**
	 * Concatenates the model's schema name into a +xml media type.
	 */
	public String getDataFormat() {
		return "application/vnd.vwg.mbb." + model.getXSDschemaName() + "+xml";
	}
}
